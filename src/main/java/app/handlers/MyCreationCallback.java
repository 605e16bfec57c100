package app.handlers;

/**
 * Callback implementation of the o4.b_2 interface for MyCreationActivity,
 * shared through a single instance. The a() method performs no action.
 *
 */

public final class MyCreationCallback implements o4.b_2 {
    public static final MyCreationCallback instance = new MyCreationCallback();

    @Override
    public final void a()
    {
    }
}
