/*
 * Turns each incoming value into a new value before handing it to a wrapped SuspendInvoker. The
 * first constructor stores a Scope and a kind meant to be 0 to 3; in that case each value is
 * treated as a BlockProvider, invoked with that Scope, and the result is forwarded. The second
 * constructor fixes kind at 4 and stores a SuspendPredicate, which filters values instead of
 * transforming them. Each call returns Unit once the delegate has finished.
 */
package unnamed

class SuspendBlockRunner : SuspendInvoker {
    val kind: Int
    val payload: Any?
    val delegate: SuspendInvoker

    constructor(downstream: SuspendInvoker, receiver: Scope, kind: Int) {
        this.kind = kind
        this.payload = receiver
        this.delegate = downstream
    }

    /**
     * Kind 4 steers invokeBlock into its else branch, where payload is read as the predicate
     * rather than a Scope.
     */
    constructor(gate: SuspendPredicate, downstream: SuspendInvoker) {
        this.kind = 4
        this.payload = gate
        this.delegate = downstream
    }

    override suspend fun invokeBlock(value: Any?): Any? {
        // Kinds 0 to 3 run identical steps, so the kind only labels the runner; any other kind is
        // read as the gate case.
        when (kind) {
            0 -> {
                val next = (value as BlockProvider).invoke(payload as Scope)
                delegate.invokeBlock(next)
                return Unit
            }
            1 -> {
                val next = (value as BlockProvider).invoke(payload as Scope)
                delegate.invokeBlock(next)
                return Unit
            }
            2 -> {
                val next = (value as BlockProvider).invoke(payload as Scope)
                delegate.invokeBlock(next)
                return Unit
            }
            3 -> {
                val next = (value as BlockProvider).invoke(payload as Scope)
                delegate.invokeBlock(next)
                return Unit
            }
            else -> {
                // Only values accepted by the gate are passed on; a rejected value aborts with this runner.
                if (!(payload as SuspendPredicate).invoke(value)) throw FailureException(this)
                delegate.invokeBlock(value)
                return Unit
            }
        }
    }
}
