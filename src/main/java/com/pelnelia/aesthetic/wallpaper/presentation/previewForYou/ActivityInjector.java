/*
 * Dagger member injection: inject fills the passed activity's injected fields.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.previewForYou;

/**
 * Injects PreviewForYouActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(PreviewForYouActivity activity);
}
