package app.handlers;

/**
 * Callback implementation of the o4.b_2 interface for InstaGridActivity,
 * shared through a single instance. The a() method performs no action.
 */

public final class InstaGridCallback implements o4.b_2 {
    /**
     * Holds no state, so this single shared instance can serve every caller without a new
     * allocation.
     */
    public static final InstaGridCallback instance = new InstaGridCallback();

    @Override
    public final void a() {
    }

}
