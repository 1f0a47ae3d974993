package app.async

/**
 * One of the two types that Deferred joins; it has no members.
 */
interface SemiDeferred<R>
