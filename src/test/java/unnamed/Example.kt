package unnamed

/** Maps 10, 20, 30, 40 through a scope into a gate that passes values under 30. */
suspend fun main() {
    val scope = object : Scope {}
    val upstream = SuspendTransform { downstream ->
        for (n in listOf(1, 2, 3, 4)) downstream.invokeBlock(BlockProvider { n * 10 })
    }
    val gate = SuspendBlockRunner({ (it as Int) < 30 }, { println("passed: $it") })
    try {
        // The gate throws at 30, so only 10 and 20 print; 40 is never produced.
        SuspendFlowWrapper(upstream, scope, 0).collectWith(gate)
    } catch (e: FailureException) {
        println("rejected a value; the gate stopped the flow: ${e.owner === gate}")
    }
}
