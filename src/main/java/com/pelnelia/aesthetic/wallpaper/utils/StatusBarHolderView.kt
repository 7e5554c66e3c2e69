/*
 * A blank view whose height is always the platform status bar height, whatever its parent asks
 * for.
 */
package com.pelnelia.aesthetic.wallpaper.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

class StatusBarHolderView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val statusBarHeightResourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                resources.getDimensionPixelSize(statusBarHeightResourceId),
                MeasureSpec.EXACTLY
            )
        )
    }
}
