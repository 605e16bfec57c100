package app.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a JPEG copy of an image into the app's storage, scaled down to fit 1080x1920.
 */
public final class ImageCompressor {
    public final Context context;
    public int quality = 80;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    /**
     * Throws IOException when the file can't be read as an image.
     */
    public final File compress(File image) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("Not an image: " + image);
        }
        // The longer side is fitted into 1920 and the shorter into 1080; smaller images keep their
        // size.
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        int shortSide = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float scale = Math.min(1f, Math.min(1920f / longSide, 1080f / shortSide));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File dir = new File(context.getFilesDir(), "compressed");
        dir.mkdirs();
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        return out;
    }
}
