/*
 * Provides one shared no-op callback for any () -> Unit parameter.
 */
package com.vungle.ads.internal.util

internal object EmptyAction : () -> Unit {
    /**
     * Intentionally empty, so calling it has no side effects.
     */
    override fun invoke() {}
}
