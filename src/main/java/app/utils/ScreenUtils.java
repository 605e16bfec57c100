package app.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from a 1080x1920 reference screen.
 */
public final class ScreenUtils {

    /**
     * For example, a width of 193 on a 1440 pixel wide screen gives 1440 * 193 / 1080 = 257.
     */
    public static void setSize(Activity activity, View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels * width / 1080;
        params.height = activity.getResources().getDisplayMetrics().heightPixels * height / 1920;
        view.setLayoutParams(params);
    }

    public static void setHeight(Activity activity, View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = activity.getResources().getDisplayMetrics().heightPixels * height / 1920;
        view.setLayoutParams(params);
    }
}
