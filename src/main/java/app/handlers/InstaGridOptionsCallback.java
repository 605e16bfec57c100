package app.handlers;

import app.picker.GridAdapter;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

/**
 * Callback implementation of the GridAdapter.GridListener interface
 * for the InstaGrid activity. It only keeps a reference to the activity.
 *
 */
public final class InstaGridOptionsCallback implements GridAdapter.GridListener {
    /**
     * This is a strong reference, so while this callback is reachable the editor activity stays
     * reachable too.
     */
    public final InstaGridActivity activity;

    public InstaGridOptionsCallback(InstaGridActivity activity)
    {
        this.activity = activity;
    }
}
