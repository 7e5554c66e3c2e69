/*
 * Stores eight looked-up views in public final fields after building the ViewDataBinding base; a
 * subclass finds the views and passes them in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds three images, two texts, a frame, a list and a relative layout. All are final.
 */
public abstract class ActivityLanguageBinding
        extends ViewDataBinding {
    /**
     * The three ImageView parameters share a type, as do the two text views, so passing them out
     * of order still compiles but binds the fields to the wrong views.
     */
    public final ImageView imageViewFirst;
    public final ImageView imageViewSecond;
    public final ImageView imageViewThird;
    public final FrameLayout frameLayout;
    public final EpoxyRecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final AppCompatTextView textViewFirst;
    public final AppCompatTextView textViewSecond;

    /**
     * Subclasses must pass views in this parameter order: the three images first, then the frame,
     * the list, the layout and the two texts.
     */
    public ActivityLanguageBinding(Object object, View view, int n, ImageView img1, ImageView img2, ImageView img3, FrameLayout frame, EpoxyRecyclerView recyclerView, RelativeLayout rel,
            AppCompatTextView tv1, AppCompatTextView tv2) {
        // n is the count of observable local fields.
        super(object, view, n);
        // Each argument is stored as given, null included; nothing here checks it.
        this.imageViewFirst = img1;
        this.imageViewSecond = img2;
        this.imageViewThird = img3;
        this.frameLayout = frame;
        this.recyclerView = recyclerView;
        this.relativeLayout = rel;
        this.textViewFirst = tv1;
        this.textViewSecond = tv2;
    }
}
