/*
 * View-model-level Hilt component type exposing the entry point that supplies view-model
 * factories.
 */
package com.pelnelia.aesthetic.wallpaper;

public abstract class ViewModelC implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
