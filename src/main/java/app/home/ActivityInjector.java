package app.home;

import com.pelnelia.aesthetic.wallpaper.presentation.main.MainActivity;

/**
 * Injects MainActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(MainActivity activity);
}
