/*
 * Dagger member injection: inject fills the passed activity's injected fields.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.preview;

/**
 * Injects PreviewActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(PreviewActivity activity);
}
