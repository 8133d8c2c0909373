package unnamed

/** Thrown by a gate runner on a rejected value; [owner] is the runner that stopped the flow. */
class FailureException(val owner: SuspendBlockRunner) : Exception()
