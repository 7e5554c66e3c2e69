/*
 * Each click dismisses the dialog and then runs its callback; cancelling the dialog runs onCancel
 * through the cancel listener.
 */
package dialogs

import android.content.Context
import app.databinding.DialogRemoveWatermarkWallpaperBinding
import app.dialog.BaseDialog
import com.pelnelia.aesthetic.wallpaper.R

/**
 * Offers a video to remove the watermark: Watch video runs onConfirm, No thanks runs onCancel.
 */
class ResultDialog(
    context: Context,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : BaseDialog<DialogRemoveWatermarkWallpaperBinding>(context, R.layout.dialog_remove_watermark_wallpaper) {

    override fun onBind() {
        // Closing the dialog with back or a tap outside it counts as No thanks.
        setOnCancelListener { onCancel() }
        // layoutContainer is the watch-video row and titleText the no-thanks text.
        binding.layoutContainer.setOnClickListener {
            // dismiss does not fire the cancel listener, so this path runs only onConfirm, never
            // onCancel as well.
            dismiss()
            onConfirm()
        }
        binding.titleText.setOnClickListener {
            // onCancel is called directly because dismiss alone would not reach the cancel
            // listener.
            dismiss()
            onCancel()
        }
    }
}
