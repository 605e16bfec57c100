package app.handlers;

import app.picker.ArtAdapter;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

/**
 * Callback implementation of the ArtAdapter.ArtListener interface
 * for the InstaGrid activity. It only keeps a reference to the activity.
 *
 */
public final class InstaGridBorderCallback implements ArtAdapter.ArtListener {
    /**
     * This is a strong reference, so while this callback is reachable the editor activity stays
     * reachable too.
     */
    public final InstaGridActivity activity;

    public InstaGridBorderCallback(InstaGridActivity activity)
    {
        this.activity = activity;
    }
}
