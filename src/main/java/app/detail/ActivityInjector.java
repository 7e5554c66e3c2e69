package app.detail;

import com.pelnelia.aesthetic.wallpaper.presentation.listContentOfCategory.ListOfContentCategoryActivity;

/**
 * Injects ListOfContentCategoryActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(ListOfContentCategoryActivity activity);
}
