/*
 * A three-row menu built on BaseDialog. Each row dismisses the dialog before calling its own
 * callback, so the callback runs with the menu already closing.
 */
package app.dialog

import android.content.Context
import app.databinding.DialogMoreSetWallpaperBinding
import com.pelnelia.aesthetic.wallpaper.R

/** The "more" menu of a wallpaper: set on both screens, share, or preview it as the phone shows it. */
class WallpaperChoiceDialog(
    context: Context,
    private val helpCallback: () -> Unit,
    private val downloadCallBack: () -> Unit,
    private val onTest: () -> Unit
) : BaseDialog<DialogMoreSetWallpaperBinding>(context, R.layout.dialog_more_set_wallpaper) {

    override fun onBind() {
        // firstText is textViewBoth, secondText textViewShare and thirdText textViewTest.
        binding.firstText.setOnClickListener { dismiss(); helpCallback() }
        // downloadCallBack is triggered from the share row; a different action needs a different
        // lambda passed in at construction.
        binding.secondText.setOnClickListener { dismiss(); downloadCallBack() }
        binding.thirdText.setOnClickListener { dismiss(); onTest() }
    }
}
