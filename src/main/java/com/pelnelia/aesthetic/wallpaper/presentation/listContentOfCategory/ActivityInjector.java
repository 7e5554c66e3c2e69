/*
 * Dagger member injection: inject fills the given activity's injected fields, once.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.listContentOfCategory;

/**
 * Injects ListOfContentCategoryActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(ListOfContentCategoryActivity activity);
}
