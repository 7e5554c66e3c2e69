/*
 * Holds five typed view references for a data binding whose concrete subclass finds the views and
 * passes them in. The superclass is set up first, then each field is assigned from its argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract base for a loading screen with an image, two containers, a progress indicator and a
 * title. The constructor only stores references, and subclasses pick which layout slot fills each
 * field.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public final LinearProgressIndicator progressIndicator;

    public final AppCompatTextView titleView;

    /**
     * Parameters arrive by position. leftContainer and rightContainer share a type, so swapping
     * them still compiles but wires the wrong view to each field.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , LinearProgressIndicator progressIndicator
        , AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.progressIndicator = progressIndicator;
        this.titleView = titleView;
    }
}
