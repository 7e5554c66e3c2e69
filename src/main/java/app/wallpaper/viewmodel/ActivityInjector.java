package app.wallpaper.viewmodel;

import com.pelnelia.aesthetic.wallpaper.presentation.preview.PreviewActivity;

/**
 * Injects PreviewActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(PreviewActivity activity);
}
