package favorites.viewmodel;

/**
 * The view-model key of favorites.viewmodel.FavoriteViewModel: the activity's view-model factory builds it through the
 * component's view-model map.
 */
public final class DownloadManager {
  private DownloadManager() {
  }

  public static boolean provide() {
    return true;
  }
}
