package app.gif;

import i3.a_2;
import j3.h_2;
import j3.j_2;
import l3.v_2;
import m3.d_2;
import q3.g_2;

/**
 * Decoder that passes the source's a() value and the shared bitmap pool to g_2.d to build the
 * resource.
 */
public final class GifFrameDecoder implements j_2 {
    public final d_2 bitmapPool;

    public GifFrameDecoder(d_2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public v_2 a(Object source, int width, int height, h_2 options) {
        return decodeResource((a_2) source, width, height, options);
    }

    @Override
    public boolean b(Object source, h_2 options) {
        return canDecodeSource((a_2) source, options);
    }

    public v_2 decodeResource(a_2 source, int width, int height, h_2 options) {
        return g_2.d(source.a(), bitmapPool);
    }

    public boolean canDecodeSource(a_2 source, h_2 options) {
        // Every source is accepted, whatever the options say.
        return true;
    }
}
