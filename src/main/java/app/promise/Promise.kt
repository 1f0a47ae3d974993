package app.promise

/**
 * One of the two types that Deferred joins; it has no members.
 */
interface Promise<R>
