/*
 * Shows a vertical, swipeable feed of wallpapers and turns the taps on its items into previews,
 * favorites, sharing, snow and auto-scroll effects, and wallpaper setting. createAdapter builds
 * the adapter controller lazily, and its callbacks route each tap to a method here. To set a
 * wallpaper, the code captures the tapped view as a bitmap and shows an interstitial, or for
 * premium items a rewarded ad. It then hands the bitmap to WallpaperSetter and, on success,
 * records history and opens SuccessActivity. The selected page lives in the activity-scoped view
 * model, and the host is cast to MainActivity throughout, so any other host fails with a
 * ClassCastException.
 */
package app.foryou

import app.base.BaseFragment
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentForYouBinding
import app.model.HomeStateHolder
import app.util.ImageSharer
import app.util.WallpaperSetter
import app.wallpaper.home.WallpaperViewModel
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.pelnelia.aesthetic.wallpaper.presentation.main.MainActivity
import com.pelnelia.aesthetic.wallpaper.presentation.main.tabs.forYou.AdapterController
import com.pelnelia.aesthetic.wallpaper.presentation.preview.PreviewActivity
import com.pelnelia.aesthetic.wallpaper.presentation.success.SuccessActivity
import com.core.adslib.sdk.OnAdsPopupListener
import com.core.adslib.sdk.RewardedVideoListener
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import app.dialog.WallpaperChoiceDialog
import app.dialog.SetWallpaperDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForYouFragment : BaseFragment<FragmentForYouBinding>() {

    /**
     * Toggled by the splash image; updateGradientViews and updateFullScreenState read it to pick
     * the overlay, dividers, colors and tab background.
     */
    private var isFullScreen = false
    /**
     * Flipped only by toggleAutoScroll, which also pushes it to the adapter controller so the
     * feed's auto-scroll control can reflect it.
     */
    private var isAutoScrolling = false
    private var isSnowing = false
    /**
     * Holds the pager loop started by toggleAutoScroll; null until the first start, and cancelled
     * but not cleared when stopped.
     */
    private var autoScrollJob: Job? = null

    /**
     * Shared with the activity, so favorites, history and selectedPage outlive this fragment's
     * view.
     */
    private val viewModel: WallpaperViewModel by activityViewModels()
    /**
     * While true, tapping an item leaves test mode instead of opening the preview.
     */
    private var isTestMode = false
    /**
     * Built on first use, in onViewCreated, and kept for the fragment's lifetime, so a recreated
     * view gets the same controller attached to its new pager.
     */
    private val adapterController: AdapterController by lazy { createAdapter() }

    override fun getLayoutResId(): Int = R.layout.fragment_for_you


    private fun createAdapter(): AdapterController {
        // Arguments are positional: item click, snow, auto scroll, favorite, set home (0), set
        // lock (1), options, and the native ad of an ad slot.
        return AdapterController(
            { wallpaper, wallpapers ->
                if (isTestMode) {
                    // A tap in test mode only brings the feed back, so no preview opens from that
                    // tap.
                    setTestMode(false)
                } else {
                    // The list is copied into an ArrayList and passed with the tapped wallpaper to
                    // the preview screen.
                    PreviewActivity.launch(
                        context, ArrayList(wallpapers), wallpaper
                    )
                }
            },
            {
                toggleSnowAnimation()
            },
            {
                toggleAutoScroll()
            },
            { wallpaper, isFavorite ->
                if (isFavorite) {
                    // The favorites flow collected in onViewCreated carries the change back to the
                    // adapter through updateFavorite.
                    viewModel.addFavorite(wallpaper)
                } else {
                    viewModel.removeFavorite(wallpaper)
                }
            },
            { wallpaper, view ->
                setWallpaperWithOption(wallpaper, view, 0)
            },
            { wallpaper, view ->
                setWallpaperWithOption(wallpaper, view, 1)
            },
            { wallpaper, view, imageView ->
                showWallpaperOptions(wallpaper, view, imageView)
            },
            { container ->
                (activity as MainActivity).adManager.showNativeAdWithId(
                    AdsTestUtils.getNativeInAppIds(container.context)[0],
                    container.frameContainer,
                    R.layout.new_native_full_scr_cta_bot
                )
            },
        )
    }

    /**
     * The test group and the tab layout always share a state: enabling hides both, disabling
     * shows both.
     */
    private fun setTestMode(enabled: Boolean) {
        isTestMode = enabled
        binding.contentGroup.isVisible = !enabled
        adapterController.testMode = enabled
        // The tab layout is hidden or shown only when the host is MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity).setTabLayoutHidden(enabled)
        }
    }

    /**
     * Option 0 sets the home screen, 1 the lock screen, and any other value both. The bitmap is
     * captured before any ad shows, so it holds what was on screen at the tap.
     */
    private fun setWallpaperWithOption(wallpaper: WallPaper, view: View, option: Int) {
        val bitmap = ImageSharer.captureView(view)
        val activity = activity as MainActivity

        // PREMIUM is 1, so a wallpaper with premium 1 goes through the dialog and rewarded ad, and
        // any other value through the interstitial.
        if (wallpaper.premium == PREMIUM) {
            // Premium wallpapers are unlocked through a rewarded video
            SetWallpaperDialog(activity) {
                showRewardedAd(activity, option, bitmap, wallpaper)
            }.apply { setOnDismissListener { binding.progressBar.isVisible = false } }.show()
        } else {
            // Only onAdsClose sets the wallpaper; an ad that opens or fails to load does nothing
            // here.
            val callback = object : OnAdsPopupListener {
                override fun onAdOpened() {}

                override fun onAdLoadFailed() {}

                override fun onAdsClose() {
                    when (option) {
                        0 -> setHomeScreen(activity, bitmap, wallpaper) {
                            onSetWallpaperResult(activity, it, bitmap, wallpaper, 0)
                        }

                        1 -> setLockScreen(activity, bitmap, wallpaper) {
                            onSetWallpaperResult(activity, it, bitmap, wallpaper, 1)
                        }

                        else -> setBothScreens(activity, bitmap, wallpaper) {
                            onSetWallpaperResult(activity, it, bitmap, wallpaper, 2)
                        }
                    }
                }
            }
            // Nothing is set until the ad manager calls back into this listener.
            activity.adManager.showSecondInterstitialWithCount(callback)
        }
    }

    /**
     * Reached only after the user confirms in SetWallpaperDialog, whose dismiss hides the progress
     * bar whether or not a reward follows.
     */
    private fun showRewardedAd(
        activity: MainActivity, option: Int, bitmap: Bitmap, wallpaper: WallPaper
    ) {
        val callback = object : RewardedVideoListener {
            // The wallpaper is set only from onRewarded.
            // Options 2 and else run the same code.
            override fun onRewarded() {
                when (option) {
                    0 -> setHomeScreen(activity, bitmap, wallpaper) {
                        onSetWallpaperResult(activity, it, bitmap, wallpaper, 0)
                    }

                    1 -> setLockScreen(activity, bitmap, wallpaper) {
                        onSetWallpaperResult(activity, it, bitmap, wallpaper, 1)
                    }

                    2 -> setBothScreens(activity, bitmap, wallpaper) {
                        onSetWallpaperResult(activity, it, bitmap, wallpaper, 2)
                    }

                    else -> setBothScreens(activity, bitmap, wallpaper) {
                        onSetWallpaperResult(activity, it, bitmap, wallpaper, 2)
                    }
                }
            }
        }
        activity.adManager.showRewardedAd(callback)
    }

    /**
     * The progress bar is shown first, before the ad step; the setter callback hides it one second
     * after the result.
     */
    private fun setBothWallpapers(wallpaper: WallPaper, view: View) {
        binding.progressBar.isVisible = true
        setWallpaperWithOption(wallpaper, view, 2)
    }

    /**
     * The bar stays visible until ImageSharer calls back.
     */
    private fun shareWallpaperImage(view: ImageView) {
        binding.progressBar.isVisible = true
        ImageSharer.shareImage(view) {
            binding.progressBar.isVisible = false
        }
    }

    private fun showPhoneWallpaperHint() {
        Toast.makeText(
            context,
            getString(R.string.you_phone_wallpaper_will_display_like_this), Toast.LENGTH_SHORT
        ).show()
        // Flips test mode, so choosing the hint twice restores the feed; the toast shows both
        // times.
        setTestMode(!isTestMode)
    }

    /**
     * The dialog's three actions map, in order, to setting both screens, sharing the image and the
     * phone preview hint.
     */
    private fun showWallpaperOptions(wallpaper: WallPaper, view: ConstraintLayout, imageView: ImageView) {
        WallpaperChoiceDialog(imageView.context, {
            setBothWallpapers(wallpaper, view)
        }, {
            shareWallpaperImage(imageView)
        }, {
            showPhoneWallpaperHint()
        }).show()
    }

    private fun toggleAutoScroll() {
        isAutoScrolling = !isAutoScrolling
        if (isAutoScrolling) {
            // The loop runs in the fragment's lifecycleScope rather than the view's, so it keeps
            // running past the view unless onDestroyView stops it through this toggle.
            lifecycleScope.launch {
                // Advances the pager every two seconds, wrapping to the first page
                autoScrollJob = launch {
                    // The first step also waits a full interval, so the current page stays two
                    // seconds before the first move.
                    delay(2000)
                    while (true) {
                        // With 5 wallpapers lastIndex is 4: from page 3 the next is 4, and from
                        // page 4 the next, 5, wraps to 0. With no wallpapers lastIndex is -1, so
                        // every step goes to 0.
                        val nextPosition = viewModel.selectedPage + 1
                        val finalPosition = if (nextPosition <= adapterController.wallpapers.lastIndex) {
                            nextPosition
                        } else 0

                        viewModel.selectedPage = finalPosition
                        // A changed currentItem fires onPageSelected, which writes the same
                        // position back to selectedPage.
                        binding.introPager.currentItem = finalPosition
                        delay(2000)
                    }
                }
            }
        } else {
            // The flag is already false here, so the adapter is told below that the loop has
            // stopped.
            autoScrollJob?.cancel()
        }
        adapterController.isAutoScrolling = isAutoScrolling
    }

    private fun toggleSnowAnimation() {
        isSnowing = !isSnowing
        val snowFall = binding.snowFlakesLayout
        // init and every setting below run on each toggle, for stopping as well as starting.
        snowFall.init()
        snowFall.setWholeAnimateTiming(200000)
        snowFall.setAnimateDuration(8000)
        snowFall.setGenerateSnowTiming(100)
        snowFall.setRandomSnowSizeRange(60, 2)
        snowFall.setEnableRandomCurving(true)
        snowFall.setEnableAlphaFade(true)
        if (isSnowing) {
            snowFall.startSnowing()
        } else {
            snowFall.stopSnowing()
        }
    }

    /**
     * Full screen shows the overlay and bottom divider, a transparent holder, white text, the
     * collapse icon and white tabs; otherwise the holder is white, the text dark, the icon expand
     * and tab 1 selected.
     */
    private fun updateGradientViews() {
        binding.overlayView.isVisible = isFullScreen
        binding.bottomDivider.isVisible = isFullScreen
        if (isFullScreen) {
            binding.statusBarHolder.setBackgroundColor(Color.TRANSPARENT)
            binding.skipText.setTextColor(context?.getColor(com.core.adslib.sdk.R.color.white)!!)
            binding.splashImage.setImageResource(R.drawable.ic_for_you_collap)
            (activity as MainActivity).resetTabColorsToWhite()
        } else {
            binding.statusBarHolder.setBackgroundColor(Color.WHITE)
            binding.skipText.setTextColor(context?.getColor(com.core.adslib.sdk.R.color.colorPrimaryDark)!!)
            binding.splashImage.setImageResource(R.drawable.ic_for_you_expand)
            (activity as MainActivity).selectTab(1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any toggle, so a view recreated after onDestroyView reset isFullScreen
        // starts in the normal look.
        updateGradientViews()

        binding.splashImage.setOnClickListener {
            isFullScreen = !isFullScreen
            updateFullScreenState()
        }
        binding.introPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // The adapter is attached and built before the saved page is restored. The jump is
        // unanimated, so a returning tab shows its last page at once.
        binding.introPager.adapter = adapterController.adapter
        adapterController.requestModelBuild()
        binding.introPager.setCurrentItem(viewModel.selectedPage, false)
        binding.introPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the shared page in sync with swipes, so auto-scroll continues from the
                // page the user moved to.
                viewModel.selectedPage = position
            }
        })
        // Favorites are collected only while the view is started, and collectLatest cancels
        // handling of a list when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favorites.collectLatest { updatedFavorites ->
                    adapterController.updateFavorite(updatedFavorites)
                }
            }
        }
        // The observer is bound to the view's lifecycle, and each time loading ends the controller
        // rebuilds its models.
        HomeStateHolder.getForYouLoadingLiveData().observe(viewLifecycleOwner) { loading ->
            binding.progressBar.isVisible = loading
            if (!loading) {
                adapterController.requestModelBuild()
            }
        }
    }

    private fun updateFullScreenState() {
        (activity as MainActivity).setTabLayoutBackground(!isFullScreen)
        binding.topDivider.isVisible = !isFullScreen
        updateGradientViews()
    }

    override fun onDestroyView() {
        // Stopped through the toggle with the view, so the loop never touches a destroyed view
        // and the flag and the feed's mark agree when the tab is back.
        if (isAutoScrolling) toggleAutoScroll()
        val activity = activity as MainActivity
        // Resets the shared tab background and the flags, so a recreated view starts out of full
        // screen and without snow.
        activity.setTabLayoutBackground(true)
        isFullScreen = false
        isSnowing = false
        super.onDestroyView()
    }

    /**
     * typeSetWallpaper is 0 for home, 1 for lock and 2 for both, matching the option that led
     * here.
     */
    private fun onSetWallpaperResult(
        activity: MainActivity, isSuccess: Boolean,
        bitmap: Bitmap, wallpaper: WallPaper, typeSetWallpaper: Int
    ) {
        if (isSuccess) {
            // The bitmap is written off the main thread under one fixed file name, so each success
            // replaces the previous file. SuccessActivity is started back on Main, in the
            // activity's scope, so an activity destroyed meanwhile starts nothing.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val imageUri = ImageSharer.saveBitmapToInternalStorage(
                    activity, bitmap, SHARED_IMAGE_FILE_NAME
                )
                withContext(Dispatchers.Main) {
                    SuccessActivity.start(activity, imageUri, wallpaper, typeSetWallpaper)
                }
            }
        } else {
            // On failure only a toast shows; the setter callbacks add no history entry in that
            // case.
            Toast.makeText(
                activity, activity.getString(R.string.set_wallpaper_failure_try_again), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * In the setter's callback the bar is shown, then hidden one second later on the main looper
     * whatever the outcome. History is recorded before onComplete, so it is kept even if the
     * success screen never opens.
     */
    private fun setBothScreens(
        activity: Activity, bitmap: Bitmap, wallpaper: WallPaper,
        onComplete: (Boolean) -> Unit
    ) {
        WallpaperSetter.setBitmapBoth(activity, bitmap) { isSuccess ->
            binding.progressBar.isVisible = true
            if (isSuccess) {
                viewModel.addToHistory(wallpaper)
                onComplete(true)
            } else {
                onComplete(false)
            }
            Handler(Looper.getMainLooper()).postDelayed({
                binding.progressBar.isVisible = false
            }, 1000)
        }
    }

    private fun setHomeScreen(
        activity: Activity, bitmap: Bitmap, wallpaper: WallPaper,
        onComplete: (Boolean) -> Unit
    ) {
        // Same flow as setBothScreens, but only the home screen is set.
        WallpaperSetter.setHomeBitmap(activity, bitmap) { isSuccess ->
            binding.progressBar.isVisible = true
            // History is written before the result is handed on, as in setBothScreens.
            if (isSuccess) {
                viewModel.addToHistory(wallpaper)
                onComplete(true)
            } else {
                onComplete(false)
            }
            Handler(Looper.getMainLooper()).postDelayed({
                binding.progressBar.isVisible = false
            }, 1000)
        }
    }

    private fun setLockScreen(
        activity: Activity, bitmap: Bitmap, wallpaper: WallPaper,
        onComplete: (Boolean) -> Unit
    ) {
        // Same flow as setBothScreens, but only the lock screen is set.
        WallpaperSetter.setLockBitmap(activity, bitmap) { isSuccess ->
            binding.progressBar.isVisible = true
            // History is written before the result is handed on, as in setBothScreens.
            if (isSuccess) {
                viewModel.addToHistory(wallpaper)
                onComplete(true)
            } else {
                onComplete(false)
            }
            Handler(Looper.getMainLooper()).postDelayed({
                binding.progressBar.isVisible = false
            }, 1000)
        }
    }

    companion object {
        /**
         * Compared with WallPaper.premium in setWallpaperWithOption to choose between the rewarded
         * and the interstitial path.
         */
        private const val PREMIUM = 1
        private const val SHARED_IMAGE_FILE_NAME = "shared_image.png"
    }
}
