/*
 * Tests a wrapper that invokes each block from an upstream with the given scope and passes the
 * results downstream in order, across kinds 0 to 4; a value that is not a block must fail the
 * cast.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class SuspendFlowWrapperTest {
    private val scope: Scope = object : Scope {}

    private fun upstreamOf(vararg values: Any?) =
        SuspendTransform { downstream -> values.forEach { downstream.invokeBlock(it) } }

    @Test
    fun mapsEachBlockThroughTheScopeInOrderForEveryKind() = runBlocking {
        for (kind in 0..4) {
            val scopes = mutableListOf<Scope>()
            val received = mutableListOf<Any?>()
            // Each block records its scope and yields its letter plus the kind, so kind 3 gives
            // "a3" then "b3".
            val blocks = listOf("a", "b").map { v -> BlockProvider { scopes.add(it); "$v$kind" } }
            val result = SuspendFlowWrapper(upstreamOf(*blocks.toTypedArray()), scope, kind)
                .collectWith { received.add(it) }
            assertEquals(listOf<Any?>("a$kind", "b$kind"), received)
            assertEquals(listOf(scope, scope), scopes)
            assertEquals(Unit, result)
        }
    }

    @Test
    fun valueThatIsNotABlockFailsTheCast() = runBlocking<Unit> {
        assertFailsWith<ClassCastException> {
            SuspendFlowWrapper(upstreamOf("x"), scope, 0).collectWith { it }
        }
    }
}
