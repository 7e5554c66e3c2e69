/*
 * Binds a layout that has no variables. The constructor maps nineteen id-tagged views and the root
 * into a 20-slot array, casts each slot to the parameter MainBottomNavBinding expects, and flags
 * everything dirty. Because nothing is bound, a rebind only clears the dirty flag, so the class's
 * use is typed access to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;

public class MainActivityBinding extends MainBottomNavBinding {

    /**
     * Assigns ids to slots 1 to 19. Slot 0 holds the root, which is why mapBindings is asked for
     * 20 slots below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.tabHome, 3);
        sViewsWithIds.put(R.id.imvHome, 4);
        sViewsWithIds.put(R.id.tvHome, 5);
        sViewsWithIds.put(R.id.tabForYou, 6);
        sViewsWithIds.put(R.id.imvForYou, 7);
        sViewsWithIds.put(R.id.tvForYou, 8);
        sViewsWithIds.put(R.id.tabFavorite, 9);
        sViewsWithIds.put(R.id.imvFavorite, 10);
        sViewsWithIds.put(R.id.tvFavorite, 11);
        sViewsWithIds.put(R.id.tabHistory, 12);
        sViewsWithIds.put(R.id.imvHistory, 13);
        sViewsWithIds.put(R.id.tvHistory, 14);
        sViewsWithIds.put(R.id.tabProfile, 15);
        sViewsWithIds.put(R.id.imvProfile, 16);
        sViewsWithIds.put(R.id.tvProfile, 17);
        sViewsWithIds.put(R.id.llAds, 18);
        sViewsWithIds.put(R.id.adsBanner, 19);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent component, View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 20, null, sViewsWithIds));
    }

    public MainActivityBinding(DataBindingComponent component, View root, Object[] objs) {
        // Arguments follow the superclass parameter order, not slot order, so each index must be
        // looked up in sViewsWithIds. For example, adsBanner comes first but is slot 19, and
        // tabLayout is the thirteenth view argument but slot 2.
        super(component, root, 0
                , (OneBannerContainer) objs[19]
                , (FrameLayout) objs[1]
                , (ImageView) objs[10]
                , (ImageView) objs[7]
                , (ImageView) objs[13]
                , (ImageView) objs[4]
                , (ImageView) objs[16]
                , (FrameLayout) objs[18]
                , (LinearLayout) objs[9]
                , (LinearLayout) objs[6]
                , (LinearLayout) objs[12]
                , (LinearLayout) objs[3]
                , (LinearLayout) objs[2]
                , (LinearLayout) objs[15]
                , (AppCompatTextView) objs[11]
                , (AppCompatTextView) objs[8]
                , (AppCompatTextView) objs[14]
                , (AppCompatTextView) objs[5]
                , (AppCompatTextView) objs[17]
                );
        this.rootLayout = (ConstraintLayout) objs[0];
        // Clears the root's binding tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from construction until the first executeBindings
            // clears this.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value is dropped, since no variables exist.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field exists and this never
        // requests a rebind.
        return false;
    }
}
