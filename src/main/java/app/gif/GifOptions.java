package app.gif;

import j3.b_2;
import j3.g_2;

public abstract class GifOptions {
    public static final g_2 DECODE_FORMAT =
            g_2.f(
                            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
                            b_2.c);
    /**
     * Defaults to false; when true, GifStreamDecoder declines every stream.
     */
    public static final g_2 DISABLE_ANIMATION
            =
            g_2.f(
                            "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
                            false);
}
