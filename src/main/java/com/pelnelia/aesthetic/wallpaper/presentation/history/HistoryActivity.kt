/*
 * Lists the wallpaper history held by FavoriteViewModel as a grid of models, with an ads container
 * shown only while the list is non-empty. A coroutine collects the history flow while the activity
 * is at least STARTED and asks the recycler to rebuild on each emission, and the builder re-reads
 * the current value. Tapping an item opens an options dialog to set it as wallpaper, toggle it as
 * a favorite or remove it from history after confirmation.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.history

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.ActivityHistoryBinding
import app.model.FavoriteItemModel
import app.util.WallpaperSetter
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import app.dialog.RemoveFavoriteDialog
import app.dialog.WallpaperOptionsDialog
import favorites.BaseActivity
import favorites.ui.FavoriteViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HistoryActivity : BaseActivity<ActivityHistoryBinding>(
    R.layout.activity_history
) {
    private val viewModel: FavoriteViewModel by viewModels()

    override fun setupContent() {
        with(viewBinding){
            // This builder reads history.value at build time, so it reflects the list only when
            // rebuilt through requestModelBuild() below.
            recyclerViewImage.withModels {
                // With an empty history no models are added and the ads container is hidden, so
                // the grid shows nothing.
                if (viewModel.history.value.size > 0){

                    viewModel.history.value.forEach { item ->
                        add(FavoriteItemModel().apply {
                            // A data class hashCode covers every property, so equal entries share
                            // an id and changing a field such as liked changes the id.
                            id(item.hashCode())
                            setImageUrl(item.imageUrl())
                            setImageThumbUrl(item.imageThumbUrl())
                            setOnItemClick { view ->
                                showItemMenu(item, view)
                            }
                        })
                    }

                    llAds.visibility = View.VISIBLE
                } else llAds.visibility = View.GONE
            }
        }

        // repeatOnLifecycle stops collecting when the activity drops below STARTED and restarts it
        // on return, so no rebuilds run while it is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.history.collectLatest {
                    viewBinding.recyclerViewImage.requestModelBuild()
                }
            }
        }
    }


    /**
     * contains relies on data class equality across all fields, so a favorite whose liked or
     * likesCount differs from this item is not matched.
     */
    fun showItemMenu(wallPaper: WallPaper, view: View){
        WallpaperOptionsDialog(
            context = view.context,
            isSetVisible = true,
            isFavoriteVisible = viewModel.favorites.value.contains(wallPaper),
            onSetHome = { WallpaperSetter.setHomeWallpaper(this, wallPaper, ::showSetResult) },
            onSetLock = { WallpaperSetter.setLockWallpaper(this, wallPaper, ::showSetResult) },
            onSetBoth = { WallpaperSetter.setWallpaperBoth(this, wallPaper, ::showSetResult) },
            onAddFavorite = {
                if (viewModel.favorites.value.contains(wallPaper)) {
                    // Membership is checked again when the option is tapped, so it toggles: an
                    // item already in favorites is removed, any other is added.
                    viewModel.removeFavorite(wallPaper = wallPaper)
                } else {
                    viewModel.addFavorite(wallPaper = wallPaper)
                }
            },
            onRemoveFavorite = {
                RemoveFavoriteDialog(this){
                    // This option removes the item from history, not from favorites, and only once
                    // the confirmation dialog runs its callback.
                    viewModel.removeFromHistory(wallPaper = wallPaper)
                }.show()
            }
        ).show()
    }

    /**
     * Passed to each WallpaperSetter call as its result callback, turning the success flag into a
     * short toast.
     */
    private fun showSetResult(success: Boolean) = Toast.makeText(this,
        if (success) R.string.set_wallpaper_successfully else R.string.set_wallpaper_failure_try_again, Toast.LENGTH_SHORT).show()
}
