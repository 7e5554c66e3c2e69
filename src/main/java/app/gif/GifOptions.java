/*
 * Declares two memory-only Glide options, so neither enters disk cache keys: the decode format,
 * defaulting to DecodeFormat.DEFAULT, and a flag, default false, that makes
 * GifStreamDecoder.handles refuse every stream.
 */
package app.gif;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public abstract class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.memory(
                            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
                            DecodeFormat.DEFAULT);
    public static final Option<Boolean> DISABLE_ANIMATION
            =
            Option.memory(
                            "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
                            false);
}
