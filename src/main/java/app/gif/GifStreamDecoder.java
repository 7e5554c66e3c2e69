/*
 * Decodes a GIF from an InputStream by reading it fully into memory and handing the bytes, wrapped
 * as a ByteBuffer, to the byte-buffer decoder given at construction. Glide calls handles first,
 * which returns false when animation is disabled in the options and otherwise sniffs the header
 * with the parsers and array pool, accepting only GIF. Those two fields serve only handles;
 * decoding uses byteBufferDecoder alone.
 */
package app.gif;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class GifStreamDecoder implements ResourceDecoder<InputStream, Object> {
    public final List parsers;
    public final ResourceDecoder<ByteBuffer, ?> byteBufferDecoder;
    public final ArrayPool arrayPool;

    public GifStreamDecoder(List parsers,
                             ResourceDecoder<ByteBuffer, ?> byteBufferDecoder,
                             ArrayPool arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Copies the stream in chunks of at most 16384 bytes until read returns -1; for example a
     * 40000-byte stream with full reads takes 16384, 16384 and 7232. Any IOException discards the
     * partial data and yields null. The stream is not closed here.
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
    public Resource decode(InputStream source, int width, int height, Options options) throws IOException {
        return decodeStream(source, width, height, options);
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        return canDecodeStream(source, options);
    }

    public Resource decodeStream(InputStream source, int width, int height, Options options)
            throws IOException {

        byte[] data = readStream(source);
        // A failed read becomes a null resource rather than an exception.
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return byteBufferDecoder.decode(byteBuffer, width, height, options);
    }

    public boolean canDecodeStream(InputStream source, Options options)
            throws IOException {
        // Checked before the header read, so a disabled request never touches the stream.
        if (options.get(GifOptions.DISABLE_ANIMATION)) {
            return false;
        }
        ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(parsers, source,
                arrayPool);
        return type == ImageHeaderParser.ImageType.GIF;
    }
}
