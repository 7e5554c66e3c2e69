/*
 * Turns a held list of wallpapers into Epoxy models for the preview screen, putting a native ad
 * model in place of every fifth index after the first. Each wallpaper model is built with the
 * current test-mode, favorite, premium and auto-scroll flags, and its click handlers look up child
 * views in the bound layout and pass them with the wallpaper to the callbacks given to the
 * constructor. Replacing the wallpaper or favorite lists, or setting either flag, requests a
 * rebuild, so the models always follow the latest state.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.preview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.ItemContentAdsNativeBindingModel
import app.model.ItemImageForYouBindingModel
import com.airbnb.epoxy.EpoxyController
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.core.adslib.sdk.AdManager
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen

class PreviewAdapterController(
    private val onItemClick: (WallPaper) -> Unit,
    private val onSnowClick: (wallPaper: WallPaper, imageView: ImageView, textView: TextView) -> Unit,
    private val onScrollClick: (WallPaper) -> Unit,
    private val onFavoriteClick: (WallPaper, Boolean) -> Unit,
    private val onHomeClick: (WallPaper, imageWatermark: ConstraintLayout) -> Unit,
    private val onLockClick: (WallPaper, imageWatermark: ConstraintLayout) -> Unit,
    private val onMoreClick: (WallPaper, imageWatermark: ConstraintLayout, view: ImageView) -> Unit,
    private val onVisibleBannerAds: () -> Unit,
    private val onGoneBannerAds: () -> Unit,
    private val adManager: AdManager
) : EpoxyController() {
    /**
     * Every wallpaper model copies this flag when it is built, so the setter requests a rebuild to
     * push a new value into the list.
     */
    var isAutoScrolling = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var testMode : Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Indexes into this list decide ad slots: for 11 wallpapers, indexes 5 and 10 become ads, so
     * only 9 wallpapers appear and the ones at those indexes are not shown.
     */
    private val wallpaper = mutableListOf<WallPaper>()
    private val listFavorite = mutableListOf<WallPaper>()

    override fun buildModels() {
        wallpaper.forEachIndexed { index, wallPaper ->
            // Every fifth position (except the first) shows a native ad instead of a wallpaper
            if (index % 5 == 0 && index != 0) {
                // The id comes from the position, so each ad of a build has its own and a rebuild
                // keeps the ads it already bound.
                add(
                    ItemContentAdsNativeBindingModel()
                        .setStringId(
                            "ads$index"
                        )
                        .setOnBindCallback { _, view, _ ->
                            val nativeContainerFullScreen =
                                view.dataBinding.root.findViewById<OneNativeContainerFullScreen>(R.id.nativeFullScreen)
                            // Always uses the first id from the in-app native id list and loads
                            // the ad into the container's frame each time the model binds.
                            adManager.showNativeAdWithId(
                                AdsTestUtils.getNativeInAppIds(view.dataBinding.root.context)[0],
                                nativeContainerFullScreen.frameContainer,
                                R.layout.new_native_full_scr_cta_bot
                            )
                        }
                )
            } else {
                // The model id is the wallpaper's hashCode, which Epoxy uses to match models
                // between builds. The favorite click sends the opposite of the favorite state
                // checked at click time.
                val imageModel = ItemImageForYouBindingModel()
                    .setIds(wallPaper.hashCode())
                    .setImageUrl(wallPaper.imageUrl())
                    .setImageThumbUrl(wallPaper.imageThumbUrl())
                    .setIsTestMode(testMode)
                    .setIsFavorite(isFavorite(wallPaper))
                    .setIsPremium(wallPaper.premium != 0)
                    .setIsAutoScrolling(isAutoScrolling)
                    .setOnItemClick { _ ->
                        onItemClick(wallPaper)
                    }
                    .setOnSnowClick { _, model, view, _ ->
                        val viewById = model.dataBinding.root.findViewById<ImageView>(R.id.imgSnow)
                        val textView =
                            model.dataBinding.root.findViewById<TextView>(R.id.textViewSnow)
                        // The non-null assertions throw if the bound layout has no snow image or
                        // text view.
                        onSnowClick(wallPaper, viewById!!, textView!!)
                    }
                    .setOnScrollClick { _ ->
                        onScrollClick(wallPaper)
                    }
                    .setOnFavoriteClick { _ ->
                        onFavoriteClick(wallPaper, !isFavorite(wallPaper))
                    }
                    .setOnHomeClick { _, v, _, _ ->
                        val constraintLayoutWatermark= v.dataBinding.root.findViewById<ConstraintLayout>(R.id.imageWatermark)
                        onHomeClick(wallPaper, constraintLayoutWatermark!!)
                    }
                    .setOnLockClick { _, v, _, _ ->
                        val constraintLayoutWatermark= v.dataBinding.root.findViewById<ConstraintLayout>(R.id.imageWatermark)
                        onLockClick(wallPaper, constraintLayoutWatermark!!)
                    }
                    .setOnMoreClick { _, v, view, _ ->
                        val constraintLayoutWatermark= v.dataBinding.root.findViewById<ConstraintLayout>(R.id.imageWatermark)
                        // Only clicks coming from an ImageView reach onMoreClick; clicks from any
                        // other view type do nothing.
                        when (view) {
                            is ImageView -> {
                                onMoreClick(wallPaper, constraintLayoutWatermark!!, view)
                            }
                        }
                    }

                // Runs once for each wallpaper model on every build, not once per build.
                onVisibleBannerAds()
                add(imageModel)
            }
        }
    }

    fun isFavorite(wallpaper: WallPaper): Boolean {
        // Matches on wallpaperId rather than object equality, with a linear scan of the favorites
        // for every call.
        return listFavorite.find { it.wallpaperId == wallpaper.wallpaperId } != null
    }

    fun updateFavorite(wallpapers: List<WallPaper>) {
        // Clearing first makes the given list the whole favorite set, and the rebuild refreshes
        // every favorite flag.
        listFavorite.clear()
        listFavorite.addAll(wallpapers)
        requestModelBuild()
    }

    fun updateWallpapers(list: List<WallPaper>) {
        // Replaces the whole list, so ad slots are recounted from index zero on the next build.
        wallpaper.clear()
        wallpaper.addAll(list)
        requestModelBuild()
    }
}
