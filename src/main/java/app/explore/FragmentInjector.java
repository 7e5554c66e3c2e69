package app.explore;

import app.onboarding.LanguageFragment;

/**
 * Injects LanguageFragment from the fragment component.
 */
public interface FragmentInjector {
  void inject(LanguageFragment fragment);
}
