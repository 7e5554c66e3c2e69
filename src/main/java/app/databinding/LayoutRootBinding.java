package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding whose only view is the root ConstraintLayout.
 */
public final class LayoutRootBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public LayoutRootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Gets the root view for the viewBinding.
     *
     * @return the root
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Create an instance of the viewBinding from the root view.
     *
     * @param rootView The root view of the inflated layout
     * @return the layout root binding
     */
    @NonNull
    public static LayoutRootBinding bind(@NonNull View rootView) {
        // An explicit null check makes a null root fail with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new LayoutRootBinding((ConstraintLayout) rootView);
    }
}
