package unnamed

/** The receiver that each block is invoked with; the caller hands it in. */
interface Scope
