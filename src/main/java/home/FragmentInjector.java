/*
 * Dagger member injection: inject fills the passed fragment's injected fields.
 */
package home;

/**
 * Injects HomeFragment from the fragment component.
 */
public interface FragmentInjector {
  void inject(HomeFragment fragment);
}
