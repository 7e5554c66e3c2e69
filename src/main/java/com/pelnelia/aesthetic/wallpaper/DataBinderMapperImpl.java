/*
 * Maps an Android layout resource id, plus the root view inflated from it, to the data-binding
 * class for that layout. A static table turns each resource id into a small internal number from 1
 * to 33. getDataBinder switches on that number, checks that the view's tag names the same layout,
 * and then constructs the matching binding with the given component and view. A layout id not in
 * the table yields null, and so does every call to the multi-view overload that gets past its
 * checks. collectDependencies supplies two further mappers, and the tag and BR lookups answer
 * nothing from this class.
 */
package com.pelnelia.aesthetic.wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogMoreSetWallpaperBindingImpl;
import app.databinding.SettingsScreenBinding;
import app.databinding.RateDialogContentBinding;
import app.databinding.NativeAdScreenBinding;
import app.databinding.ActivityHistoryBindingImpl;
import app.databinding.DialogRemoveBindingImpl;
import app.databinding.NativeFullScreenLayoutBinding;
import app.databinding.DialogRemoveWatermarkWallpaperBindingImpl;
import app.databinding.ItemImageForYouBindingImpl;
import app.databinding.ActivityListContentCategoryBindingImpl;
import app.databinding.SetWallpaperBinding;
import app.databinding.ItemCardBinding;
import app.databinding.MainActivityBinding;
import app.databinding.DialogUnlockWallpaperBindingImpl;
import app.databinding.ItemLanguageBindingImpl;
import app.databinding.ActivityOnboardingBindingImpl;
import app.databinding.FavoriteFragmentBinding;
import app.databinding.ImageItemCardBinding;
import app.databinding.ActivityPreviewBindingImpl;
import app.databinding.FragmentForYouBindingImpl;
import app.databinding.ItemOnboardingBindingImpl;
import app.databinding.ActivityPreviewForYouBindingImpl;
import app.databinding.HistoryListBinding;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.CategoryCardsBinding;
import app.databinding.FragmentLanguageBindingImpl;
import app.databinding.ActivitySuccessBindingImpl;
import app.databinding.FragmentOnboardingBindingImpl;
import app.databinding.ExitDialogBinding;
import app.databinding.FragmentOnboardingChildBindingImpl;
import app.databinding.DialogLoadingBindingImpl;
import app.databinding.ActivityLanguageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the static lookup table, which is filled once when the class initializes and
 * only read by this class afterwards, so one instance can serve every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats anything not above 0 as a layout this class does not own. A new layout needs a new
   * constant here, a put below and a case in getDataBinder().
   */
  private static final int LAYOUT_ACTIVITYFAVORITE = 1;

  /**
   * Each constant only needs to be unique and positive, because its value doubles as the case
   * label for its layout in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYHISTORY = 2;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 3;

  private static final int LAYOUT_ACTIVITYLISTCONTENTCATEGORY = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYPREVIEWFORYOU = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSUCCESS = 10;

  private static final int LAYOUT_DIALOGEXIT = 11;

  private static final int LAYOUT_DIALOGLOADING = 12;

  private static final int LAYOUT_DIALOGMORESETWALLPAPER = 13;

  private static final int LAYOUT_DIALOGRATE = 14;

  private static final int LAYOUT_DIALOGREMOVE = 15;

  private static final int LAYOUT_DIALOGREMOVEWATERMARKWALLPAPER = 16;

  private static final int LAYOUT_DIALOGSETWALLPAPERFAVORITE = 17;

  private static final int LAYOUT_DIALOGUNLOCKWALLPAPER = 18;

  private static final int LAYOUT_FRAGMENTFAVORITE = 19;

  private static final int LAYOUT_FRAGMENTFORYOU = 20;

  private static final int LAYOUT_FRAGMENTHISTORY = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 23;

  private static final int LAYOUT_FRAGMENTONBOARDING = 24;

  private static final int LAYOUT_FRAGMENTONBOARDINGCHILD = 25;

  private static final int LAYOUT_FRAGMENTSETTING = 26;

  private static final int LAYOUT_ITEMCONTENTADSNATIVE = 27;

  private static final int LAYOUT_ITEMCONTENTADSNATIVEFORYOU = 28;

  private static final int LAYOUT_ITEMIMAGEFORYOU = 29;

  private static final int LAYOUT_ITEMIMAGEH180 = 30;

  private static final int LAYOUT_ITEMLANGUAGE = 31;

  private static final int LAYOUT_ITEMLISTCONTENTCATEGORY = 32;

  /**
   * The highest internal id is 33, which equals the number of constants and the capacity given to
   * the lookup table, so the next new layout would take 34.
   */
  private static final int LAYOUT_ITEMONBOARDING = 33;

  /**
   * Maps R.layout resource ids to the internal ids above, and getDataBinder reads a result of 0 as
   * a miss. The initial capacity of 33 fits every entry, so the static puts need no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Keys are resource ids, so this table must be built before getDataBinder runs. The static block
    // guarantees that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    // Each put pairs one resource with one constant. If the same resource id were put twice, only
    // the later value would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_content_category, LAYOUT_ACTIVITYLISTCONTENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_for_you, LAYOUT_ACTIVITYPREVIEWFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_set_wallpaper, LAYOUT_DIALOGMORESETWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove, LAYOUT_DIALOGREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_watermark_wallpaper, LAYOUT_DIALOGREMOVEWATERMARKWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wallpaper_favorite, LAYOUT_DIALOGSETWALLPAPERFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_wallpaper, LAYOUT_DIALOGUNLOCKWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_you, LAYOUT_FRAGMENTFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_child, LAYOUT_FRAGMENTONBOARDINGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_ads_native, LAYOUT_ITEMCONTENTADSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_ads_native_for_you, LAYOUT_ITEMCONTENTADSNATIVEFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_for_you, LAYOUT_ITEMIMAGEFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_h180, LAYOUT_ITEMIMAGEH180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_content_category, LAYOUT_ITEMLISTCONTENTCATEGORY);
    // After this last put the table holds 33 entries, one for each constant from 1 to 33.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list holding two new mapper instances is built on every call, sized for exactly
    // those two. This class never consults them itself; it only lists them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. For example, a layoutId of R.layout.item_language
   * looks up to 31, the view's tag must equal the string in case 31, and an
   * ItemLanguageBindingImpl wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.dialog_loading maps to 12 through the static table, while an id that
    // was never put maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values are 1 to 33, so any positive result marks a registered layout, and 0 is
    // the only other value get can return here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a view from a layout not in
      // the table never reaches the exception below, even without a tag.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched against its expected layout,
      // so this throws at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 33 has a case, and each case either returns or throws, so for a
      // registered id control never falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAVORITE: {
          // The literal sits on the left of equals, so a tag that is not a String, or a different
          // string, fails the check and reaches the throw.
          if("layout/activity_favorite_0".equals(tag)) {
            return new FavoriteFragmentBinding(bindingComponent, view);
          }
          // The message names the expected layout and includes the received tag, which shows when
          // the view came from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if("layout/activity_history_0".equals(tag)) {
            // Only this switch ties a layout to its binding class, so keep the case
            // label, the tag and the constructor together when editing.
            return new ActivityHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTCONTENTCATEGORY: {
          if("layout/activity_list_content_category_0".equals(tag)) {
            return new ActivityListContentCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_content_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWFORYOU: {
          if("layout/activity_preview_for_you_0".equals(tag)) {
            return new ActivityPreviewForYouBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if("layout/dialog_exit_0".equals(tag)) {
            return new ExitDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORESETWALLPAPER: {
          if("layout/dialog_more_set_wallpaper_0".equals(tag)) {
            return new DialogMoreSetWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_set_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATE: {
          if("layout/dialog_rate_0".equals(tag)) {
            return new RateDialogContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVE: {
          if("layout/dialog_remove_0".equals(tag)) {
            return new DialogRemoveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEWATERMARKWALLPAPER: {
          if("layout/dialog_remove_watermark_wallpaper_0".equals(tag)) {
            return new DialogRemoveWatermarkWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_watermark_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETWALLPAPERFAVORITE: {
          if("layout/dialog_set_wallpaper_favorite_0".equals(tag)) {
            // The binding for dialog_set_wallpaper_favorite is SetWallpaperBinding, so which
            // layout a class serves is fixed by this case label and not by the class name.
            return new SetWallpaperBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_wallpaper_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKWALLPAPER: {
          if("layout/dialog_unlock_wallpaper_0".equals(tag)) {
            return new DialogUnlockWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if("layout/fragment_favorite_0".equals(tag)) {
            // This builds the same binding class as the activity_favorite case, and each case
            // first checks its own tag.
            return new FavoriteFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORYOU: {
          if("layout/fragment_for_you_0".equals(tag)) {
            return new FragmentForYouBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if("layout/fragment_history_0".equals(tag)) {
            return new HistoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new CategoryCardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGCHILD: {
          if("layout/fragment_onboarding_child_0".equals(tag)) {
            return new FragmentOnboardingChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new SettingsScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTADSNATIVE: {
          if("layout/item_content_ads_native_0".equals(tag)) {
            return new NativeAdScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_content_ads_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTADSNATIVEFORYOU: {
          if("layout/item_content_ads_native_for_you_0".equals(tag)) {
            return new NativeFullScreenLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_content_ads_native_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEFORYOU: {
          if("layout/item_image_for_you_0".equals(tag)) {
            return new ItemImageForYouBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEH180: {
          if("layout/item_image_h180_0".equals(tag)) {
            return new ItemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image_h180 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCONTENTCATEGORY: {
          if("layout/item_list_content_category_0".equals(tag)) {
            // The binding for item_list_content_category is ImageItemCardBinding, another case
            // where the class name differs from the layout name.
            return new ImageItemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_content_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if("layout/item_onboarding_0".equals(tag)) {
            return new ItemOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup returned 0, meaning the layout id is not in this table.
    return null;
  }

  /**
   * Overload for a binding given several root views, in which views[0] alone supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views in the array are not read at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so any call that passes the tag check still ends at the return of
      // null below.
      switch(localizedLayoutId) {
      }
    }
    // Null comes back both for unregistered ids and for registered ids whose first view has a tag;
    // the only other outcome is the exception for a missing tag.
    return null;
  }

  /**
   * Nothing in the app binds a view by its tag alone (DataBindingUtil.bind on an unbound view), so
   * this module keeps no tag-to-layout table: 0 means "not one of this module's layouts".
   */
  @Override
  public int getLayoutId(String tag) {
    // Every tag yields 0 without being read, including null.
    return 0;
  }

  /**
   * No BR class is kept: variable ids are the literal ints of each binding's setVariable.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, including zero or negative values, yields null without any lookup.
    return null;
  }
}
