/*
 * Cannot be instantiated; provide takes nothing and always returns true.
 */
package favorites.viewmodel;

/**
 * The view-model key of favorites.viewmodel.FavoriteViewModel: the activity's view-model factory builds it through the
 * component's view-model map.
 */
public final class FavoriteViewModelProvider {
  private FavoriteViewModelProvider() {
  }

  public static boolean provide() {
    return true;
  }
}
