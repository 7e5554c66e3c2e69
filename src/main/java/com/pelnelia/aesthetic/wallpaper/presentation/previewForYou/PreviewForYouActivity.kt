/*
 * An activity that inflates activity_preview_for_you through BaseActivity and sets up no views of
 * its own.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.previewForYou

import androidx.databinding.ViewDataBinding
import app.wallpaper.home.BaseActivity
import com.pelnelia.aesthetic.wallpaper.R

class PreviewForYouActivity : BaseActivity<ViewDataBinding>(R.layout.activity_preview_for_you) {

    override fun onInitViews() {
    }
}
