package com.renbeto.ninecutforinsta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renbeto.ninecutforinsta.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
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
}
