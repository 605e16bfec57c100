package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.display.DisplayUtil;

/**
 * Sizes the editor's frame: the screen's width, and the height of the rows shown.
 */
public final class GridSizeUtil {

    public static void resize(Context context, View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = DisplayUtil.getScreenWidth(context);
        params.height = height;
        view.setLayoutParams(params);
    }
}
