/*
 * Builds the For You feed for an Epoxy list from the wallpapers held in HomeStateHolder. A native
 * ad model takes the place of every fifth index after the first. Each wallpaper model gets its
 * image URLs, display flags and click lambdas. These lambdas pass the wallpaper to the callbacks
 * given to the constructor. For home, lock and more clicks they also pass the watermark layout
 * found in the bound view. Favorite state lives in a local list that updateFavorite replaces. That
 * method and both mode setters call requestModelBuild so the list redraws.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.main.tabs.forYou

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyController
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen
import app.model.HomeStateHolder
import app.model.ItemContentAdsNativeForYouBindingModel
import app.model.ItemImageForYouBindingModel

class AdapterController(
    private val onItemClick: (wallpaper: WallPaper, list: List<WallPaper>) -> Unit,
    private val onSnowClick: (WallPaper) -> Unit,
    private val onScrollClick: (WallPaper) -> Unit,
    private val onFavoriteClick: (WallPaper, Boolean) -> Unit,
    private val onHomeClick: (wallpaper: WallPaper, watermark: ConstraintLayout) -> Unit,
    private val onLockClick: (wallpaper: WallPaper, watermark: ConstraintLayout) -> Unit,
    private val onMoreClick: (wallpaper: WallPaper, watermark: ConstraintLayout,view : ImageView) -> Unit,
    private val onLoadAds: (nativeContainer: OneNativeContainerFullScreen) -> Unit
) : EpoxyController() {
    var isAutoScrolling: Boolean = false
        set(value) {
            // The backing field is set before the rebuild, so the new models read the new value.
            field = value
            requestModelBuild()
        }
    /**
     * isFavorite matches entries by wallpaperId only, not by object equality.
     */
    private val listFavorite: MutableList<WallPaper> = mutableListOf()
    /**
     * Re-read from the holder on every access, so each build and each item click see its current
     * list rather than a copy.
     */
    val wallpapers: List<WallPaper>
        get() = HomeStateHolder.getForYouWallpapers()
    var testMode = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        wallpapers.forEachIndexed { index, wallpaper ->
            // every fifth position (except the first) shows a native ad instead of a wallpaper
            if (index % 5  == 0 && index != 0) {
                // With 12 wallpapers, indices 5 and 10 become ads, so those two wallpapers are not
                // shown at all.
                ItemContentAdsNativeForYouBindingModel().apply {
                    // Ad ids use the index, so two ads never share an id.
                    id("ads$index")
                    setOnBindCallback { _, view, _ ->
                        val container = view.dataBinding.root.findViewById<OneNativeContainerFullScreen>(
                            R.id.nativeFullScreen )
                        // The ad load request runs in the bind callback, so it fires each time
                        // Epoxy binds this view.
                        onLoadAds.invoke(container)
                    }
                }.also { add(it) }
            } else
            ItemImageForYouBindingModel().also {
                // The model id comes from the wallpaper's hashCode.
                it.setIds(wallpaper.hashCode())
                it.setImageUrl(wallpaper.imageUrl())
                it.setImageThumbUrl(wallpaper.imageThumbUrl())
                it.setIsTestMode(testMode)
                it.setOnItemClick { _ ->
                    onItemClick.invoke(wallpaper, wallpapers)
                }
                it.setIsFavorite(isFavorite(wallpaper))
                it.setIsPremium(wallpaper.premium != 0)
                it.setIsAutoScrolling(isAutoScrolling)
                it.setOnSnowClick { _ ->
                    onSnowClick.invoke(wallpaper)
                }
                it.setOnScrollClick { _ ->
                    onScrollClick.invoke(wallpaper)
                }
                it.setOnFavoriteClick { _ ->
                    onFavoriteClick.invoke(wallpaper, !isFavorite(wallpaper))
                }
                it.setOnHomeClick { _, b, _, _ ->
                    val watermark = b.dataBinding.root.findViewById<ConstraintLayout>(R.id.imageWatermark)
                    onHomeClick.invoke(wallpaper, watermark)
                }
                it.setOnLockClick { _, b, _, _ ->
                    val watermark = b.dataBinding.root.findViewById<ConstraintLayout>(R.id.imageWatermark)
                    onLockClick.invoke(wallpaper, watermark)
                }
                it.setOnMoreClick { _, b, v, _ ->
                    val watermark = b.dataBinding.root.findViewById<ConstraintLayout>(R.id.imageWatermark)
                    // The callback fires only when the clicked view is an ImageView; any other
                    // view's click is dropped.
                    if(v is ImageView)
                    onMoreClick.invoke(wallpaper, watermark,v)
                }
            }.also { add(it) }
        }
    }

    fun isFavorite(wallpaper: WallPaper): Boolean {
        // Linear scan of the favorites, run once per wallpaper model on every build.
        val w = listFavorite.firstOrNull {
            it.wallpaperId == wallpaper.wallpaperId
        }
        return w != null
    }

    fun updateFavorite(wallpapers: List<WallPaper>) {
        // Clearing first makes the passed list fully replace the old favorites instead of adding
        // to them.
        listFavorite.clear()
        listFavorite.addAll(wallpapers)
        requestModelBuild()
    }
}
