/*
 * Three plain steps, declared in the order they are shown.
 */
package splash.ads

/** The screen the splash activity shows: the splash itself, then the language and onboarding fragments. */
enum class SplashStep {
    Splash, Language, Onboarding
}
