/*
 * Callers decrement once per answer; the callback, assigned to its field beforehand, runs each
 * time a decrement lands exactly on 0, never on increment.
 */
package counters;

/**
 * Counts the queries still under way; when the count comes back down to 0 it runs the callback.
 */
public class PendingCounter {

    public int pending;
    public Runnable callback;

    public PendingCounter(int pending) {
        this.pending = pending;
    }

    public void increment() {
        pending++;
    }

    public void decrement() {
        pending--;
        if (pending == 0 && callback != null) {
            callback.run();
        }
    }
}
