/*
 * Six plain states; LoadFail and AdsFailToShow are the two failure outcomes.
 */
package splash.ads

/** Where one splash ad stands, from before its load to its show. */
enum class AdState {
    BeforeLoadAds, Loading, Loaded, LoadFail, AdsShowing, AdsFailToShow
}
