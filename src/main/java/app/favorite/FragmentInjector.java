package app.favorite;

import app.settings.SettingFragment;

/**
 * Injects SettingFragment from the fragment component.
 */
public interface FragmentInjector {
  void inject(SettingFragment fragment);
}
