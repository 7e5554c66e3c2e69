/*
 * Cannot be instantiated; provide takes no arguments and returns true.
 */
package ui.home;

/**
 * The view-model key of ui.home.HomeViewModel: the activity's view-model factory builds it through the
 * component's view-model map.
 */
public final class HomeViewModelProvider {
  private HomeViewModelProvider() {
  }

  public static boolean provide() {
    return true;
  }
}
