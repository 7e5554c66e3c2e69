/*
 * View binding for a splash layout. inflate builds the view tree and bind looks up seven required
 * children by id. bind then wraps them, with the root serving as the container, in a holder of
 * final references. Lookups run in a fixed order inside a labeled block. The first one that
 * returns null ends the search with a NullPointerException naming that view's resource. Nothing is
 * observed or rebound afterward, so callers read and change the views through the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnelia.aesthetic.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_splash_new layout. bind fails fast if any required child is
 * missing.
 */
public final class ActivitySplashNewBinding implements ViewBinding {

    /**
     * The same object as layoutContainer, held under both names.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * When built by bind, this and every other child field is non-null, because each lookup must
     * succeed first.
     */
    public final LottieAnimationView animLoading;

    public final ImageView backgroundImage;

    public final ImageView ivBg;

    public final LinearLayout layoutStrLoading;

    public final ConstraintLayout layoutContainer;

    public final TextView tvAds;

    public final TextView tvAppName;

    public final TextView tvStrLoading;

    /**
     * Stores the references without checks. bind is the path that ensures each view was found.
     */
    public ActivitySplashNewBinding(@NonNull ConstraintLayout rootView,
                       LottieAnimationView animLoading,
                       ImageView backgroundImage,
                       ImageView ivBg,
                       LinearLayout layoutStrLoading,
                       ConstraintLayout layoutContainer,
                       TextView tvAds,
                       TextView tvAppName,
                       TextView tvStrLoading) {
        this.rootView = rootView;
        this.animLoading = animLoading;
        this.backgroundImage = backgroundImage;
        this.ivBg = ivBg;
        this.layoutStrLoading = layoutStrLoading;
        this.layoutContainer = layoutContainer;
        this.tvAds = tvAds;
        this.tvAppName = tvAppName;
        this.tvStrLoading = tvStrLoading;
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
     * @return the splash 2 binding
     */
    @NonNull
    public static ActivitySplashNewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which is read after the block only when a lookup
        // fails.
        int id;
        // Each lookup sets id before searching, so a break out of this block reports exactly the
        // id that was not found.
        missingId: {
            id = R.id.animLoading;
            LottieAnimationView animLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animLoading == null) {
                break missingId;
            }

            id = R.id.backgroundImage;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.layout_str_loading;
            LinearLayout layoutStrLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutStrLoading == null) {
                break missingId;
            }

            // The container is the root itself, not a child lookup, so it can never be missing.
            ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

            // For example, if animLoading through layoutStrLoading are found but this lookup
            // returns null, id still holds R.id.tvAds at the break, and the error names that
            // resource.
            id = R.id.tvAds;
            TextView tvAds = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAds == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_str_loading;
            TextView tvStrLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStrLoading == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // children were found.
            return new ActivitySplashNewBinding((ConstraintLayout) rootView, animLoading, backgroundImage,
                    ivBg, layoutStrLoading, layoutContainer, tvAds, tvAppName, tvStrLoading);
        }
        // Reached only through a break. The resource name makes the error readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so matching layout params are generated. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
        // Passing attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            // Attaching happens before bind. bind searches from root, so it finds the children
            // whether or not the view is attached.
            parent.addView(root);
        }
        // Throws NullPointerException from bind if the inflated layout lacks any required child.
        return bind(root);
    }
}
