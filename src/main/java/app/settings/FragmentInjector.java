/*
 * One method that takes the fragment, so the component can fill its injected members.
 */
package app.settings;

/**
 * Injects SettingFragment from the fragment component.
 */
public interface FragmentInjector {
  void inject(SettingFragment fragment);
}
