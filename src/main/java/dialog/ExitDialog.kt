/*
 * onBind loads the high-style native ad into its container and wires both texts: Cancel only
 * dismisses, while Exit dismisses and then calls onFinish.
 */
package dialog

import android.content.Context
import app.databinding.AbstractExitDialogBinding
import app.dialog.BaseDialog
import com.core.adslib.sdk.AdManager
import com.pelnelia.aesthetic.wallpaper.R

/** Asks before leaving the app, with a native ad from adManager; Exit runs onFinish. */
class ExitDialog(
    context: Context,
    private val onFinish: () -> Unit,
    private val adManager: AdManager
) : BaseDialog<AbstractExitDialogBinding>(context, R.layout.dialog_exit) {

    override fun onBind() {
        adManager.showNativeAd(binding.nativeAdContainer, com.core.adslib.sdk.R.layout.layout_adsnative_google_high_style_1)
        binding.cancelText.setOnClickListener { dismiss() }
        binding.exitText.setOnClickListener {
            // The dialog is dismissed before onFinish runs, so it is already closed whatever
            // onFinish then does.
            dismiss()
            onFinish()
        }
    }
}
