/*
 * Binds a settings screen of a top bar and eight RelativeLayout rows, each followed in the id
 * table by an ImageView. Seventeen view ids map to slots 1 to 17, and mapBindings fills an
 * eighteen-slot array. The second constructor passes slots 1 to 17 to FragmentSettingBinding in
 * that class's parameter order and keeps slot 0 as the root LinearLayout. With no variables, the
 * state is just a dirty flag set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;

public class SettingsScreenBinding
        extends FragmentSettingBinding {
    /**
     * Odd slots from 3 to 17 hold ImageViews, even slots from 2 to 16 hold the row
     * RelativeLayouts, and slot 1 is the top RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        SettingsScreenBinding.sViewsWithIds.put(R.id.top, 1);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.layoutHistory, 2);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.image1, 3);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.layoutFavorite, 4);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.image2, 5);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.layoutLanguage, 6);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.imvLanguage, 7);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.layoutRate, 8);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.image3, 9);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.layoutFeedback, 10);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.imvFeedback, 11);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.layoutUpdate, 12);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.imvUpdate, 13);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.layoutPrivacySetting, 14);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.imvPrivacy, 15);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.layoutPrivacy, 16);
        SettingsScreenBinding.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.image4, 17);
    }

    public SettingsScreenBinding(DataBindingComponent bindingComponent, View v) {
        // 18 is the root slot plus seventeen mapped ids; adding an id to the table needs this
        // count raised to match.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 18, null, sViewsWithIds));
    }

    public SettingsScreenBinding(DataBindingComponent bindingComponent, View v, Object[] arr) {
        // The eight ImageViews go first (arr[3], arr[5], arr[9], arr[17] and so on) and the nine
        // RelativeLayouts follow, ending with arr[1] for the top bar; since all share two types, a
        // misordered index still compiles but binds the wrong view.
        super(bindingComponent, v, 0, (ImageView) arr[3], (ImageView) arr[5], (ImageView) arr[9], (ImageView) arr[17], (ImageView) arr[11], (ImageView) arr[7], (ImageView) arr[15], (ImageView) arr[13],
                (RelativeLayout) arr[4], (RelativeLayout) arr[10], (RelativeLayout) arr[2], (RelativeLayout) arr[6], (RelativeLayout) arr[16], (RelativeLayout) arr[14], (RelativeLayout) arr[8],
                (RelativeLayout) arr[12], (RelativeLayout) arr[1]);
        // Starts with every bit set, so the binding counts as pending until invalidateAll sets it
        // to 1 and a later executeBindings clears it.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) arr[0];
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
            // Clears every dirty bit at once, under the lock that hasPendingBindings() and invalidateAll also take.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this returns false every time.
        return false;
    }
}
