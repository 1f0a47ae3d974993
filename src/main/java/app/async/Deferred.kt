/*
 * Joins the SemiDeferred and Promise contracts into one type, adding no members of its own.
 */
package app.async

import app.promise.Promise

interface Deferred<R> : SemiDeferred<R>, Promise<R> {}
