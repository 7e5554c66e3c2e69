/*
 * A five-star rating dialog. Each star's click records its one-based position and restyles the
 * whole row, and the button reports the last value recorded.
 */
package app.dialog

import android.content.Context
import app.databinding.RateDialogBinding
import com.core.adslib.sdk.AdManager
import com.pelnelia.aesthetic.wallpaper.R

/**
 * Asks for a rating of one to five stars, with a banner from adManager; Rate now closes the dialog
 * and hands the chosen number of stars (0 when none was tapped) to onReviewFinished.
 */
class RatingDialog(
    context: Context,
    private val adManager: AdManager,
    private val onReviewFinished: (Int) -> Unit
) : BaseDialog<RateDialogBinding>(context, R.layout.dialog_rate) {

    /**
     * Stays 0 until a star is tapped, and each tap replaces it: tapping star 4 and then star 2
     * leaves 2.
     */
    private var rating = 0

    override fun onBind() {
        adManager.showBannerAd(binding.adsBanner)
        // The list order fixes each star's value: index 0 is one star and index 4 is five stars.
        val stars = listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)
        stars.forEachIndexed { index, star ->
            star.setOnClickListener {
                rating = index + 1
                // The stars up to the chosen one are lit; the others are dimmed.
                stars.forEachIndexed { i, s ->
                    s.isSelected = i < rating
                    s.alpha = if (i < rating) 1f else 0.4f
                }
            }
        }
        binding.btnRateNow.setOnClickListener {
            dismiss()
            // Runs after dismiss, so the dialog is already closing when the callback gets the
            // rating.
            onReviewFinished(rating)
        }
    }
}
