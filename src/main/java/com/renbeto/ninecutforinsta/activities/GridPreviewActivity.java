/*
 * Shows the image paths held in GridImageStore.imagePaths as a three-column grid, and tapping a
 * cell opens SharePreviewActivity with that cell's path. onCreate also makes the status bar white,
 * sizes the top bar, creates an AppOPenADManager on API 29 and up, and builds a native ad request.
 * When that request delivers an ad, the ad is placed into adContainer and the container is made
 * visible. On back, the "from" extra decides between a normal back step and restarting
 * MainActivity as a fresh task.
 */
package com.renbeto.ninecutforinsta.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.GridPreviewBackListener;
import app.picker.PreviewAdapter;
import app.util.CategorySelectionListener;
import app.utils.GridImageStore;
import app.utils.ScreenUtils;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renbeto.ninecutforinsta.AppOPenADManager;
import com.renbeto.ninecutforinsta.R;

import j4.e_2;

import java.util.ArrayList;

import w8.GridSpacingDecoration;

import p5.d5_2;
import p5.i1_2;
import p5.j1_2;

import w4.b_2;

public class GridPreviewActivity extends Activity {

    public GridPreviewActivity activity;
    public ImageView backButton;
    public String from;
    public RelativeLayout topLayout;
    /**
     * Starts empty, but onCreate replaces it with the reference held in GridImageStore.imagePaths,
     * so the adapter and the click listener both index that shared list.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public RecyclerView previewList;
    public TemplateView adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_preview);
        activity = GridPreviewActivity.this;
        Window window = getWindow();
        // Both flags are needed for setStatusBarColor below to take effect: the window must draw
        // the bar background itself and the bar must not be translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // WindowInsetsController exists only from API 30. There the status bar icons switch to
        // their dark variant so they stay readable on the white bar, while older versions keep the
        // default icon colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.getDecorView().getWindowInsetsController().setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
        window.setStatusBarColor(getResources().getColor(R.color.white));

        from = getIntent().getStringExtra("from");
        topLayout = (RelativeLayout)findViewById(R.id.relative_top);
        backButton = (ImageView)findViewById(R.id.iv_back);
        previewList = (RecyclerView)findViewById(R.id.rv_preview);
        adContainer = (TemplateView)findViewById(R.id.gridpreview_ad_container_native);

        RecyclerView.LayoutManager listManager = new GridLayoutManager(activity, 3);
        GridSpacingDecoration decoration = new GridSpacingDecoration();
        previewList.setLayoutManager(listManager);
        previewList.addItemDecoration(decoration);

        ScreenUtils.setHeight(activity, topLayout, 173);

        backButton.setOnClickListener(new GridPreviewBackListener(this));

        imagePaths = GridImageStore.imagePaths;

        // position is the tapped cell's adapter position and is used directly as an index into
        // imagePaths, so the adapter and this list must stay in the same order.
        PreviewAdapter previewAdapter = new PreviewAdapter(activity, imagePaths, new CategorySelectionListener() {
            @Override
            public final void onItemSelected(int position) {
                Intent mIntent = new Intent(activity, SharePreviewActivity.class);
                mIntent.putExtra("path", imagePaths.get(position));
                startActivity(mIntent);
            }
        });
        previewList.setAdapter(previewAdapter);
        // The manager is created only on API 29 and up and is not stored here. It stays reachable
        // through the lifecycle callbacks and observer it registers in its constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new AppOPenADManager(GridPreviewActivity.this);
        }
        e_2.a_2 builder = new e_2.a_2(this, "YOUR_AD_UNIT_ID");
        // OnLoadedListener implementation.
        builder.b(new b_2.c_2() {
            @Override
            public final void a(b_2 unifiedNativeAd) {
                activity.adContainer.setNativeAd(unifiedNativeAd);
                activity.adContainer.setVisibility(View.VISIBLE);
            }
        });
        // GridPreviewAdListener's only override has an empty body, so nothing on this screen
        // reacts to the calls it receives.
        builder.c(new GridPreviewAdListener());
        // A RemoteException here is only logged, and the loader is still built below, without
        // these options.
        try {
            builder.b.E2(new d5_2(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            i7.a_2.q("Failed to specify native ad options", e);

        }
        e_2 adLoader = builder.a();

        i1_2 requestBuilder = new i1_2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        j1_2 adRequest = new j1_2(requestBuilder);
        // A RemoteException from the load is logged rather than thrown, so the screen stays usable
        // and adContainer is never filled.
        try {
            adLoader.c.e0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            i7.a_2.n("Failed to load ad.", e);
        }
    }

    @Override
    public final void onBackPressed() {
        // The comparison ignores case, so "creation" in any letter case returns to the previous
        // activity. Any other value clears the task and starts MainActivity as its new root.
        if (from.equalsIgnoreCase("creation")){
            super.onBackPressed();
        } else {
            Intent mIntent = new Intent(activity, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, including this
            // one, so pressing back from MainActivity cannot return here.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mIntent);
        }
    }
}
