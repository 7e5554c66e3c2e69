/*
 * Holds typed, final references to the For You screen's views for code that uses the binding.
 * FragmentForYouBindingImpl looks the views up by id and passes them to the constructor, which
 * only stores them. Nothing here observes data or schedules a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnelia.aesthetic.wallpaper.customView.SnowFlakesLayout;
import com.pelnelia.aesthetic.wallpaper.utils.StatusBarHolderView;

/**
 * Holds the For You screen's views only. It declares no binding variables and no abstract methods.
 */
public abstract class FragmentForYouBinding extends ViewDataBinding {

    /**
     * Comes from the view with id fakeTop; bottomDivider and overlayView come from
     * gradientFullBottom and gradientFullTop.
     */
    public final View topDivider;

    public final View bottomDivider;

    public final View overlayView;

    /**
     * Comes from groupTest, the last slot (11) of the lookup array.
     */
    public final Group contentGroup;

    public final ImageView splashImage;

    public final ProgressBar progressBar;

    /**
     * Comes from the view with id recyclerViewImage, while splashImage above comes from
     * imageExpand.
     */
    public final ViewPager2 introPager;

    public final SnowFlakesLayout snowFlakesLayout;

    public final StatusBarHolderView statusBarHolder;

    /**
     * skipText is the view with id textTitle, and bottomBar is the view with id top.
     */
    public final AppCompatTextView skipText;

    public final RelativeLayout bottomBar;

    /**
     * Eleven views follow _localFieldCount, and three are plain View. A subclass passing those
     * three out of order would compile and bind the wrong divider or overlay.
     */
    public FragmentForYouBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View topDivider,
            View bottomDivider,
            View overlayView,
            Group contentGroup,
            ImageView splashImage,
            ProgressBar progressBar,
            ViewPager2 introPager,
            SnowFlakesLayout snowFlakesLayout,
            StatusBarHolderView statusBarHolder,
            AppCompatTextView skipText,
            RelativeLayout bottomBar

    ) {
        // Sets how many observable fields ViewDataBinding tracks; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.overlayView = overlayView;
        this.contentGroup = contentGroup;
        this.splashImage = splashImage;
        this.progressBar = progressBar;
        this.introPager = introPager;
        this.snowFlakesLayout = snowFlakesLayout;
        this.statusBarHolder = statusBarHolder;
        this.skipText = skipText;
        this.bottomBar = bottomBar;
    }
}
