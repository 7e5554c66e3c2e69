/*
 * Dagger member injection: inject fills the passed activity's injected fields.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.success;

/**
 * Injects SuccessActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(SuccessActivity activity);
}
