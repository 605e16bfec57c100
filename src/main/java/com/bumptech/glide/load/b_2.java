package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import d3.w_2;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads an int from the descriptor's content, passing the array pool to the parser as well.
 */
public final class b_2 implements c_2.a_2 {

    public final ParcelFileDescriptorRewinder a;
    public final x2.b_2 b;

    public b_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, x2.b_2 arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    @Override
    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        w_2 stream = null;
        int d;
        try {
            stream = new w_2(new FileInputStream(this.a.a().getFileDescriptor()), this.b);
            d = imageHeaderParser.d(stream, this.b);
        } catch (Throwable th) {
            // Skips g() when opening the stream failed. Then this.a.a() runs and the error is
            // rethrown unchanged.
            if (stream != null) {
                stream.g();
            }
            this.a.a();
            throw th;
        }
        stream.g();
        this.a.a();
        return d;
    }
}
