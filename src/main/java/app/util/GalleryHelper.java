package app.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a picker for one image.
 */
public final class GalleryHelper {

    /**
     * The picked image's Uri comes back in the result's data, with request code 10001.
     */
    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 10001);
    }
}
