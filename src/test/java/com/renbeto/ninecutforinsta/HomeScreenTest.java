/*
 * Exercises the home screen activity: its buttons and banner, the camera and gallery flows through
 * runtime permissions into the editor, sharing and rating, the exit dialog with its native ad, and
 * the app open ad tied to the process lifecycle. Each test builds its own MainActivity through
 * Robolectric. It reads what the activity started from the shadow activity, toasts from
 * ShadowToast, and ad events from log lines under the "Ads" tag. Actions that post work are
 * followed by idling the main looper before anything is checked.
 */
package com.renbeto.ninecutforinsta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;
import com.renbeto.ninecutforinsta.activities.MainActivity;
import com.renbeto.ninecutforinsta.activities.MyCreationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeScreenTest {

    @Test
    public void opensWithButtonsAndBanner() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (View button : new View[]{activity.cameraButton, activity.galleryButton,
                activity.creationButton, activity.shareButton, activity.rateButton}) {
            assertTrue(button.hasOnClickListeners());
        }
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertTrue(activity.adContainer.getChildAt(0) instanceof j4.i_2);
    }

    @Test
    public void cameraAsksForPermissionsThenCapturesIntoEditor() throws Exception {
        // As in a new process: FileProvider caches its roots, which lie in each test's own data dir.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new java.util.HashMap<>());
        // Registers FileProvider so that the content Uri handed to the camera can be opened for
        // writing further down.
        Robolectric.setupContentProvider(FileProvider.class);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        ShadowActivity s = shadowOf(a);
        a.cameraButton.performClick();
        // The click asks for permissions under request code 1001 instead of launching the camera
        // at once.
        assertEquals(1001, s.getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED for each of the three permissions, and the activity answers with
        // a toast.
        a.onRequestPermissionsResult(1001, a.permissions, new int[]{-1, -1, -1});
        assertEquals("Required Permissions not granted", ShadowToast.getTextOfLatestToast());
        shadowOf(a.getApplication()).grantPermissions(a.permissions);
        // Granting at application level and answering with three zeros (PERMISSION_GRANTED) makes
        // the same callback start the capture intent.
        a.onRequestPermissionsResult(1001, a.permissions, new int[3]);
        ShadowActivity.IntentForResult capture = s.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1001, capture.requestCode);
        Uri uri = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(a.capturedImageUri, uri);
        // The home screen is recreated while the camera app is open.
        a = c.recreate().get();
        s = shadowOf(a);
        // The camera writes its photo through the Uri.
        try (OutputStream out = a.getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(2400, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The recreated activity receives the result with null data, so it must still know the Uri
        // from before recreation to reach the photo.
        a.onActivityResult(1001, Activity.RESULT_OK, null);
        Intent editor = s.getNextStartedActivity();
        assertEquals(InstaGridActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(uri, editor.getParcelableExtra("imageUri"));
        BitmapFactory.Options copy = new BitmapFactory.Options();
        copy.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(editor.getStringExtra("path"), copy);
        // The 2400x1200 PNG reaches the editor scaled by 0.8 to 1920x960 and re-encoded as JPEG,
        // keeping its 2:1 ratio.
        assertEquals("image/jpeg 1920x960", copy.outMimeType + " " + copy.outWidth + "x" + copy.outHeight);
        a.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertEquals("Cancelled image capture", ShadowToast.getTextOfLatestToast());
        // Result code 7 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so it takes the failure
        // branch.
        a.onActivityResult(1001, 7, null);
        assertEquals("Sorry! Failed to capture image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryPicksFileUriAndRejectsNonImage() throws Exception {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity s = shadowOf(a);
        a.galleryButton.performClick();
        // The gallery uses its own request code, 10001, for both the permission request and the
        // picker.
        assertEquals(10001, s.getLastRequestedPermission().requestCode);
        shadowOf(a.getApplication()).grantPermissions(a.permissions);
        a.onRequestPermissionsResult(10001, a.permissions, new int[3]);
        ShadowActivity.IntentForResult pick = s.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT + " image/* 10001",
                pick.intent.getAction() + " " + pick.intent.getType() + " " + pick.requestCode);
        File image = new File(a.getCacheDir(), "p.png");
        try (OutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.onActivityResult(10001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // A file Uri to a 30x20 PNG opens the editor with a path whose decoded width is still 30.
        assertEquals(30, BitmapFactory.decodeFile(s.getNextStartedActivity().getStringExtra("path")).getWidth());
        File text = new File(a.getCacheDir(), "t.txt");
        try (OutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes());
        }
        a.onActivityResult(10001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        // A file that does not decode as an image gives a toast and launches the picker again.
        assertEquals("Please Select Image again", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_GET_CONTENT, s.getNextStartedActivity().getAction()); // no editor since
        a.onActivityResult(10001, Activity.RESULT_CANCELED, null);
        assertEquals("Cancelled image load", ShadowToast.getTextOfLatestToast());
        a.onActivityResult(10001, 7, null);
        assertEquals("Sorry! Failed to load image", ShadowToast.getTextOfLatestToast());
        a.creationButton.performClick();
        assertEquals(MyCreationActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharesAndRatesWithHttpsFallback() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        String link = "play.google.com/store/apps/details?id=" + a.getPackageName();
        a.shareButton.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the store page's https link, after a space.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://" + link));
        a.rateButton.performClick();
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        // No app takes market:// now; a browser takes the https link.
        shadowOf(a.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + link));
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        a.rateButton.performClick();
        assertEquals(web.getData(), shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void backOpensExitDialogWithNativeAd() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        a.onBackPressed(); // before the preload has answered: the dialog loads its own ad
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        View own = dialog.findViewById(R.id.nTemplateView);
        // The dialog's own ad slot stays hidden until idling the looper lets its load be answered.
        assertEquals(View.GONE, own.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, own.getVisibility());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        // By the second back press an ad is already loaded, and the new dialog shows it at once as
        // its single child.
        a.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup ad = dialog.findViewById(R.id.nTemplateView);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(1, ad.getChildCount());
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void appOpenAdLoadsOnStartAndShowsOnNextStart() {
        // Installs ProcessLifecycleOwner, whose start and stop events the app open ad logic
        // follows.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        c.pause().stop();
        // 701 ms is just past the 700 ms that ProcessLifecycleOwner waits after the last activity
        // stops before it reports the process stopped.
        ShadowLooper.idleMainLooper(701, TimeUnit.MILLISECONDS);
        // The first start only loads the ad; nothing is shown yet.
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        c.restart();
        // Managers of earlier tests may observe the same ProcessLifecycleOwner: look for this one.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(l -> l.msg.equals("App open ad shown over " + c.get())));
        c.stop();
        ShadowLooper.idleMainLooper(701, TimeUnit.MILLISECONDS);
        c.restart(); // the shown ad is used up: not shown again
        // After the second stop and restart, the number of matching lines must still be 1.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream()
                .filter(l -> l.msg.equals("App open ad shown over " + c.get())).count());
        c.stop();
        // Ends with the activity stopped and the delay run out, leaving the process lifecycle
        // stopped.
        ShadowLooper.idleMainLooper(701, TimeUnit.MILLISECONDS);
    }
}
