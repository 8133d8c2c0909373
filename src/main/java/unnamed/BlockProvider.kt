package unnamed

/** A value to be mapped: invoked with the scope, its result is passed downstream. */
fun interface BlockProvider {
    /**
     * Invoked once per value, in upstream order, with the wrapper's scope.
     */
    suspend fun invoke(scope: Scope): Any?
}
