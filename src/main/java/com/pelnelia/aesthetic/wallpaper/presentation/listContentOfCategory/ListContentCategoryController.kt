/*
 * Builds the wallpaper grid for one category and puts native ads into it. Two lists drive it: the
 * wallpapers and the favorites. updateWallpapers and updateFavorite each replace one list in full
 * and request a rebuild. buildModels walks the wallpapers and marks each one as favorite by
 * matching wallpaperId. A long press does not change the favorites itself. It reports the toggled
 * state through onFavoriteChanged, and the grid updates only when the caller passes the new list
 * to updateFavorite.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.listContentOfCategory

import com.airbnb.epoxy.EpoxyController
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.core.adslib.sdk.AdManager
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen
import app.model.ItemContentAdsNativeBindingModel
import app.model.ItemListContentCategoryBindingModel

class ListContentCategoryController(
    private val onItemClick: (WallPaper) -> Unit,
    private val onFavoriteChanged: (WallPaper, Boolean) -> Unit,
    private val onVisibleBannerAds: () -> Unit,
    private val onGoneBannerAds: () -> Unit,
    private val adManager: AdManager,
) :
    EpoxyController() {

    private val wallpapers = arrayListOf<WallPaper>()
    private val listFavorite = arrayListOf<WallPaper>()

    override fun buildModels() {
        wallpapers.forEachIndexed { index, item ->
            // Every fifth position (except the first) shows a native ad instead of the wallpaper
            if (index % 5 == 0 && index != 0) {
                ItemContentAdsNativeBindingModel()
                    .apply {
                        // The id is taken from the position, so each ad of a build has its own and
                        // a rebuild keeps the ads it already bound.
                        val key = "ads$index"
                        this.setStringId(key)
                        // The ad is requested each time this view is bound, not when the model is
                        // built.
                        setOnBindCallback { _, v, _ ->
                            val nativeFullScreen =
                                v.dataBinding.root.findViewById<OneNativeContainerFullScreen>(R.id.nativeFullScreen)
                            // Always uses the first native id from the list. The controller's
                            // adManager: the model's own field of that name stays null.
                            this@ListContentCategoryController.adManager.showNativeAdWithId(
                                AdsTestUtils.getNativeInAppIds(v.dataBinding.root.context)[0],
                                nativeFullScreen.frameContainer,
                                R.layout.new_native_full_scr_cta_bot
                            )
                        }

                        addTo(this@ListContentCategoryController)
                    }
            } else {
                ItemListContentCategoryBindingModel()
                    .apply {
                        id(item.hashCode())
                        setName(item.imageUrl())
                        // Any nonzero premium value shows the flag.
                        setFlagChecked(item.premium != 0)
                        // The count is computed from the current favorite state, so it changes
                        // after updateFavorite even when the wallpaper list does not.
                        setTitle(item.realLikeCount(isFavorite(item)))
                        setChecked(isFavorite(item))
                        setOnClickListener { _ ->
                            onItemClick(item)
                        }
                        // Sends the opposite of the current state. listFavorite stays the same
                        // until updateFavorite is called.
                        setOnLongClickListener { _ ->
                            onFavoriteChanged(
                                item,
                                !isFavorite(item)
                            )
                        }
                        onVisibleBannerAds()
                    }
                    .addTo(this@ListContentCategoryController)
            }
        }
    }

    /**
     * Matches on wallpaperId rather than object equality, with a linear scan run several times per
     * item on each build.
     */
    fun isFavorite(wallpaper: WallPaper): Boolean {
        return listFavorite.find { it.wallpaperId == wallpaper.wallpaperId } != null
    }

    /**
     * An empty list clears every favorite mark on the next build.
     */
    fun updateFavorite(wallpapers: List<WallPaper>) {
        listFavorite.clear()
        listFavorite.addAll(wallpapers)
        requestModelBuild()
    }

    /**
     * An empty list produces no models at all, ads included.
     */
    fun updateWallpapers(wallpapers: List<WallPaper>) {
        this.wallpapers.clear()
        this.wallpapers.addAll(wallpapers)
        requestModelBuild()
    }
}
