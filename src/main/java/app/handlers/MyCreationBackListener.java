package app.handlers;

import android.view.View;

import com.renbeto.ninecutforinsta.activities.MyCreationActivity;

/**
 * Click listener for handling back navigation button in the my creations screen.
 * Implements View.OnClickListener interface to handle button click events.
 * Calls the host activity's onBackPressed method to handle navigation within the app.
 *
 */
public final class MyCreationBackListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public MyCreationBackListener(MyCreationActivity myCreationActivity)
    {
        this.activity = myCreationActivity;
    }

    @Override
    public final void onClick(View v)
    {
        // Sends the on-screen button through the activity's back handling, so it behaves the same
        // as the system back key.
        activity.onBackPressed();
    }
}
