/*
 * Shows the user's favorite wallpapers in a grid and lets them set one as home, lock or both
 * wallpapers, share its thumbnail, or remove it. The grid is rebuilt from the current value of the
 * shared view model's favorites whenever that flow emits. Tapping a card opens an options dialog.
 * Each set option gates the work behind an ad: a dialog and rewarded ad for premium wallpapers, or
 * an interstitial for others. It then applies the card's captured bitmap and, on success, records
 * history and opens the success screen.
 */
package app.favorite

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.databinding.DataBindingUtil
import app.databinding.FavoriteBinding
import app.databinding.ItemCardBinding
import app.model.FavoriteItemModel
import app.util.ImageSharer
import app.util.WallpaperSetter
import app.wallpaper.home.WallpaperViewModel
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.pelnelia.aesthetic.wallpaper.presentation.main.MainActivity
import com.pelnelia.aesthetic.wallpaper.presentation.success.SuccessActivity
import com.core.adslib.sdk.OnAdsPopupListener
import com.core.adslib.sdk.RewardedVideoListener
import app.dialog.SetWallpaperDialog
import app.dialog.WallpaperOptionsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.BaseFragment

class FavoriteFragment : BaseFragment<FavoriteBinding>() {

    override fun getLayoutId() = R.layout.fragment_favorite

    /**
     * Scoped to the host activity, so this fragment shares favorites and history with any other
     * fragment using the same activity.
     */
    private val viewModel: WallpaperViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The builder reads favorites.value at build time rather than taking a parameter, so it
        // only reflects new data when a rebuild is requested from the collector below.
        getBinding().recyclerView.withModels {
            // Handle the visibility of the placeholder layout
            getBinding().emptyLayout.isVisible = viewModel.favorites.value.isEmpty()

            viewModel.favorites.value.forEach { wallpaper ->
                add(
                    FavoriteItemModel()
                        .setIds(wallpaper.hashCode())
                        .setImageUrl(wallpaper.imageUrl())
                        .setIsPremium(wallpaper.premium == 1)
                        .setImageThumbUrl(wallpaper.imageThumbUrl())
                        .setOnClickModel { model, holder, view, position ->
                            val container = holder.dataBinding.root.findViewById<CardView>(R.id.viewImage)
                            showFavoriteMenu(view.context, container, wallpaper)
                        }
                )
            }
        }

        // Collection runs only while the view is at least STARTED. When it restarts after a stop,
        // the current value arrives again, so the list is rebuilt with anything removed meanwhile.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favorites.collectLatest {
                    getBinding().recyclerView.requestModelBuild()
                }
            }
        }

        // Assumes the host is MainActivity; any other host makes this cast throw.
        getBinding().startButton.setOnClickListener {
            (activity as MainActivity).selectTab(1)
        }
    }

    /**
     * The typeSetWallpaper code is passed straight to the success screen and uses the same 0, 1
     * and 2 mapping as the option codes below.
     */
    private fun showSetWallpaperResult(
        activity: MainActivity,
        isSetSuccess: Boolean,
        bitmap: Bitmap,
        wallPaper: WallPaper,
        typeSetWallpaper: Int
    ) {
        if (isSetSuccess) {
            // Uses the activity's scope, not the fragment's, so saving and navigation still
            // complete if this fragment's view goes away first.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // The same file name is passed on every success, so each call targets one fixed
                // file.
                val uri = ImageSharer.saveBitmapToInternalStorage(
                    activity,
                    bitmap,
                    "shared_image.png"
                )

                // The saved uri is produced on the IO thread, but the next activity is started
                // back on the main thread.
                withContext(Dispatchers.Main) {
                    SuccessActivity.start(activity, uri, wallPaper, typeSetWallpaper)
                }
            }
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.set_wallpaper_failure_try_again),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setBothScreens(
        activity: Activity,
        bitmap: Bitmap,
        wallPaper: WallPaper,
        callback: (Boolean) -> Unit
    ) {
        // History is updated before the callback, so the result screen is opened only after the
        // wallpaper has been recorded.
        WallpaperSetter.setBitmapBoth(activity, bitmap) { isSuccess ->
            if (isSuccess) {
                viewModel.addToHistory(wallPaper) // Add to history on success
                callback(true)
            } else {
                callback(false)
            }
            Handler(Looper.getMainLooper()).postDelayed({
            }, 1000)
        }
    }

    private fun setHomeScreen(
        activity: Activity,
        bitmap: Bitmap,
        wallPaper: WallPaper,
        callback: (Boolean) -> Unit
    ) {
        // Same flow as setBothScreens, but only the home screen is targeted.
        WallpaperSetter.setHomeBitmap(activity, bitmap) { isSuccess ->
            if (isSuccess) {
                viewModel.addToHistory(wallPaper) // Add to history on success
                callback(true)
            } else {
                callback(false)
            }
            Handler(Looper.getMainLooper()).postDelayed({
            }, 1000)
        }
    }

    private fun setLockScreen(
        activity: Activity,
        bitmap: Bitmap,
        wallPaper: WallPaper,
        callback: (Boolean) -> Unit
    ) {
        // Same flow as setBothScreens, but only the lock screen is targeted.
        WallpaperSetter.setLockBitmap(activity, bitmap) { isSuccess ->
            if (isSuccess) {
                viewModel.addToHistory(wallPaper) // Add to history on success
                callback(true)
            } else {
                callback(false)
            }
            Handler(Looper.getMainLooper()).postDelayed({
            }, 1000)
        }
    }

    private fun onWallpaperOptionChosen(wallPaper: WallPaper, view: View, option: Int) {
        // The bitmap is taken once, up front, from the tapped card and reused by every path below,
        // whatever dialog or ad is shown in between.
        val bitmap = ImageSharer.captureView(view)
        val activity = activity as MainActivity

        // Premium wallpapers first show a confirmation dialog whose action starts a rewarded ad.
        // All other wallpapers go straight to an interstitial.
        if (wallPaper.premium == 1) {
            val dialog = SetWallpaperDialog(activity, {
                showRewardedOption(activity, option, bitmap, wallPaper)
            })
            dialog.show()
        } else {
            activity.adManager.showSecondInterstitialWithCount(object : OnAdsPopupListener {
                override fun onAdOpened() {}
                override fun onAdLoadFailed() {}
                // Wallpaper setting happens only in this close callback; the open and load-failed
                // callbacks do nothing here.
                override fun onAdsClose() {
                    // Option codes are 0 for home, 1 for lock and 2 for both. Any other value
                    // falls back to both and reports type 2.
                    when (option) {
                        0 -> setHomeScreen(activity, bitmap, wallPaper) { isSuccess ->
                            showSetWallpaperResult(activity, isSuccess, bitmap, wallPaper, 0)
                        }
                        1 -> setLockScreen(activity, bitmap, wallPaper) { isSuccess ->
                            showSetWallpaperResult(activity, isSuccess, bitmap, wallPaper, 1)
                        }
                        2 -> setBothScreens(activity, bitmap, wallPaper) { isSuccess ->
                            showSetWallpaperResult(activity, isSuccess, bitmap, wallPaper, 2)
                        }
                        else -> setBothScreens(activity, bitmap, wallPaper) { isSuccess ->
                            showSetWallpaperResult(activity, isSuccess, bitmap, wallPaper, 2)
                        }
                    }
                }
            })
        }
    }

    private fun showRewardedOption(
        activity: MainActivity,
        option: Int,
        bitmap: Bitmap,
        wallPaper: WallPaper
    ) {
        activity.adManager.showRewardedAd(object : RewardedVideoListener {
            // Wallpaper setting happens only when the reward callback fires, so closing the ad
            // without it leaves the wallpaper unchanged.
            override fun onRewarded() {
                when (option) {
                    0 -> setHomeScreen(activity, bitmap, wallPaper) { isSuccess ->
                        showSetWallpaperResult(activity, isSuccess, bitmap, wallPaper, 0)
                    }
                    1 -> setLockScreen(activity, bitmap, wallPaper) { isSuccess ->
                        showSetWallpaperResult(activity, isSuccess, bitmap, wallPaper, 1)
                    }
                    2 -> setBothScreens(activity, bitmap, wallPaper) { isSuccess ->
                        showSetWallpaperResult(activity, isSuccess, bitmap, wallPaper, 2)
                    }
                    else -> setBothScreens(activity, bitmap, wallPaper) { isSuccess ->
                        showSetWallpaperResult(activity, isSuccess, bitmap, wallPaper, 2)
                    }
                }
            }

            override fun onAdClosed() {}
        })
    }

    private fun launchFirstOptionSet(wallPaper: WallPaper, view: View) {
        // The fragment's lifecycleScope launches on the main dispatcher, and the launched call is
        // not suspending. The call therefore stays on the main thread and is skipped if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            onWallpaperOptionChosen(wallPaper, view, 0)
        }
    }

    private fun launchSecondOptionSet(wallPaper: WallPaper, view: View) {
        lifecycleScope.launch {
            onWallpaperOptionChosen(wallPaper, view, 1)
        }
    }

    private fun launchThirdOptionSet(wallPaper: WallPaper, view: View) {
        lifecycleScope.launch {
            onWallpaperOptionChosen(wallPaper, view, 2)
        }
    }

    /**
     * The container must belong to a layout bound as ItemCardBinding, because the share action
     * unwraps its binding with a non-null assertion.
     */
    fun showFavoriteMenu(context: Context, container: View, wallPaper: WallPaper) {
        val dialog = WallpaperOptionsDialog(
            context,
            isLocalWallpaper = false,
            onSetHome = { launchFirstOptionSet(wallPaper, container) },
            onSetLock = { launchSecondOptionSet(wallPaper, container) },
            onSetBoth = { launchThirdOptionSet(wallPaper, container) },
            onDownload = { ImageSharer.shareImage(DataBindingUtil.findBinding<ItemCardBinding>(container)!!.thumbnail) {} },
            onDelete = { viewModel.removeFavorite(wallPaper) }
        )

        dialog.show()
    }
}
