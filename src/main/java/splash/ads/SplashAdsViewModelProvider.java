/*
 * Cannot be instantiated; provide takes nothing and always returns true.
 */
package splash.ads;

/**
 * The view-model key of splash.ads.SplashAdsViewModel: the activity's view-model factory builds it through the
 * component's view-model map.
 */
public final class SplashAdsViewModelProvider {
  private SplashAdsViewModelProvider() {
  }

  public static boolean provide() {
    return true;
  }
}
