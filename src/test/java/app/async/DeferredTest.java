/*
 * Checks by reflection alone that Deferred implements both marker interfaces; no Deferred object
 * is ever created.
 */
package app.async;

import static org.junit.Assert.assertTrue;

import app.promise.Promise;

import org.junit.Test;

public class DeferredTest {

    @Test
    public void deferredIsBothASemiDeferredAndAPromise() {
        assertTrue(SemiDeferred.class.isAssignableFrom(Deferred.class));
        assertTrue(Promise.class.isAssignableFrom(Deferred.class));
    }
}
