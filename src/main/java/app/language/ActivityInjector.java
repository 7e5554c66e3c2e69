package app.language;

import com.pelnelia.aesthetic.wallpaper.presentation.language.LanguageActivity;

/**
 * Injects LanguageActivity from the activity component.
 */
public interface ActivityInjector {
  void inject(LanguageActivity activity);
}
