package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import android.os.ParcelFileDescriptor;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderReadersTest {

    @Test
    public void readsTypeAndOrientation() throws Exception {
        ArrayPool pool = new LruArrayPool();
        ImageHeaderParser parser = new DefaultImageHeaderParser();
        // A PNG signature, and an empty JPEG (start and end markers) that gets an EXIF orientation.
        File png = file(0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n');
        File jpeg = file(0xff, 0xd8, 0xff, 0xd9);
        ExifInterface exif = new ExifInterface(jpeg);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        assertEquals(ImageHeaderParser.ImageType.PNG, new a_2(open(png), pool).a(parser));
        assertEquals(ImageHeaderParser.ImageType.JPEG, new a_2(open(jpeg), pool).a(parser));
        // Robolectric's Os.lseek only records a SEEK_SET offset and leaves the descriptor where it
        // is, so rewindAndGet can't rewind here: each read gets a new descriptor.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, new b_2(open(jpeg), pool).a(parser));
    }

    private static File file(int... bytes) throws Exception {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) bytes[i];
        }
        File file = Files.write(Files.createTempFile("image", null), data).toFile();
        file.deleteOnExit();
        return file;
    }

    private static ParcelFileDescriptorRewinder open(File file) throws Exception {
        return new ParcelFileDescriptorRewinder(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }
}
