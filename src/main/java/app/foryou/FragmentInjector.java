/*
 * One method a component implements to supply ForYouFragment's dependencies.
 */
package app.foryou;

/**
 * Injects ForYouFragment from the fragment component.
 */
public interface FragmentInjector {
  void inject(ForYouFragment fragment);
}
