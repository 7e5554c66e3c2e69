package app.setting;

import com.pelnelia.aesthetic.wallpaper.presentation.history.HistoryActivity;

/**
 * Injects HistoryActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(HistoryActivity activity);
}
