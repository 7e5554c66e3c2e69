/*
 * Shows the wallpaper history as an Epoxy list and lets the user re-apply, favourite or remove any
 * entry. The list is rebuilt from the activity-scoped WallpaperViewModel's history each time that
 * flow emits. Tapping an item opens an options dialog. A set option captures the tapped view as a
 * bitmap and shows a rewarded ad for premium items or an interstitial otherwise. After the ad,
 * WallpaperSetter applies the bitmap, the entry is re-added to history on success, and the result
 * ends in SuccessActivity or a failure toast.
 */
package app.history

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.BaseFragment
import app.databinding.ListBindingBase
import app.dialog.RemoveFavoriteDialog
import app.dialog.SetWallpaperDialog
import app.dialog.WallpaperOptionsDialog
import app.model.FavoriteItemModel
import app.util.ImageSharer
import app.util.WallpaperSetter
import app.wallpaper.home.WallpaperViewModel
import com.airbnb.epoxy.EpoxyController
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.pelnelia.aesthetic.wallpaper.presentation.main.MainActivity
import com.pelnelia.aesthetic.wallpaper.presentation.success.SuccessActivity
import com.core.adslib.sdk.OnAdsPopupListener
import com.core.adslib.sdk.RewardedVideoListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryFragment : BaseFragment<ListBindingBase>() {

    override fun getLayoutId() = R.layout.fragment_history
    /**
     * activityViewModels scopes this to the host activity, so other fragments of that activity
     * using it share the same history and favorites state.
     */
    private val viewModel: WallpaperViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the build callback only; models are produced when requestModelBuild is called
        // from the collector below.
        binding.recyclerView.withModels {
            buildEpoxyModels()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on return, so
            // the list is rebuilt after coming back to the screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored; buildEpoxyModels reads history.value itself, and
                // collectLatest drops a pending rebuild request when a newer emission arrives.
                viewModel.history.collectLatest {
                    binding.recyclerView.requestModelBuild() // Make sure list builds here
                }
            }
        }
    }

    private fun EpoxyController.buildEpoxyModels() {
        // The empty-state container is visible only when history has no entries; one or more
        // entries hide it.
        binding.linearContainer.visibility = if (viewModel.history.value.isEmpty()) View.VISIBLE else View.GONE
        viewModel.history.value.forEach { paper ->
            add(FavoriteItemModel().apply {
                // Epoxy keys models by this id, so two entries with equal hash codes would share
                // one id.
                id(paper.hashCode())
                setImageUrl(paper.imageUrl())
                setIsPremium(paper.premium == 1)
                setImageThumbUrl(paper.imageThumbUrl())
                // The clicked item view is passed on because handleWallpaperOption turns that view
                // into the bitmap that gets applied.
                setOnItemClick { showOptionsDialog(paper, it) }
            })
        }
    }

    private fun showOptionsDialog(wallpaper: WallPaper, view: View) {
        // Membership is by wallpaperId, as the For You feed marks favourites.
        val allFav = viewModel.favorites.value.any { it.wallpaperId == wallpaper.wallpaperId }
        // Set options are always offered, while the favourite state passed in decides which
        // favourite action the dialog exposes.
        WallpaperOptionsDialog(
            context = view.context,
            isSetVisible = true,
            isFavoriteVisible = allFav,
            onSetHome = { onOptionHome(wallpaper, view) },
            onSetLock = { onOptionLock(wallpaper, view) },
            onSetBoth = { onOptionBoth(wallpaper, view) },
            onAddFavorite = { toggleFavorite(wallpaper) },
            onRemoveFavorite = { showRemoveDialog(view, wallpaper) }
        ).show()
    }
    /**
     * The position codes are 0 for home, 1 for lock and 2 for both, and each is later forwarded as
     * the success screen's type.
     */
    private fun onOptionHome(wallpaper: WallPaper, view: View) = handleWallpaperOption(wallpaper, view,0)
    private fun onOptionLock(wallpaper: WallPaper, view: View) = handleWallpaperOption(wallpaper, view,1)
    private fun onOptionBoth(wallpaper: WallPaper, view: View) = handleWallpaperOption(wallpaper, view,2)
    /**
     * Adds or removes by the same wallpaperId test as showOptionsDialog, so a second call reverses
     * the first.
     */
    private fun toggleFavorite(wallpaper: WallPaper) {
        if (viewModel.favorites.value.any { it.wallpaperId == wallpaper.wallpaperId })
            viewModel.removeFavorite(wallpaper)
        else
            viewModel.addFavorite(wallpaper)
    }
    /**
     * removeFromHistory runs only from the dialog's confirm callback, never on dismissal.
     */
    private fun showRemoveDialog(view: View, wallpaper: WallPaper) {
        RemoveFavoriteDialog(view.context) {
            removeFromHistory(wallpaper)
        }.show()
    }
    private fun removeFromHistory(wallpaper: WallPaper) = viewModel.removeFromHistory(wallpaper)

    /**
     * The bitmap is captured once, before any ad is shown, so the ad overlay cannot appear in it.
     */
    private fun handleWallpaperOption(wallpaper: WallPaper, view: View, position: Int) {
        val bitmap = ImageSharer.captureView(view)
        // The cast requires the fragment to be attached to MainActivity, since adManager and the
        // result handlers depend on it; any other host makes it throw.
        val activity = activity as MainActivity
        val isPremium = wallpaper.premium == 1
        // Premium items need a confirmation and a rewarded ad, while free items go straight to an
        // interstitial.
        if (isPremium) {
            SetWallpaperDialog(activity) {

                showPremiumAd(activity, position, bitmap, wallpaper)
            }.show()

        } else {
            activity.adManager.showSecondInterstitialWithCount(object : OnAdsPopupListener {
                // The wallpaper is applied only after the interstitial closes, so the ad never
                // overlaps the setter or the success screen.
                override fun onAdsClose() {
                    when(position){
                        0 -> setHomeWallpaper(activity,bitmap, wallpaper) { onHomeAdResult(activity, bitmap, wallpaper, it)}
                        1 -> setLockWallpaper(activity,bitmap, wallpaper) { onLockAdResult(activity, bitmap, wallpaper, it)}
                        2 -> setBothWallpaper(activity,bitmap, wallpaper) { onBothAdResult(activity, bitmap,wallpaper, it)}
                        else -> setBothWallpaper(activity,bitmap, wallpaper) { onBothAdResultAlt(activity, bitmap, wallpaper, it)}
                    }

                }
                override fun onAdOpened() {}
                override fun onAdLoadFailed() {}
            })
        }
    }
    private fun setBothWallpaper(activity: Activity, bitmap: Bitmap, wallpaper: WallPaper, onComplete: (Boolean) -> Unit) {
        WallpaperSetter.setBitmapBoth(activity, bitmap) { success ->
            onBothApplied(wallpaper, onComplete, success)
        }
    }
    /**
     * History is updated only on success, so a failed set leaves the list as it was; either way
     * the callback reports the outcome exactly once.
     */
    private fun onBothApplied(wallpaper: WallPaper, onComplete: (Boolean) -> Unit, success: Boolean) {
        if (success) {
            viewModel.addToHistory(wallpaper)
            onComplete.invoke(true)
        } else {
            onComplete.invoke(false)
        }
        // Schedules onBothDelayDone on the main looper one second after the result.
        Handler(Looper.getMainLooper()).postDelayed({ onBothDelayDone() }, 1000)
    }
    private fun onBothDelayDone() {}
    private fun setHomeWallpaper(
        activity: Activity,
        bitmap: Bitmap,
        wallpaper: WallPaper,
        onComplete: (Boolean) -> Unit
    ) {
        WallpaperSetter.setHomeBitmap(activity, bitmap) { success ->
            onHomeApplied(wallpaper, onComplete, success)
        }
    }
    private fun onHomeApplied(wallpaper: WallPaper, onComplete: (Boolean) -> Unit, success: Boolean) {
        if (success) {
            viewModel.addToHistory(wallpaper)
            onComplete.invoke(true)
        } else {
            onComplete.invoke(false)
        }
        Handler(Looper.getMainLooper()).postDelayed({ onHomeDelayDone() }, 1000)
    }
    private fun onHomeDelayDone() {}
    private fun setLockWallpaper(
        activity: Activity,
        bitmap: Bitmap,
        wallpaper: WallPaper,
        onComplete: (Boolean) -> Unit
    ) {
        WallpaperSetter.setLockBitmap(activity, bitmap) { success ->
            onLockApplied(wallpaper, onComplete, success)

        }
    }
    private fun onLockApplied(wallpaper: WallPaper, onComplete: (Boolean) -> Unit, success: Boolean) {
        if (success) {
            viewModel.addToHistory(wallpaper)
            onComplete.invoke(true)
        } else {
            onComplete.invoke(false)
        }
        Handler(Looper.getMainLooper()).postDelayed({ onLockDelayDone() }, 1000)
    }
    private fun onLockDelayDone() {}
    /**
     * Nothing is applied unless onRewarded fires; a failed ad ends the flow without a message.
     */
    private fun showPremiumAd(activity: MainActivity, position: Int, bitmap: Bitmap, wallpaper: WallPaper) {
        activity.adManager.showRewardedAd(object : RewardedVideoListener {
            override fun onAdFailed() {}
            override fun onRewarded() {
                when (position) {
                    // Mirrors the interstitial branch, so a rewarded unlock gives the same results
                    // for each position, e.g. 1 sets the lock screen and reports type 1.
                    0 -> setHomeWallpaper(activity, bitmap, wallpaper) { onHomeRewardResult(activity, bitmap, wallpaper, it) }
                    1 -> setLockWallpaper(activity, bitmap, wallpaper) { onLockRewardResult(activity, bitmap, wallpaper, it) }
                    2 -> setBothWallpaper(activity, bitmap, wallpaper) { onBothRewardResult(activity, bitmap, wallpaper, it) }
                    else -> setBothWallpaper(activity, bitmap, wallpaper) { onBothRewardResultAlt(activity, bitmap, wallpaper, it) }
                }
            }
        })
    }
    private fun onHomeRewardResult(activity: MainActivity, bitmap: Bitmap, wallpaper: WallPaper, success: Boolean) {
        onWallpaperResult(activity, success, bitmap, wallpaper, 0)
    }
    private fun onLockRewardResult(activity: MainActivity, bitmap: Bitmap, wallpaper: WallPaper, success: Boolean) {
        onWallpaperResult(activity, success, bitmap, wallpaper, 1)
    }
    private fun onBothRewardResult(activity: MainActivity, bitmap: Bitmap, wallpaper: WallPaper, success: Boolean) {
        onWallpaperResult(activity, success, bitmap, wallpaper, 2)
    }
    private fun onBothRewardResultAlt(activity: MainActivity, bitmap: Bitmap, wallpaper: WallPaper, success: Boolean) {
        onWallpaperResult(activity, success, bitmap, wallpaper, 2)
    }

    private fun onHomeAdResult(activity: MainActivity, bitmap: Bitmap, wallpaper: WallPaper, success: Boolean) {
        onWallpaperResult(activity, success, bitmap, wallpaper, 0)
    }
    private fun onLockAdResult(activity: MainActivity, bitmap: Bitmap, wallpaper: WallPaper, success: Boolean) {
        onWallpaperResult(activity, success, bitmap, wallpaper, 1)
    }
    private fun onBothAdResult(activity: MainActivity, bitmap: Bitmap, wallpaper: WallPaper, success: Boolean) {
        onWallpaperResult(activity, success, bitmap, wallpaper, 2)
    }
    private fun onBothAdResultAlt(activity: MainActivity, bitmap: Bitmap, wallpaper: WallPaper, success: Boolean) {
        onWallpaperResult(activity, success, bitmap, wallpaper, 2)
    }
    /**
     * Only forwards to onWallpaperSet, with the success flag moved to second place.
     */
    private fun onWallpaperResult(activity: MainActivity, success: Boolean, bitmap: Bitmap, wallpaper: WallPaper, type: Int) {
        onWallpaperSet(activity, success ,bitmap,wallpaper,type)
    }
    /**
     * A reported type is 0, 1 or 2, because the fallback branches map to 2.
     */
    private fun onWallpaperSet(activity: MainActivity, success: Boolean, bitmap: Bitmap, wallpaper: WallPaper, type: Int) {
        if (success) {
            // Save the image off the main thread, then open the success screen on the main thread
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // Each success writes under the same file name, and the returned path is what
                // SuccessActivity receives.
                val path = ImageSharer.saveBitmapToInternalStorage(activity, bitmap, "shared_image.png")
                withContext(Dispatchers.Main) {
                  SuccessActivity.start(activity, path, wallpaper, type)
                }
            }
        } else {
            // A failed set only shows this short toast; history and navigation stay unchanged.
            Toast.makeText(activity, activity.getString(R.string.set_wallpaper_failure_try_again), Toast.LENGTH_SHORT).show()
        }

    }
}
