package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the image type from the descriptor held by the rewinder, reading through a pooled buffered
 * stream.
 * Glide's ImageHeaderParserUtils.TypeReader is private, so this class is called directly.
 */
public final class a_2 {

    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        ImageHeaderParser.ImageType imageType;
        try {
            stream = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            imageType = imageHeaderParser.getType(stream);
        } catch (Throwable th) {
            // The stream is still null if opening it threw, so only a stream that was opened gets
            // release() called.
            if (stream != null) {
                stream.release();
            }
            this.a.rewindAndGet();
            throw th;
        }
        // The success path repeats the failure path's order: stream.release(), then this.a.rewindAndGet().
        stream.release();
        this.a.rewindAndGet();
        return imageType;
    }
}
