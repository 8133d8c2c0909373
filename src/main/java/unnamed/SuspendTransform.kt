package unnamed

/** An upstream that hands each of its values to the given downstream when collected. */
fun interface SuspendTransform {
    /**
     * Under SuspendFlowWrapper, every value handed on must be a BlockProvider.
     */
    suspend fun collectWith(downstream: SuspendInvoker): Any?
}
