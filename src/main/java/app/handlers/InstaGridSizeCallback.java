package app.handlers;

import app.picker.ColorAdapter;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

/**
 * Callback implementation of the ColorAdapter.ColorListener interface
 * for the InstaGrid activity. It only keeps a reference to the activity.
 *
 */
public final class InstaGridSizeCallback implements ColorAdapter.ColorListener {
    /**
     * This is a strong reference, so while this callback is reachable the editor activity stays
     * reachable too.
     */
    public final InstaGridActivity activity;

    public InstaGridSizeCallback(InstaGridActivity activity)
    {
        this.activity = activity;
    }
}
