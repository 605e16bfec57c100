package app.handlers;

import android.view.View;

import com.renbeto.ninecutforinsta.activities.MainActivity;

/**
 * Click listener for exiting the application.
 * Implements View.OnClickListener interface to handle button click events.
 * When the associated button is clicked, it terminates the entire application
 * by calling finishAffinity() on the host activity, which closes all activities
 * in the task.
 *
 */

public final class ExitAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitAppListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Finishes this activity and those below it in the task with the same affinity. The
        // process itself is not killed.
        activity.finishAffinity();
    }
}
