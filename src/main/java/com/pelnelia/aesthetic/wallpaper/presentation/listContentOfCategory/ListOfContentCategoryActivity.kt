/*
 * Shows the wallpapers of one category, whose number arrives as an Intent extra, in a list driven
 * by ListContentCategoryController. Wallpapers and loading state come from the shared
 * HomeStateHolder and are filtered by that category number, while favorites come from
 * HomeViewModel. Taps on a wallpaper and on the back image pass through a counted interstitial
 * before navigating. initView must call initAds first, because the lazily built controller reads
 * adManager when it is created.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.listContentOfCategory

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.pelnelia.aesthetic.wallpaper.presentation.preview.PreviewActivity
import com.core.adslib.sdk.AdManager
import com.core.adslib.sdk.OnAdsPopupListener
import app.databinding.ActivityListContentCategoryBinding
import ui.home.BaseActivity
import ui.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.HomeStateHolder

class ListOfContentCategoryActivity :
    BaseActivity<ActivityListContentCategoryBinding>(R.layout.activity_list_content_category) {
    /**
     * Assigned only in initAds; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adManager: AdManager

    companion object {
        /**
         * A null context does nothing; otherwise the category number is sent under the "category"
         * extra that title and categoryWallpapers read.
         */
        fun start(context: Context?, category: Int) {
            context?.let {
                val intent = Intent(
                    context,
                    ListOfContentCategoryActivity::class.java
                )
                intent.putExtra("category", category)
                context.startActivity(intent)
            }
        }
    }

    private val viewModel: HomeViewModel by viewModels()

    /**
     * Built on first access in initView, after initAds, so adManager is already set when it is
     * passed in.
     */
    private val adapterController by lazy {
        ListContentCategoryController(
            onItemClick = { wallPaper ->
                adManager.showSecondInterstitialWithCount(object : OnAdsPopupListener {
                    override fun onAdsClose() {
                        // Preview gets a fresh ArrayList of the category's current wallpapers plus
                        // the tapped one, and opens only when the ad flow reports close.
                        PreviewActivity.launch(
                            this@ListOfContentCategoryActivity,
                            ArrayList(categoryWallpapers()),
                            wallPaper
                        )
                    }

                    override fun onAdLoadFailed() {
                        // Not applicable
                    }

                    override fun onAdOpened() {
                        // Not applicable
                    }

                })

            },
            onFavoriteChanged = { item, isLove ->
                if (isLove) {
                    viewModel.addFavorite(item)
                } else {
                    viewModel.removeFavorite(item)
                }
            },
            onVisibleBannerAds = {
            },
            onGoneBannerAds = {
            },
            adManager = adManager
        )
    }

    private val title by lazy {
        // A missing extra falls back to 1, which gives the amazing_cat title; any number other
        // than 1, 2 or 3 leaves the title blank.
        when (intent.getIntExtra("category", 1)) {
            1 -> getString(R.string.amazing_cat)
            2 -> getString(R.string.christmas_cat)
            3 -> getString(R.string.digital_art)
            else -> ""
        }
    }

    override fun initView() {
        // Must run before adapterController is touched below.
        initAds()
        binding.imageCheck.setOnClickListener {
            adManager.showSecondInterstitialWithCount(object : OnAdsPopupListener {
                override fun onAdsClose() {
                    // Leaving the screen happens only from onAdsClose; the other callbacks do
                    // nothing.
                    onBackPressed()
                }

                override fun onAdLoadFailed() {
                    // Not applicable
                }

                override fun onAdOpened() {
                    // Not applicable
                }
            })
        }

        binding.textTitle.text = title
        binding.recyclerViewImage.adapter = adapterController.adapter
        // Builds the models once at start; later builds follow the updates below.
        adapterController.requestModelBuild()

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return;
            // collectLatest drops an unfinished update when a newer favorites list arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favorites.collectLatest { favorites ->
                    adapterController.updateFavorite(favorites)
                }
            }
        }

        HomeStateHolder.homeLoadingLiveData.observe(this) { loading ->

                binding.loading.isVisible = loading
                // The empty layout is decided only after loading ends, e.g. loading false with no
                // wallpapers for this category shows it.
                if (!loading) {
                    if (categoryWallpapers().isEmpty()) {
                        binding.emptyLayout.isVisible = true
                        binding.tvTryAgain.setOnClickListener {
                            binding.emptyLayout.isVisible = false
                            // Hides the empty layout at once; it shows again on the next finished
                            // load that still has no wallpapers.
                            viewModel.refresh()
                        }
                    } else binding.emptyLayout.isVisible = false
                }
        }

        // The emitted value is ignored; each emission re-filters the shared data by this screen's
        // category.
        HomeStateHolder.homeDataLiveData.observe(this) { _ ->
            adapterController.updateWallpapers(categoryWallpapers())
        }
    }

    private fun categoryWallpapers(): List<WallPaper> {
        // Uses the same fallback of 1 as title, so the heading and the list agree when the extra
        // is missing.
        return HomeStateHolder.getWallpapersByType(intent.getIntExtra("category", 1))
    }

    private fun initAds() {
        adManager = AdManager(
            this,
            lifecycle,
            "")
        adManager.loadSecondInterstitialAd("")
    }
}
