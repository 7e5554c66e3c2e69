/*
 * Configures one menu layout for two screens. The primary constructor decides which set rows and
 * which fourth-row label to show from two flags. The secondary constructor reuses it for the
 * favourites screen, relabels the fourth row as download and hides it for local wallpapers. onBind
 * applies these choices and connects each row to its callback, always dismissing first.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.databinding.SetWallpaperBaseBinding
import com.pelnelia.aesthetic.wallpaper.R

/**
 * The menu of a saved wallpaper: set it on the home screen, the lock screen or both, a fourth row
 * (the favourite toggle, labelled by isFavoriteVisible, or a download), and remove. The set rows show
 * only when isSetVisible.
 */
class WallpaperOptionsDialog(
    context: Context,
    private val isSetVisible: Boolean,
    private val isFavoriteVisible: Boolean,
    private val onSetHome: () -> Unit,
    private val onSetLock: () -> Unit,
    private val onSetBoth: () -> Unit,
    private val onAddFavorite: () -> Unit,
    private val onRemoveFavorite: () -> Unit
) : BaseDialog<SetWallpaperBaseBinding>(context, R.layout.dialog_set_wallpaper_favorite) {

    /**
     * Example: isFavoriteVisible true labels the row remove_from_favorites, yet a tap still calls
     * onAddFavorite.
     */
    private var fourthRowText =
        if (isFavoriteVisible) R.string.remove_from_favorites else R.string.save_to_favorites
    /**
     * var so the secondary constructor can override it after initialisation.
     */
    private var fourthRowVisible = true

    /** The favourites screen's menu: its fourth row downloads, and a local wallpaper has none. */
    constructor(
        context: Context,
        isLocalWallpaper: Boolean,
        onSetHome: () -> Unit,
        onSetLock: () -> Unit,
        onSetBoth: () -> Unit,
        onDownload: () -> Unit,
        onDelete: () -> Unit
    ) : this(context, true, false, onSetHome, onSetLock, onSetBoth, onDownload, onDelete) {
        // The secondary body runs after the property initialisers, so this replaces the
        // save_to_favorites label picked there. The row's click still calls onAddFavorite, which
        // here is onDownload.
        fourthRowText = R.string.download
        // Example: isLocalWallpaper true hides the row, so onDownload cannot be reached from this
        // menu.
        fourthRowVisible = !isLocalWallpaper
    }

    override fun onBind() {
        // GONE rather than INVISIBLE, so hidden set rows take no space and the remaining rows
        // close up.
        val setVisibility = if (isSetVisible) View.VISIBLE else View.GONE
        listOf(binding.textViewHome, binding.textViewLockScreen, binding.textViewBoth)
            .forEach { it.visibility = setVisibility }
        binding.textViewAddToFavorite.setText(fourthRowText)
        // A GONE row takes no taps, so its listener below never fires while hidden.
        binding.textViewAddToFavorite.visibility = if (fourthRowVisible) View.VISIBLE else View.GONE

        binding.textViewHome.setOnClickListener { dismiss(); onSetHome() }
        binding.textViewLockScreen.setOnClickListener { dismiss(); onSetLock() }
        binding.textViewBoth.setOnClickListener { dismiss(); onSetBoth() }
        binding.textViewAddToFavorite.setOnClickListener { dismiss(); onAddFavorite() }
        binding.textViewRemove.setOnClickListener { dismiss(); onRemoveFavorite() }
    }
}
