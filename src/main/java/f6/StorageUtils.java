package f6;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import w8.PhotoConstants;

/**
 * Where the editor saves the grid pieces.
 */
public final class StorageUtils {

    /**
     * The app's pictures folder, in a subfolder named PhotoConstants.folder.
     */
    public static String getStoragePath(Context context) {
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (pictures == null) {
            pictures = context.getFilesDir();
        }
        return new File(pictures, PhotoConstants.folder).getAbsolutePath();
    }
}
