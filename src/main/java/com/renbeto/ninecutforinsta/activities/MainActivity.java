/*
 * Home screen that scales its buttons to the display size, attaches a handler to each button, and
 * requests a native ad whose callback stores the ad in nativeAd. Camera and gallery results both
 * lead to processImage, which compresses the chosen image and opens InstaGridActivity.
 * capturedImageUri links the camera launch in onRequestPermissionsResult to the result that
 * arrives later, and it survives recreation through the saved instance state. Back never leaves
 * directly: it shows an exit dialog holding the stored ad, or a newly requested ad if none has
 * arrived.
 */
package com.renbeto.ninecutforinsta.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.compress.ImageCompressor;
import app.handlers.DialogDismissListener;
import app.handlers.ExitAppListener;
import app.handlers.MainAdSetup;
import app.handlers.MainCallback;
import app.handlers.MainGalleryPermissionListener;
import app.handlers.MainMyCreationListener;
import app.handlers.MainRateAppListener;
import app.handlers.MainShareAppListener;
import app.handlers.MainStoragePermissionListener;
import app.handlers.NativeAdViewCallback;
import app.util.CameraHelper;
import app.util.GalleryHelper;
import app.util.PermissionHelper;
import app.utils.PathUtils;
import app.utils.ScreenUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.renbeto.ninecutforinsta.AppOPenADManager;
import com.renbeto.ninecutforinsta.R;

import j4.e_2;
import j4.n_2;

import java.io.File;
import java.io.IOException;

import p5.d5_2;
import p5.fx1;
import p5.gc;
import p5.i1_2;
import p5.ix1;
import p5.j1_2;
import p5.kx1;
import p5.q_2;
import p5.v1_2;
import p5.ve;
import p5.w1_2;

import w4.b_2;

public class MainActivity extends Activity {
    public MainActivity activity;
    public ImageView cameraButton, galleryButton, creationButton;
    public LottieAnimationView shareButton, rateButton;
    /**
     * Request code checked last in onRequestPermissionsResult, after the fixed codes 1001 and
     * 10001; when it is granted, MyCreationActivity opens.
     */
    public int permissionRequestCode = 1000001;
    /**
     * Every branch of onRequestPermissionsResult checks this whole array, so all three permissions
     * must be granted before any action continues, not just the one its request needs.
     */
    public String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public LinearLayout controller;
    /**
     * Set when the camera is launched, so that the camera's result can locate the photo. A gallery
     * pick overwrites it with the picked Uri.
     */
    public Uri capturedImageUri;
    public FrameLayout adContainer;
    public b_2 nativeAd;

    /**
     * Set in the same ad callback right after nativeAd, and onBackPressed reads nativeAd only when
     * this flag is true.
     */
    public boolean adLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = MainActivity.this;
        // Restores the camera's target Uri after recreation, so a camera result that arrives later
        // still finds its photo; onSaveInstanceState stores it.
        if (savedInstanceState != null) {
            capturedImageUri = savedInstanceState.getParcelable("capturedImageUri");
        }
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.getDecorView().getWindowInsetsController().setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
        window.setStatusBarColor(getResources().getColor(R.color.white));

        controller = (LinearLayout) findViewById(R.id.linear_controller);
        cameraButton = (ImageView) findViewById(R.id.iv_camera);
        galleryButton = (ImageView) findViewById(R.id.iv_gallery);
        creationButton = (ImageView) findViewById(R.id.iv_creation);
        shareButton = (LottieAnimationView) findViewById(R.id.iv_share);
        rateButton = (LottieAnimationView) findViewById(R.id.rate_app);
        // Margins are scaled from a 1080x1920 reference screen.
        int controllerTopMargin = activity.getResources().getDisplayMetrics().heightPixels * 1250 / 1920;
        // The top margin is applied only if the layout params support margins. For example, a
        // 2400-pixel-tall display gives 2400 * 1250 / 1920 = 1562 pixels with integer division.
        if (controller.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) controller.getLayoutParams()).setMargins(0, controllerTopMargin, 0, 0);
            controller.requestLayout();
        }
        ScreenUtils.setSize(activity, cameraButton, 193, 269);
        ScreenUtils.setSize(activity, galleryButton, 193, 269);
        ScreenUtils.setSize(activity, creationButton, 193, 269);

        ScreenUtils.setSize(activity, shareButton, 98, 153);
        // Scales 35 reference pixels by width: a 1440-pixel-wide display gives 1440 * 35 / 1080 =
        // 46 pixels after integer division.
        int shareRightMargin = activity.getResources().getDisplayMetrics().widthPixels * 35 / 1080;
        if (shareButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) shareButton.getLayoutParams()).setMargins(0, 0, shareRightMargin, 0);
            shareButton.requestLayout();
        }

        cameraButton.setOnClickListener(new MainStoragePermissionListener(MainActivity.this));
        galleryButton.setOnClickListener(new MainGalleryPermissionListener(MainActivity.this));
        creationButton.setOnClickListener(new MainMyCreationListener(MainActivity.this));
        shareButton.setOnClickListener(new MainShareAppListener(MainActivity.this));
        rateButton.setOnClickListener(new MainRateAppListener(MainActivity.this));

        n_2.a(MainActivity.this, MainCallback.instance);

        adContainer = (FrameLayout) findViewById(R.id.main_ad_container);
        // Posting queues MainAdSetup on the UI thread, so it runs only after onCreate has
        // returned.
        adContainer.post(new MainAdSetup(activity));
        e_2.a_2 builder = new e_2.a_2(this, "YOUR_AD_UNIT_ID");
        // OnLoadedListener implementation.
        builder.b(new b_2.c_2() {
            @Override
            public final void a(b_2 unifiedNativeAd) {
                nativeAd = unifiedNativeAd;
                adLoaded = true;
            }
        });
        builder.c(new MainAdListener());
        try {
            // A RemoteException is logged and setup goes on, so the loader is still built without
            // these options.
            builder.b.E2(new d5_2(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            i7.a_2.q("Failed to specify native ad options", e);

        }
        e_2 adLoader = builder.a();

        i1_2 requestBuilder = new i1_2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        j1_2 adRequest = new j1_2(requestBuilder);
        // If this throws, the exception is logged and adLoaded stays false, so onBackPressed falls
        // back to requesting its own ad.
        try {
            adLoader.c.e0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            i7.a_2.n("Failed to load ad.", e);
        }
        // Created only on API 29 and up. The instance stays reachable through the callbacks and
        // the observer registered in its constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new AppOPenADManager(MainActivity.this);
        }
    }

    /**
     * super.onBackPressed is never called, so the back key alone never closes this activity. It
     * only shows a dialog whose btnCancel gets DialogDismissListener and whose btnConfirm gets
     * ExitAppListener.
     */
    @Override
    public final void onBackPressed() {

        final AlertDialog d = new AlertDialog.Builder(this).create();

        LayoutInflater lf = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lf.inflate(R.layout.exit_popup, null);

        TextView b1 = (TextView) view.findViewById(R.id.btnCancel);
        TextView b2 = (TextView) view.findViewById(R.id.btnConfirm);
        TemplateView mTemplateView = (TemplateView) view.findViewById(R.id.nTemplateView);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // The dialog takes 6/7 of the display width and 4/5 of its height: on a 1080x1920 display
        // that is 925 x 1536 pixels.
        d.getWindow().setLayout(6 * width / 7, 4 * height / 5);

        // Uses the ad stored by onCreate when it has arrived. Otherwise it builds a separate
        // request whose NativeAdViewCallback is given this dialog's mTemplateView.
        if (adLoaded) {
            mTemplateView.setNativeAd(nativeAd);
            mTemplateView.setVisibility(View.VISIBLE);
        } else {
            ix1 adClient = kx1.g.b;
            gc adapterCreator = new gc();
            q_2 adLoaderBuilder = (q_2) new fx1(adClient, this, "YOUR_AD_UNIT_ID", adapterCreator).d(this, false);
            NativeAdViewCallback nativeAdCallback = new NativeAdViewCallback(mTemplateView);
            try {
                adLoaderBuilder.V1(new ve(nativeAdCallback));
            } catch (RemoteException e) {
                i7.a_2.q("Failed to add google native ad listener", e);
            }
            try {
                // A RemoteException here is logged and the dialog is still shown, with the
                // template view as it was inflated.
                adLoaderBuilder.b().e0(new j1_2(new i1_2()));
            } catch (RemoteException e) {
                i7.a_2.n("Failed to build AdLoader.", e);
                w1_2 fallbackLoader = new w1_2();
                new v1_2(fallbackLoader);
            }
        }
        b1.setOnClickListener(new DialogDismissListener(d));
        b2.setOnClickListener(new ExitAppListener(this));
        // Only outside touches are blocked; the dialog's cancelable setting is left at its
        // default.
        d.setCanceledOnTouchOutside(false);

        d.setView(view);
        d.show();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera may outlive this activity: keep the Uri its photo is written to.
        outState.putParcelable("capturedImageUri", capturedImageUri);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the camera result, and the Intent is not read. The photo is taken from
        // capturedImageUri, which was set when the camera was launched.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = capturedImageUri;
                processImage(imageUri);
            } else {
                String errorMessage;
                if (resultCode == Activity.RESULT_CANCELED) {
                    errorMessage = "Cancelled image capture";
                } else {
                    errorMessage = "Sorry! Failed to capture image";
                }
                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = data.getData();
                capturedImageUri = imageUri;
                processImage(imageUri);
            } else {
                String errorMessage;
                if (resultCode == Activity.RESULT_CANCELED) {
                    errorMessage = "Cancelled image load";
                } else {
                    errorMessage = "Sorry! Failed to load image";
                }
                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resolves the Uri to a file path with PathUtils, compresses that file at quality 75, and
     * passes the compressed file's absolute path plus the source Uri to InstaGridActivity. An
     * IOException is printed and leaves compressedFile null, which leads to the "select again"
     * toast instead.
     */
    public final void processImage(Uri imageUri) {
        File compressedFile = null;
        try {
            ImageCompressor compressor = new ImageCompressor(activity);
            compressor.quality = 75;
            compressedFile = compressor.compress(new File(PathUtils.getPath(activity, imageUri)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (compressedFile != null) {
            Intent mIntent = new Intent(activity, InstaGridActivity.class);
            mIntent.putExtra("path", compressedFile.getAbsolutePath());
            mIntent.putExtra("imageUri", imageUri);
            startActivity(mIntent);
        } else {
            Toast.makeText(activity, "Please Select Image again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each known code re-checks the full permissions array and, if all are granted, continues its
     * action: 1001 launches the camera and keeps the returned Uri, 10001 opens the gallery, and
     * permissionRequestCode opens MyCreationActivity. A denial for any known code falls through to
     * the single toast, while unknown codes return silently.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            if (PermissionHelper.hasPermissions(activity, this.permissions)) {
                capturedImageUri = CameraHelper.capturePhoto(activity);
                return;
            }
        } else if (requestCode == 10001) {
            if (PermissionHelper.hasPermissions(activity, this.permissions)) {
                GalleryHelper.openGallery(activity);
                return;
            }
        } else if (requestCode == permissionRequestCode) {
            if (PermissionHelper.hasPermissions(activity, this.permissions)) {
                Intent intent = new Intent(activity, MyCreationActivity.class);
                startActivity(intent);
                return;
            }
        } else {
            return;
        }
        Toast.makeText(activity, "Required Permissions not granted", Toast.LENGTH_SHORT).show();
    }

}
