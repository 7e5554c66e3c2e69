/*
 * Dagger member injection: inject fills the passed activity's injected fields.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.newflow.splash;

/**
 * Injects SplashNewActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(SplashNewActivity activity);
}
