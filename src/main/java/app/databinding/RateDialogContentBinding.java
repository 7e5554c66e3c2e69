/*
 * Binds the rating dialog layout. Fourteen view ids map to slots 1 to 14, and mapBindings fills a
 * fifteen-slot array from the inflated tree. The second constructor reorders those slots into
 * RateDialogBinding's parameter order while keeping slot 0 as the root. With no variables, the
 * only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the object's lock.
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

public class RateDialogContentBinding
        extends RateDialogBinding {
    /**
     * The slot numbers here differ from the parent constructor's parameter order, which is why the
     * cast list below jumps between indexes.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        RateDialogContentBinding.sViewsWithIds.put(R.id.imageViewEmoji, 1);
        RateDialogContentBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.title, 2);
        RateDialogContentBinding.sViewsWithIds.put(R.id.tvDesc, 3);
        RateDialogContentBinding.sViewsWithIds.put(R.id.rate, 4);
        RateDialogContentBinding.sViewsWithIds.put(R.id.linearStart, 5);
        RateDialogContentBinding.sViewsWithIds.put(R.id.star1, 6);
        RateDialogContentBinding.sViewsWithIds.put(R.id.star2, 7);
        RateDialogContentBinding.sViewsWithIds.put(R.id.star3, 8);
        RateDialogContentBinding.sViewsWithIds.put(R.id.star4, 9);
        RateDialogContentBinding.sViewsWithIds.put(R.id.star5, 10);
        RateDialogContentBinding.sViewsWithIds.put(R.id.imageArrow, 11);
        RateDialogContentBinding.sViewsWithIds.put(R.id.btnRateNow, 12);
        RateDialogContentBinding.sViewsWithIds.put(R.id.llAds, 13);
        RateDialogContentBinding.sViewsWithIds.put(R.id.adsBanner, 14);
    }

    public RateDialogContentBinding(DataBindingComponent bindingComponent, View v) {
        // 15 is index 0 for the root plus the fourteen mapped slots.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 15, null, sViewsWithIds));
    }

    public RateDialogContentBinding(DataBindingComponent bindingComponent, View v, Object[] arr) {
        // Example: adsBanner is the first parameter and takes arr[14], the slot for
        // R.id.adsBanner, while btnRateNow takes arr[12] and imageArrow takes arr[11]; each cast
        // must match the view's type in the layout or construction throws.
        super(bindingComponent, v, 0, (OneBannerContainer) arr[14], (AppCompatTextView) arr[12], (ImageView) arr[11], (ImageView) arr[1], (LinearLayout) arr[5], (FrameLayout) arr[13],
                (ConstraintLayout) arr[4], (ImageView) arr[6], (ImageView) arr[7], (ImageView) arr[8], (ImageView) arr[9], (ImageView) arr[10], (AppCompatTextView) arr[2], (AppCompatTextView) arr[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) arr[0];
        this.mboundView0.setTag(null);
        setRootTag(v);
        // Runs last, so every field is assigned before requestRebind() is called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
