package com.renbeto.ninecutforinsta;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import j4.f_2;
import j4.l_2;

import l4.a_2;

/**
 * Holds at most one app open ad. It shows the ad once over the most recently started or resumed
 * activity when the observed lifecycle reaches ON_START.
 */
public class AppOPenADManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public a_2 appOpenAd = null;
    public final Activity activity;
    public Activity currentActivity;
    public a_2.a_3 loadCallback;

    public static boolean adShowing = false;

    public AppOPenADManager(Activity activity) {
        this.activity = activity;
        activity.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // A stored ad blocks new requests, so only one load result is ever held.
        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public final void b(Object ad) {
                        // The result is cast to a_2, so the callback only handles that ad type.
                        AppOPenADManager.this.appOpenAd = (a_2) ad;
                    }

                    @Override
                    public final void a(l_2 loadAdError) {
                        // Load failures are ignored.
                    }
                };
        f_2.a_2 requestBuilder = new f_2.a_2();
        f_2 request = new f_2(requestBuilder);
        a_2.a(activity, request, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // adShowing is static and shared by every instance. When no ad is ready, onStart requests
        // one instead of showing.
        if (!adShowing && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");
            appOpenAd.c(currentActivity);
            // A shown ad is used up, so a later start loads a new one.
            appOpenAd = null;
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that is not the current activity.
        currentActivity = null;
        // The callbacks come from this manager's own activity: once it is gone, stop observing.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

}
