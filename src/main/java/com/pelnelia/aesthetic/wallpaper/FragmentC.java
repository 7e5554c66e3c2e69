/*
 * Fragment-level Hilt component type joining four fragment injector interfaces with the fragment
 * component and its view-model factory entry point.
 */
package com.pelnelia.aesthetic.wallpaper;

public abstract class FragmentC implements app.foryou.FragmentInjector, home.FragmentInjector,
        app.settings.FragmentInjector, app.onboarding.FragmentInjector, dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
