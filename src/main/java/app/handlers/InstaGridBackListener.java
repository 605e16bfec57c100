package app.handlers;

import android.view.View;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

/**
 * Click listener for handling back navigation button in the InstaGrid editor.
 * Implements View.OnClickListener interface to handle button click events.
 * Calls the host activity's onBackPressed method to handle navigation in the editing screen.
 *
 */

public final class InstaGridBackListener implements View.OnClickListener
{

    public final InstaGridActivity activity;

    public InstaGridBackListener(InstaGridActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Sends the on-screen button through the activity's back handling, so it behaves the same
        // as the system back key.
        activity.onBackPressed();
    }
}
