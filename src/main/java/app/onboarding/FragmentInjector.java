package app.onboarding;

/**
 * Injects LanguageFragment from the fragment component.
 */
public interface FragmentInjector {
  void inject(LanguageFragment fragment);
}
