/*
 * Declares typed references to the language screen's views and the factory methods that inflate
 * fragment_language. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates
 * the layout and returns the binding created for it. The subclass constructor then fills the eight
 * final fields once. The three-argument overload differs only by passing a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.pelnelia.aesthetic.wallpaper.R;
import com.core.adslib.sdk.viewcustom.OneNativeContainer;

/**
 * Abstract data binding for the fragment_language layout. The inflate methods cast whatever
 * binding that layout produces to this type.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {

    /**
     * Comes from the view with id animHand, slot 5 in the Impl.
     */
    public final LottieAnimationView animHand;

    public final ImageView imageBackground;

    public final ImageView ivConfirm;

    /**
     * frameLayout is the view with id layoutAds, and nativeAdContainer is the view with id
     * nativeLanguage.
     */
    public final FrameLayout frameLayout;

    public final OneNativeContainer nativeAdContainer;

    public final ConstraintLayout rootLayout;

    public final EpoxyRecyclerView recyclerView;

    /**
     * Comes from the view with id top, slot 1.
     */
    public final RelativeLayout headerLayout;

    public FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animView
        , ImageView imageBackground
        , ImageView imageOverlay
        , FrameLayout frameLayout
        , OneNativeContainer nativeAdContainer
        , ConstraintLayout rootLayout
        , EpoxyRecyclerView recyclerView
        , RelativeLayout headerLayout
        ) {
        // Hands the local field count, which is 0 from the Impl, to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.animHand = animView;
        this.imageBackground = imageBackground;
        // The parameter named imageOverlay fills ivConfirm, the view with id ivConfirm;
        // imageBackground comes from imageBack.
        this.ivConfirm = imageOverlay;
        this.frameLayout = frameLayout;
        this.nativeAdContainer = nativeAdContainer;
        // Receives bindings[0], the root, so rootLayout is the view that mapBindings found as the
        // layout root.
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes a null binding component, so no custom component is used for this inflation.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the layout's binding is not a FragmentLanguageBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, parent, attachToParent, bindingComponent);
    }
}
