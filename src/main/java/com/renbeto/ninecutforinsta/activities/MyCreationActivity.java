/*
 * Shows saved creations in a ViewPager whose adapter holds a single PhotoGridFragment titled
 * PHOTOS. onCreate makes the status bar white, with dark icons on API 30 and up, sizes the toolbar
 * and attaches the back handler. It then posts an AdContainerRunnable to the ad container, so that
 * the runnable runs only after onCreate has returned.
 */
package com.renbeto.ninecutforinsta.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdContainerRunnable;
import app.handlers.MyCreationBackListener;
import app.handlers.MyCreationCallback;
import app.photos.PhotoGridFragment;
import app.utils.ScreenUtils;

import com.renbeto.ninecutforinsta.R;

import j4.n_2;

import java.util.ArrayList;

public class MyCreationActivity extends FragmentActivity {

    public MyCreationActivity activity;
    public ViewPager viewPager;
    public ImageView backButton;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        activity = MyCreationActivity.this;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.getDecorView().getWindowInsetsController().setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
        window.setStatusBarColor(getResources().getColor(R.color.white));

        backButton = (ImageView)findViewById(R.id.iv_back);
        viewPager = (ViewPager)findViewById(R.id.viewpager);
        RelativeLayout topLayout = (RelativeLayout)findViewById(R.id.toolbar);

        ScreenUtils.setHeight(activity, topLayout, 175);

        backButton.setOnClickListener(new MyCreationBackListener(this));

        // Fragments and titles are added in matching order before setAdapter, because the pager
        // reads getCount as soon as the adapter is set.
        MyCreationPagerAdapter mAdapter = new MyCreationActivity.MyCreationPagerAdapter(getSupportFragmentManager());
        PhotoGridFragment photoGridFragment = new PhotoGridFragment();
        mAdapter.fragments.add(photoGridFragment);
        mAdapter.titles.add("PHOTOS");

        viewPager.setAdapter(mAdapter);
        n_2.a(activity, MyCreationCallback.instance);
        adContainer = (FrameLayout) findViewById(R.id.creations_ad_container);
        adContainer.post(new AdContainerRunnable(activity, 1));
    }

    /**
     * Pager adapter backed by two parallel lists: the pages and their titles.
     */
    public final class MyCreationPagerAdapter extends FragmentPagerAdapter {
        /**
         * Entries at the same index belong together, but getCount and getItem read only this list.
         */
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public MyCreationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            // The page count is fragments.size(), so a fragment added without a title still
            // becomes a page.
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1, and the same Fragment instance is returned
            // for a given position every time.
            return fragments.get(position);
        }
    }
}
