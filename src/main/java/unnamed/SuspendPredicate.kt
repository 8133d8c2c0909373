package unnamed

/** The test of a gate runner: only values it accepts are passed on. */
fun interface SuspendPredicate {
    /**
     * Returning false makes the gate throw instead of passing the value.
     */
    suspend fun invoke(value: Any?): Boolean
}
