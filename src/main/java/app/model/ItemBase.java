package app.model;

/**
 * Abstract type with no members; it only joins the listed interfaces.
 */
public abstract class ItemBase implements app.start.ActivityInjector, app.home.ActivityInjector,
        app.intro.ActivityInjector, app.language.ActivityInjector, app.detail.ActivityInjector,
        app.wallpaper.viewmodel.ActivityInjector, app.setting.ActivityInjector, app.premium.ActivityInjector,
        n9.a_2, r9.a_2.a_3, s9.f_2.a_2, u9.a_2 {
}
