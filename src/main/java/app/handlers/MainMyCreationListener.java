package app.handlers;

import android.content.Intent;
import android.view.View;

import app.util.PermissionHelper;

import com.renbeto.ninecutforinsta.activities.MainActivity;
import com.renbeto.ninecutforinsta.activities.MyCreationActivity;

/**
 * Click listener for accessing saved creations in the main screen.
 * Implements View.OnClickListener interface to handle button click events.
 * Checks if required permissions are granted before navigating to MyCreationActivity.
 * If permissions are not granted, requests necessary permissions.
 *
 */
public final class MainMyCreationListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMyCreationListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        if (PermissionHelper.hasPermissions(activity.activity, activity.permissions)) {
            // Checks the same permission list as the camera and gallery buttons before leaving
            // this screen.
            activity.startActivity(new Intent(activity.activity, MyCreationActivity.class));
        } else {
            // Uses the activity's own request code field, unlike the fixed 1001 and 10001 of the
            // camera and gallery buttons.
            PermissionHelper.requestPermissions(activity.activity, activity.permissions, activity.permissionRequestCode);
        }
    }
}
