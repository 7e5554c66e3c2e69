/*
 * One shared instance, reached through getInstance, changes the window of whichever activity it is
 * given and keeps no state per activity.
 */
package screen

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Window setup for the splash: its content is laid out edge to edge, under a transparent status
 * bar, and its fragments pad their own roots for the bars.
 */
class ScreenConfigurator private constructor() {

    fun configure(activity: Activity) {
        val window = activity.window
        // false lets content draw behind the system bars; the transparent colour then shows it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
    }

    companion object {
        private val instance = ScreenConfigurator()

        @JvmStatic
        fun getInstance(): ScreenConfigurator = instance
    }
}
