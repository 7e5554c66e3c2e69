/*
 * Holder that cannot be instantiated; its one method, provide, always returns true and reads no
 * state.
 */
package app.wallpaper.home;

/**
 * The view-model key of app.wallpaper.home.WallpaperViewModel: the activity's view-model factory builds it through the
 * component's view-model map.
 */
public final class WallpaperViewModelProvider {
  private WallpaperViewModelProvider() {
  }

  public static boolean provide() {
    return true;
  }
}
