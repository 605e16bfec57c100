package app.handlers;

import com.renbeto.ninecutforinsta.activities.MyCreationActivity;

/**
 * Callback implementation of the o4.b_2 interface for MyCreationActivity,
 * shared through a single instance. The a() method only reads
 * MyCreationActivity.defaultValue and performs no action.
 *
 */

public final class MyCreationCallback implements o4.b_2 {
    public static final MyCreationCallback instance = new MyCreationCallback();

    @Override
    public final void a()
    {
        // Reads a static value and discards it, so calling a() any number of times has no effect.
        final int n = MyCreationActivity.defaultValue;
    }
}
