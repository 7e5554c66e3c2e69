/*
 * Activity-level Hilt component type with no members of its own: it joins the injector interfaces
 * of eight presentation screens with Hilt's activity component and its entry points for view-model
 * factories and fragment component builders, so one activity component can inject each of those
 * screens.
 */
package com.pelnelia.aesthetic.wallpaper;

public abstract class ActivityC implements com.pelnelia.aesthetic.wallpaper.presentation.newflow.splash.ActivityInjector,
        com.pelnelia.aesthetic.wallpaper.presentation.main.ActivityInjector,
        com.pelnelia.aesthetic.wallpaper.presentation.previewForYou.ActivityInjector,
        com.pelnelia.aesthetic.wallpaper.presentation.language.ActivityInjector,
        com.pelnelia.aesthetic.wallpaper.presentation.listContentOfCategory.ActivityInjector,
        com.pelnelia.aesthetic.wallpaper.presentation.preview.ActivityInjector,
        com.pelnelia.aesthetic.wallpaper.presentation.history.ActivityInjector,
        com.pelnelia.aesthetic.wallpaper.presentation.success.ActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
