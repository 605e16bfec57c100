package app.handlers;

import android.view.View;

import app.util.CameraHelper;
import app.util.PermissionHelper;

import com.renbeto.ninecutforinsta.activities.MainActivity;

/**
 * Click listener for the photo capture button in the main screen.
 * Implements View.OnClickListener interface to handle button click events.
 * Checks if required permissions are granted before capturing photos.
 * If permissions are granted, captures a photo; otherwise, requests necessary permissions.
 *
 */
public final class MainStoragePermissionListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainStoragePermissionListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        if (PermissionHelper.hasPermissions(activity.activity, activity.permissions)) {
            // Replaced on every click that passes the check, so only the latest capture's URI is
            // kept.
            activity.capturedImageUri = CameraHelper.capturePhoto(activity.activity);
        } else {
            // Request code 1001 differs from the gallery button's 10001, so a permission result
            // can be matched to the button that asked.
            PermissionHelper.requestPermissions(activity.activity, activity.permissions, 1001);
        }
    }

}
