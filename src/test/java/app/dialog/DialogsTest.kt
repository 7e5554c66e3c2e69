/*
 * Shows each dialog on a Robolectric activity, clicks its views by id and records which callbacks
 * fire in the shared calls list. Each callback appends a distinct word, so the order of that list
 * is what the tests assert. The clicks therefore have to stay in the same order as the expected
 * entries.
 */
package app.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.pelnelia.aesthetic.wallpaper.R
import dialogs.ResultDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    /**
     * Builds the options menu with the set rows visible and the favorite state taken from the
     * argument; each callback appends its own word.
     */
    private fun historyMenu(isFavorite: Boolean) = WallpaperOptionsDialog(
        activity, isSetVisible = true, isFavoriteVisible = isFavorite,
        onSetHome = { calls += "home" }, onSetLock = { calls += "lock" }, onSetBoth = { calls += "both" },
        onAddFavorite = { calls += "favorite" }, onRemoveFavorite = { calls += "remove" }
    )

    @Test
    fun eachMenuRowCallsItsCallbackAndClosesTheMenu() {
        val rows = listOf(R.id.textViewHome, R.id.textViewLockScreen, R.id.textViewBoth, R.id.textViewAddToFavorite, R.id.textViewRemove)
        // A fresh dialog per row, because every click closes the menu it came from.
        for (row in rows) {
            val dialog = historyMenu(isFavorite = false).apply { show() }
            dialog.findViewById<View>(row).performClick()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("home", "lock", "both", "favorite", "remove"), calls)

        val favorite = historyMenu(isFavorite = true).apply { show() }
        // For a favorite, the add row is relabeled with the remove_from_favorites text.
        assertEquals(activity.getString(R.string.remove_from_favorites), favorite.findViewById<TextView>(R.id.textViewAddToFavorite).text)

        // With isLocalWallpaper and download and delete callbacks in place, the favorite row is
        // hidden.
        val favoritesScreenMenu = WallpaperOptionsDialog(activity, isLocalWallpaper = true, onSetHome = {}, onSetLock = {},
            onSetBoth = {}, onDownload = {}, onDelete = {}).apply { show() }
        assertEquals(View.GONE, favoritesScreenMenu.findViewById<View>(R.id.textViewAddToFavorite).visibility)
    }

    @Test
    fun confirmDialogsCallTheirCallbacks() {
        RemoveFavoriteDialog(activity) { calls += "removed" }.apply { show() }.findViewById<View>(R.id.textRemove).performClick()
        // Cancel closes the remove dialog without calling back, so removed too never reaches
        // calls.
        RemoveFavoriteDialog(activity) { calls += "removed too" }.apply { show() }.findViewById<View>(R.id.textCancel).performClick()
        SetWallpaperDialog(activity) { calls += "unlock" }.apply { show() }.findViewById<View>(R.id.linearSaveFav).performClick()
        // Of the three callbacks, only the second fires when the share row is clicked.
        WallpaperChoiceDialog(activity, { calls += "set both" }, { calls += "share" }) { calls += "test" }
            .apply { show() }.findViewById<View>(R.id.textViewShare).performClick()
        ResultDialog(activity, { calls += "watermark" }, { calls += "keep" }).apply { show() }.cancel()
        // Runs work posted by the dismissals, such as the result dialog's cancel reaching its keep
        // callback, before calls is read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("removed", "unlock", "share", "keep"), calls)
    }
}
