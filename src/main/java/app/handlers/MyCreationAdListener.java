/*
 * Shows the MyCreation screen's ad container by making it visible when the inherited j4.c_2
 * callback f() runs.
 */
package app.handlers;

import android.view.View;

import com.renbeto.ninecutforinsta.activities.MyCreationActivity;

/**
 * Ad listener for the MyCreation Activity.
 */
public final class MyCreationAdListener extends j4.c_2 {
    /**
     * Held so that f() can reach the activity's adContainer.
     */
    public final MyCreationActivity activity;

    public MyCreationAdListener(MyCreationActivity myCreationActivity)
    {
        this.activity = myCreationActivity;
    }

    @Override
    public final void f()
    {
        activity.adContainer.setVisibility(View.VISIBLE);
    }


}
