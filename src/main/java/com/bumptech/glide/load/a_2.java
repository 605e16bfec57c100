package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import d3.w_2;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the image type from the descriptor held by the rewinder, reading through a pooled buffered
 * stream.
 */
public final class a_2 implements c_2.b_2 {

    public final ParcelFileDescriptorRewinder a;
    public final x2.b_2 b;

    public a_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, x2.b_2 arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    @Override
    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        w_2 stream = null;
        ImageHeaderParser.ImageType imageType;
        try {
            stream = new w_2(new FileInputStream(this.a.a().getFileDescriptor()), this.b);
            imageType = imageHeaderParser.b(stream);
        } catch (Throwable th) {
            // The stream is still null if opening it threw, so only a stream that was opened gets
            // g() called.
            if (stream != null) {
                stream.g();
            }
            this.a.a();
            throw th;
        }
        // The success path repeats the failure path's order: stream.g(), then this.a.a().
        stream.g();
        this.a.a();
        return imageType;
    }
}
