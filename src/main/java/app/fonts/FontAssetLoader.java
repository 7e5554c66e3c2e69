package app.fonts;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.util.Pair;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces from the app's assets and caches them twice: the raw file per name, and the
 * styled result per name and style.
 */
public class FontAssetLoader {
    public final MutablePair fontKey = new MutablePair<>();

    // Styled typefaces, keyed by the font's name and style. The lookup's fontKey equals the Pair of
    // the same name and style.
    public final Map<Pair<String, String>, Typeface> typefacesByKey = new HashMap<>();
    // Contains typefaces retrieved from assets. This ensures that we don't create multiple typefaces for the same file.
    public final Map<String, Typeface> typefacesByName = new HashMap<>();
    public String fileExtension = ".ttf";
    public final AssetManager assetManager;

    /**
     * Only a View callback gives access to a Context; any other callback leaves assetManager null.
     */
    public FontAssetLoader(Drawable.Callback callback, com.airbnb.lottie.FontAssetDelegate delegate) {
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assetManager = null;
            return;
        }

        assetManager = ((View) callback).getContext().getAssets();
    }

    /**
     * One Typeface per name is created from assets and reused; a non-null font.getTypeface() result is
     * returned without being cached.
     */
    public final Typeface loadTypeface(Font font) {
        String name = font.getFamily();
        Typeface typeface = typefacesByName.get(name);
        if (typeface != null) return typeface;

        font.getStyle();
        font.getName();

        Typeface fontTypeface = font.getTypeface();
        if (fontTypeface != null) return fontTypeface;

        // With the default extension, a name of "Roboto" loads "fonts/Roboto.ttf".
        String fileName = "fonts/" + name + fileExtension;
        typeface = Typeface.createFromAsset(assetManager, fileName);
        typefacesByName.put(name, typeface);
        return typeface;
    }

    /**
     * Returns the typeface for the Font object through the specifications provided by Font obj.
     */
    public Typeface getTypeface(Font font) {
        fontKey.set(font.getFamily(), font.getStyle());

        Typeface typeface = typefacesByKey.get(fontKey);
        if (typeface != null) return typeface;

        typeface = loadTypeface(font);
        typeface = applyStyle(typeface, font.getStyle());
        // Stored under a key of its own; fontKey is reused by the next lookup.
        typefacesByKey.put(new Pair<>(font.getFamily(), font.getStyle()), typeface);

        return typeface;
    }

    /**
     * The extension is appended directly to the name, so it needs its dot, e.g. ".otf". Names
     * already cached keep their old file.
     */
    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void attachDrawable(com.airbnb.lottie.FontAssetDelegate delegate) {
    }

    public final Typeface applyStyle(Typeface typeface, String style) {
        int styleFlag = Typeface.NORMAL;
        // Matching is by case-sensitive substring: "Bold Italic" gives BOLD_ITALIC, "SemiBold"
        // gives BOLD, and "bold" stays NORMAL.
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");
        if (isItalic && isBold) {
            styleFlag = Typeface.BOLD_ITALIC;
        } else if (isItalic) {
            styleFlag = Typeface.ITALIC;
        } else if (isBold) {
            styleFlag = Typeface.BOLD;
        }

        if (typeface.getStyle() == styleFlag) {
            return typeface;
        } else {
            return Typeface.create(typeface, styleFlag);
        }
    }
}
