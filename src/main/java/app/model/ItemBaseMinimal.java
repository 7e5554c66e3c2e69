package app.model;

/**
 * Abstract type with no members; it only joins the listed interfaces.
 */
public abstract class ItemBaseMinimal implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
