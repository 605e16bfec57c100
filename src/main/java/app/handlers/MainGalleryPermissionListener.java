package app.handlers;

import android.view.View;

import app.util.GalleryHelper;
import app.util.PermissionHelper;

import com.renbeto.ninecutforinsta.activities.MainActivity;

/**
 * Click listener for handling gallery permissions in the main screen.
 * Implements View.OnClickListener interface to handle button click events.
 * Checks if gallery-related permissions are granted when the associated button is clicked.
 * If permissions are granted, opens the gallery; otherwise, requests necessary permissions.
 *
 */
public final class MainGalleryPermissionListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainGalleryPermissionListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        if (PermissionHelper.hasPermissions(activity.activity, activity.permissions)) {
            // Uses the same permission list as the camera and creations buttons, so one grant
            // covers all three.
            GalleryHelper.openGallery(activity.activity);
        } else {
            // Request code 10001, not the camera button's 1001, lets a permission result be
            // matched to this button.
            PermissionHelper.requestPermissions(activity.activity, activity.permissions, 10001);
        }
    }
}
