/*
 * Passes the binding component, root and local field count to ViewDataBinding, then stores the
 * root and pager views that the subclass found.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the root and pager of the onboarding layout. Both are fixed at construction and there are
 * no binding variables.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ViewPager2 onboardingPager;

    /**
     * Both view arguments are stored as given, with no null check.
     */
    public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout rootLayout, ViewPager2 onboardingPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.onboardingPager = onboardingPager;
    }
}
