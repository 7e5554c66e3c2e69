/*
 * Dagger member injection: inject fills the passed activity's injected fields.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.language;

/**
 * Injects LanguageActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(LanguageActivity activity);
}
