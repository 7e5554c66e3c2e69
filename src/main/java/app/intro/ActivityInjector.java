package app.intro;

import com.pelnelia.aesthetic.wallpaper.presentation.previewForYou.PreviewForYouActivity;

/**
 * Injects PreviewForYouActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(PreviewForYouActivity activity);
}
