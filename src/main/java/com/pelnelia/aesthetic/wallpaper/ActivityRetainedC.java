/*
 * Activity-retained Hilt component type with no members of its own, exposing the entry points for
 * building activity components and reaching the retained lifecycle.
 */
package com.pelnelia.aesthetic.wallpaper;

public abstract class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
