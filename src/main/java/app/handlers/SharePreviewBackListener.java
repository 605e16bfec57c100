package app.handlers;

import android.view.View;

import com.renbeto.ninecutforinsta.activities.SharePreviewActivity;

/**
 * Click listener for handling back navigation button in the share preview screen.
 * Implements View.OnClickListener interface to handle button click events.
 * Calls the host activity's onBackPressed method to handle system back navigation.
 *
 */
public final class SharePreviewBackListener implements View.OnClickListener {
    public final SharePreviewActivity activity;

    public SharePreviewBackListener(SharePreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Sends the on-screen button through the activity's back handling, so it acts the same as
        // the system back key.
        activity.onBackPressed();
    }
}
