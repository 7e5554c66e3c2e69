/*
 * Dagger member injection: inject fills the passed activity's injected fields.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.history;

/**
 * Injects HistoryActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(HistoryActivity activity);
}
