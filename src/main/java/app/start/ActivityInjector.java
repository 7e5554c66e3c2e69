package app.start;

import com.pelnelia.aesthetic.wallpaper.presentation.newflow.splash.SplashNewActivity;

/**
 * Injects SplashNewActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(SplashNewActivity activity);
}
