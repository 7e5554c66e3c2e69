/*
 * Singleton-level Hilt component type; it adds AppCreatedListener plus entry points for fragment
 * context handling and building activity-retained components.
 */
package com.pelnelia.aesthetic.wallpaper;

public abstract class SingletonC implements AppCreatedListener, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
