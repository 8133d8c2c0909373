/*
 * Checks that a gate hands accepted values to its action and returns Unit, and that a rejected
 * value throws, naming the gate itself as owner.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

class SuspendBlockRunnerTest {
    @Test
    fun gatePassesAcceptedValuesAndThrowsWithItselfOnARejectedOne() = runBlocking {
        val received = mutableListOf<Any?>()
        val gate = SuspendBlockRunner({ it != "no" }, { received.add(it) })
        assertEquals(Unit, gate.invokeBlock("yes"))
        assertSame(gate, assertFailsWith<FailureException> { gate.invokeBlock("no") }.owner)
        // The rejected "no" must never reach the action.
        assertEquals(listOf<Any?>("yes"), received)
    }
}
