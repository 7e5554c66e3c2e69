/*
 * An unlock prompt built on BaseDialog: the video row closes the dialog and then calls the
 * callback, while No thanks only closes it.
 */
package app.dialog

import android.content.Context
import app.databinding.DialogUnlockWallpaperBinding
import com.pelnelia.aesthetic.wallpaper.R

/** Offers a video to unlock a premium wallpaper; Watch video runs onConfirm. */
class SetWallpaperDialog(context: Context, private val onConfirm: () -> Unit) :
    BaseDialog<DialogUnlockWallpaperBinding>(context, R.layout.dialog_unlock_wallpaper) {

    override fun onBind() {
        binding.saveFavLayout.setOnClickListener {
            dismiss()
            onConfirm()
        }
        // Dismisses without calling onConfirm, so declining leaves the wallpaper locked.
        binding.noThanksText.setOnClickListener { dismiss() }
    }
}
