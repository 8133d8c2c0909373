package unnamed

/** The downstream that a value is handed to. */
fun interface SuspendInvoker {
    /**
     * An accepting gate returns Unit here; a rejecting one throws FailureException.
     */
    suspend fun invokeBlock(value: Any?): Any?
}
