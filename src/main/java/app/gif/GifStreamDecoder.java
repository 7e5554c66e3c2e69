package app.gif;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import j3.h_2;
import j3.j_2;
import l3.v_2;
import m3.b_2;

/**
 * Reads the whole InputStream into memory, then hands it to the ByteBuffer decoder.
 */
public class GifStreamDecoder implements j_2 {
    public final List parsers;
    public final j_2 byteBufferDecoder;
    public final b_2 arrayPool;

    public GifStreamDecoder(List parsers,
                             j_2 byteBufferDecoder,
                             b_2 arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Reads to end of stream in 16384-byte chunks. Any IOException drops the partial data and
     * returns null. The stream is left open.
     */
    public static byte[] readStream(InputStream is) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
        try {
            byte[] data = new byte[16384];
            int n;
            while
            ((n = is.read(data)) != -1) {
                buffer.write(data, 0, n);
            }
            buffer.flush();
        } catch (IOException e) {
            return null;
        }
        return buffer.toByteArray();
    }

    @Override
    public v_2 a(Object source, int width, int height, h_2 options) throws IOException {
        return decodeStream((InputStream) source, width, height, options);
    }

    @Override
    public boolean b(Object source, h_2 options) throws IOException {
        return canDecodeStream((InputStream) source, options);
    }

    public v_2 decodeStream(InputStream source, int width, int height, h_2 options)
            throws IOException {

        // A failed read gives a null resource, not an exception.
        byte[] data = readStream(source);
        if (data == null) {
            return null;
        }
        // wrap shares the array, so the data is not copied a second time.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return byteBufferDecoder.a(byteBuffer, width, height, options);
    }

    public boolean canDecodeStream(InputStream source, h_2 options)
            throws IOException {
        // Checked before the header parse, so no stream bytes are read when animation is disabled.
        if ((Boolean) options.c(GifOptions.DISABLE_ANIMATION)) {
            return false;
        }
        ImageHeaderParser.ImageType type = com.bumptech.glide.load.a_2.f(parsers, source,
                arrayPool);
        // Only a GIF header passes; any other or unknown type returns false.
        return type == ImageHeaderParser.ImageType.GIF;
    }
}
