/*
 * Dagger member injection: inject fills the passed activity's injected fields.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.main;

/**
 * Injects MainActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(MainActivity activity);
}
