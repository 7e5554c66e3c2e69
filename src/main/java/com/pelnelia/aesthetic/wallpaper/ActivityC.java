package com.pelnelia.aesthetic.wallpaper;

/**
 * Abstract type with no members; it only joins the listed interfaces.
 */
public abstract class ActivityC implements app.start.ActivityInjector, app.home.ActivityInjector,
        app.intro.ActivityInjector, app.language.ActivityInjector, app.detail.ActivityInjector,
        app.wallpaper.viewmodel.ActivityInjector, app.setting.ActivityInjector, app.premium.ActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
