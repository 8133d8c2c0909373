/*
 * Builds a SuspendTransform that evaluates each upstream value, a BlockProvider, against the
 * stored scope and passes the result on to the collector. Upstream values reach the collector only
 * through a SuspendBlockRunner.
 */
package unnamed

class SuspendFlowWrapper(
    val upstream: SuspendTransform,
    val scope: Scope,
    val kind: Int,
) : SuspendTransform {
    override suspend fun collectWith(downstream: SuspendInvoker): Any? {
        // A kind outside 0 to 2, for example 7, reaches the collector as runner kind 3.
        when (kind) {
            0 -> upstream.collectWith(SuspendBlockRunner(downstream = downstream, receiver = scope, kind = 0))
            1 -> upstream.collectWith(SuspendBlockRunner(downstream = downstream, receiver = scope, kind = 1))
            2 -> upstream.collectWith(SuspendBlockRunner(downstream = downstream, receiver = scope, kind = 2))
            else -> upstream.collectWith(SuspendBlockRunner(downstream = downstream, receiver = scope, kind = 3))
        }
        // Unit is returned only after upstream collection completes or throws.
        return Unit
    }
}
