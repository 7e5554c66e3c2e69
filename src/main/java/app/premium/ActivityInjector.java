package app.premium;

import com.pelnelia.aesthetic.wallpaper.presentation.success.SuccessActivity;

/**
 * Injects SuccessActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(SuccessActivity activity);
}
