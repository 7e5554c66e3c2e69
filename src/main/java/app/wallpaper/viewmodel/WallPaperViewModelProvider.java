/*
 * Holder with a private constructor; provide() always returns true and touches no state, whatever
 * the caller.
 */
package app.wallpaper.viewmodel;

/**
 * The view-model key of app.wallpaper.viewmodel.WallPaperViewModel: the activity's view-model factory builds it through the
 * component's view-model map.
 */
public final class WallPaperViewModelProvider {
  private WallPaperViewModelProvider() {
  }

  public static boolean provide() {
    return true;
  }
}
