/*
 * Turns the frame returned by a GifDecoder's getNextFrame into a pooled bitmap resource for Glide,
 * and decode and handles just forward to decodeResource and canDecodeSource. The requested width,
 * height and options are ignored, so the bitmap keeps the frame's own size.
 */
package app.gif;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Decoder that passes the source's next frame and the shared bitmap pool to BitmapResource.obtain to build the
 * resource.
 */
public final class GifFrameDecoder implements ResourceDecoder<GifDecoder, android.graphics.Bitmap> {
    /**
     * Lets Glide return the bitmap to this pool when the resource is recycled.
     */
    public final BitmapPool bitmapPool;

    public GifFrameDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource decode(GifDecoder source, int width, int height, Options options) {
        return decodeResource(source, width, height, options);
    }

    @Override
    public boolean handles(GifDecoder source, Options options) {
        return canDecodeSource(source, options);
    }

    public Resource decodeResource(GifDecoder source, int width, int height, Options options) {
        // BitmapResource.obtain returns null when getNextFrame yields no bitmap, so decode can
        // return null.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }

    public boolean canDecodeSource(GifDecoder source, Options options) {
        // Accepts every source; DISABLE_ANIMATION is not checked here.
        return true;
    }
}
