/*
 * Declares references to five text views of the wallpaper action layout. The subclass constructor
 * resolves them from mapped slots and assigns each one once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SetWallpaperBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewAddToFavorite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewBoth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewLockScreen;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRemove;

    /**
     * Arguments are taken by position. Because all five share one type, swapping two of them would
     * put a view in the wrong field without any error.
     */
    public SetWallpaperBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textViewAddToFavorite
        , androidx.appcompat.widget.AppCompatTextView textViewBoth
        , androidx.appcompat.widget.AppCompatTextView textViewHome
        , androidx.appcompat.widget.AppCompatTextView textViewLockScreen
        , androidx.appcompat.widget.AppCompatTextView textViewRemove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewAddToFavorite = textViewAddToFavorite;
        this.textViewBoth = textViewBoth;
        this.textViewHome = textViewHome;
        this.textViewLockScreen = textViewLockScreen;
        this.textViewRemove = textViewRemove;
    }
}
