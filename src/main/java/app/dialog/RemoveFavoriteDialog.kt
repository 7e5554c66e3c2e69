/*
 * A two-button confirmation built on BaseDialog: Cancel only closes, while Remove closes first and
 * then calls the callback.
 */
package app.dialog

import android.content.Context
import app.databinding.DialogRemoveBinding
import com.pelnelia.aesthetic.wallpaper.R

/** Asks before removing a wallpaper; Remove runs onConfirm. */
class RemoveFavoriteDialog(context: Context, private val onConfirm: () -> Unit) :
    BaseDialog<DialogRemoveBinding>(context, R.layout.dialog_remove) {

    override fun onBind() {
        binding.textCancel.setOnClickListener { dismiss() }
        binding.textRemove.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
