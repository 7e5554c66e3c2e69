/*
 * Shows a swipeable, full-screen preview of a list of wallpapers passed in through the launching
 * Intent, and lets the user apply the current one as home, lock or both after an ad. Page
 * callbacks from the adapter controller go through applyWallpaper. Premium items are gated by a
 * rewarded ad and others by an interstitial. Then one of the WallpaperSetter calls runs, its
 * on*Encoded handler records history and schedules hiding the progress bar, and
 * saveAndSetWallpaper stores the bitmap and opens SuccessActivity. Shared state is currentIndex,
 * testMode, autoScrolling and snowing, all read and changed on the main thread by click callbacks.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.preview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActivityPreviewBinding
import app.dialog.SetWallpaperDialog
import app.dialog.WallpaperChoiceDialog
import app.util.ImageSharer
import app.util.WallpaperSetter
import app.wallpaper.viewmodel.BaseActivity
import app.wallpaper.viewmodel.WallPaperViewModel
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.pelnelia.aesthetic.wallpaper.presentation.success.SuccessActivity
import com.core.adslib.sdk.AdManager
import com.core.adslib.sdk.OnAdsPopupListener
import com.core.adslib.sdk.RewardedVideoListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * The ViewModel supplies the favorites stream and stores favorites and history, while adManager
 * must be set up before adapterController is first touched.
 */
class PreviewActivity : BaseActivity<ActivityPreviewBinding>(R.layout.activity_preview) {
    private val viewModel: WallPaperViewModel by viewModels()
    private lateinit var adManager: AdManager

    /**
     * Lazy, so the Intent is read on first access, which also sets currentIndex as a side effect.
     */
    private val wallpapers: ArrayList<WallPaper> by lazy { readWallpapersFromIntent() }
    /**
     * Lazy because the controller takes adManager, which is lateinit and only assigned in
     * setupAds; touching this earlier would throw UninitializedPropertyAccessException.
     */
    private val adapterController: PreviewAdapterController by lazy { createAdapterController() }

    /**
     * Index of the shown page, changed by swipes, auto-scroll and the initial Intent lookup.
     */
    private var currentIndex = 0
    /**
     * When true, the preview hint mode is on: emptyGroup is hidden and the controller is told to
     * change its pages; taps, item clicks and Back turn it off.
     */
    private var testMode = false
    private var autoScrolling = false
    private var snowing = false
    /**
     * Held so a second toggle or onDestroy can stop the scroll loop.
     */
    private var autoScrollJob: Job? = null

    /**
     * Order matters: setupAds first, then the first use of adapterController and wallpapers, which
     * also sets currentIndex before setCurrentItem reads it below.
     */
    override fun onViewReady() {
        setupAds()
        adapterController.updateWallpapers(wallpapers)
        binding.apply {
            // A tap anywhere on the root only leaves test mode and does nothing otherwise.
            rootLayout.setOnClickListener {
                if (testMode) {
                    setTestMode(false)
                }
            }
            // Keeps currentIndex in step with manual swipes so auto-scroll continues from the page
            // the user is on.
            this.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentIndex = position
                }
            })
            viewPager.adapter = adapterController.adapter
            adapterController.requestModelBuild()
            // Jumps straight to the wallpaper that was tapped, with no scroll animation.
            viewPager.setCurrentItem(currentIndex, false)
            // The retry action shows a counted interstitial and goes back only once that ad is
            // closed.
            setRetryClickListener {
                adManager.showSecondInterstitialWithCount(object : OnAdsPopupListener{
                    override fun onAdOpened() {
                    }

                    override fun onAdsClose() {
                        onBackPressed()
                    }

                    override fun onAdLoadFailed() {
                    }

                })
            }
            lifecycleScope.launch {
                // Collects only while the screen is at least STARTED and restarts on return;
                // collectLatest drops an older favorites update if a newer one arrives.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.favorites.collectLatest { favorites ->
                        adapterController.updateFavorite(favorites)
                    }
                }
            }
        }
    }

    private fun setupAds() {
        // Must run before adapterController is created, since that controller is handed this
        // instance.
        adManager= AdManager(this, lifecycle,"" )
        // Both ads are requested up front so they may be ready by the time a set action needs
        // them.
        adManager.loadSecondInterstitialAd("")
        adManager.loadRewardedAd()
    }

    /**
     * Keeps the field, the emptyGroup visibility and the controller flag in agreement.
     */
    private fun setTestMode(testMode: Boolean) {
        this.testMode = testMode
        binding.emptyGroup.visibility = if (testMode) View.GONE else View.VISIBLE
        adapterController.testMode = testMode
    }

    private fun toggleAutoScroll() {
        // Each call flips the state, so one button both starts and stops scrolling.
        autoScrolling = !autoScrolling
        if (autoScrolling) {
            lifecycleScope.launch {
                // Moves to the next page every 4 seconds, wrapping back to the first one
                autoScrollJob = launch {
                    // The first move also waits 4 seconds, so a tap does not jump the page at
                    // once.
                    delay(4000)
                    while (true) {
                        // With 5 wallpapers, lastIndex is 4: from 4 the index becomes 5, which is
                        // reset to 0, so the pager goes back to the first page.
                        currentIndex++
                        if (currentIndex > wallpapers.lastIndex) currentIndex = 0
                        binding.viewPager.setCurrentItem(currentIndex, true)
                        delay(4000)
                    }
                }
            }
        } else {
            // Cancelling ends the loop at its next delay.
            autoScrollJob?.cancel()
        }
        // Lets the controller reflect the new scrolling state on its pages.
        adapterController.isAutoScrolling = autoScrolling
    }

    private fun readWallpapersFromIntent(): ArrayList<WallPaper> {
        // If the extra is absent or not in the list, indexOf yields -1.
        val currWallPaper = intent.getParcelableExtra<WallPaper>("currWallPaper")
        // The list extra is required; without it the non-null assertion throws and the screen
        // fails to start.
        val wallpapers = intent.getParcelableArrayListExtra<WallPaper>("wallpapers")!!
        currentIndex = wallpapers.indexOf(currWallPaper)
        return wallpapers
    }

    /**
     * Maps each page action to an activity method: home is option 0, lock is option 1, and the
     * More dialog leads to option 2, which sets both.
     */
    private fun createAdapterController(): PreviewAdapterController {
        return PreviewAdapterController(
            onItemClick = {
                if (testMode) {
                    setTestMode(false)
                }
            },
            onSnowClick = { _, imgView, textView ->
                toggleSnowEffect(imgView, textView)
            },
            onScrollClick = {
                toggleAutoScroll()
            },
            onFavoriteClick = { wallpaper, isFavorite ->
                if (isFavorite) viewModel.addFavorite(wallpaper)
                else viewModel.removeFavorite(wallpaper)
            },
            onHomeClick = { wallpaper, viewWallPaper ->
                applyWallpaper(wallpaper, viewWallPaper, option = 0)
            },
            onLockClick = { wallpaper, viewWallPaper ->
                applyWallpaper(wallpaper, viewWallPaper, option = 1)
            },
            onMoreClick = { wallpaper, viewWallPaper, shareImage ->
                showSetChoiceDialog(wallpaper, viewWallPaper, shareImage)
            },
            onVisibleBannerAds = {

            },
            onGoneBannerAds = {
                binding.adsBanner.visibility = View.GONE
            },
            adManager = adManager
        )
    }

    /**
     * The view is captured before any ad is shown, so the applied image is what the page looked
     * like at the moment of the tap.
     */
    private fun applyWallpaper(wallpaper: WallPaper, wallPaperView: ConstraintLayout, option: Int) {
        val bitmap = ImageSharer.captureView(wallPaperView)

        // Premium wallpapers go through a rewarded ad and are applied only in onRewarded;
        // others are applied only from onAdsClose of the popup ad.
        if (wallpaper.premium == 1) {
            SetWallpaperDialog(this) {
                adManager.showRewardedAd(object : RewardedVideoListener {
                    override fun onAdClosed() {
                    }

                    override fun onRewarded() {
                        // Option 0 sets home and 1 sets lock; any other value, including 2, sets
                        // both, and the same code is passed on to the success screen.
                        when (option) {
                            0 -> setHomeWallpaper(bitmap, wallpaper) {
                                saveAndSetWallpaper(
                                    it,
                                    bitmap,
                                    wallpaper,
                                    0
                                )
                            }

                            1 -> setLockWallpaper(bitmap, wallpaper) {
                                saveAndSetWallpaper(
                                    it,
                                    bitmap,
                                    wallpaper,
                                    1
                                )
                            }

                            else -> setBothWallpaper(bitmap, wallpaper) {
                                saveAndSetWallpaper(
                                    it,
                                    bitmap,
                                    wallpaper,
                                    2
                                )
                            }
                        }
                    }

                    override fun onAdFailed() {
                    }

                })
            }.show()
        } else {
            // Non-premium path: the same option mapping runs, but only after the interstitial is
            // closed.
            adManager.showSecondInterstitialWithCount(object : OnAdsPopupListener{
                override fun onAdOpened() {
                }

                override fun onAdsClose() {
                    when (option) {
                        0 -> setHomeWallpaper(bitmap, wallpaper) {
                            saveAndSetWallpaper(
                                it,
                                bitmap,
                                wallpaper,
                                0
                            )
                        }

                        1 -> setLockWallpaper(bitmap, wallpaper) {
                            saveAndSetWallpaper(
                                it,
                                bitmap,
                                wallpaper,
                                1
                            )
                        }

                        else -> setBothWallpaper(bitmap, wallpaper) {
                            saveAndSetWallpaper(
                                it,
                                bitmap,
                                wallpaper,
                                2
                            )
                        }
                    }
                }

                override fun onAdLoadFailed() {
                }

            })

        }
    }

    /**
     * Three outcomes: help applies to both screens (option 2), download shares the page image with
     * a progress bar, and the last callback toggles the preview hint.
     */
    private fun showSetChoiceDialog(wallpaper: WallPaper, view: ConstraintLayout, shareImage: ImageView) {
        WallpaperChoiceDialog(this, helpCallback = {
            applyWallpaper(wallpaper, view, option = 2)
        }, downloadCallBack = {
            showImageProgress(shareImage)
        }) {
            showPreviewHint()
        }.show()
    }

    /**
     * The progress bar stays visible until ImageSharer reports back through the callback.
     */
    private fun showImageProgress(shareImage: ImageView) {
        binding.progressBar.visibility = View.VISIBLE
        ImageSharer.shareImage(shareImage) {
            hideImageProgress()
        }
    }

    private fun hideImageProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Flips test mode rather than only turning it on, so a second call from the dialog turns it
     * off again.
     */
    private fun showPreviewHint() {
        val text = getString(R.string.you_phone_wallpaper_will_display_like_this)
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        setTestMode(!testMode)
    }

    /**
     * The snow layout is re-initialised and reconfigured on every toggle, then started or stopped;
     * the button icon and label are tinted to colorPrimaryDark while snowing and back to white
     * when not.
     */
    private fun toggleSnowEffect(imgView: ImageView, textView: TextView) {
        snowing = !snowing
        binding.snowFlakesLayout.apply {
            init()
            // Integer arithmetic gives 200000.
            setWholeAnimateTiming(1000000 / 5)
            // Integer division runs first: 1000 / 125 is 8, then times 1000 gives 8000.
            setAnimateDuration(1000 / 125 * 1000)
            setGenerateSnowTiming(100)
            setRandomSnowSizeRange(60, 2)
            setEnableRandomCurving(true)
            setEnableAlphaFade(true)
            if (snowing) {
                startSnowing()
                imgView.setColorFilter(
                    ContextCompat.getColor(this@PreviewActivity, R.color.colorPrimaryDark),
                    PorterDuff.Mode.SRC_IN
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        this@PreviewActivity,
                        R.color.colorPrimaryDark
                    )
                )
            } else {
                stopSnowing()
                imgView.setColorFilter(
                    ContextCompat.getColor(this@PreviewActivity, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                textView.setTextColor(ContextCompat.getColor(this@PreviewActivity, R.color.white))
            }
        }
    }

    /**
     * Shows the progress bar and hands the bitmap to WallpaperSetter; the result comes back as a
     * Boolean into onBothEncoded.
     */
    private fun setBothWallpaper(
        bitmap: Bitmap, currWallPaper: WallPaper,
        saveCompleted: (Boolean) -> Unit
    ) {
        binding.progressBar.visibility = View.VISIBLE
        WallpaperSetter.setBitmapBoth(this, bitmap) {
            onBothEncoded(currWallPaper, saveCompleted, it)
        }
    }


    private fun setHomeWallpaper(
        bitmap: Bitmap,
        wallpaper: WallPaper,
        onHomeCompleted: (Boolean) -> Unit
    ) {
        binding.progressBar.visibility = View.VISIBLE
        WallpaperSetter.setHomeBitmap(this, bitmap) {
            onHomeEncoded(wallpaper, onHomeCompleted, it)
        }
    }

    private fun setLockWallpaper(bitmap: Bitmap, currWallPaper: WallPaper,
                                 saveCompleted: (Boolean) -> Unit) {
        binding.progressBar.visibility = View.VISIBLE
        WallpaperSetter.setLockBitmap(this, bitmap) {
            onLockEncoded(currWallPaper, saveCompleted, it)
        }
    }

    /**
     * History is recorded only on success, and the callback is told the outcome either way.
     */
    private fun onBothEncoded(
        wallpaper: WallPaper,
        onHomeCompleted: (Boolean) -> Unit,
        success: Boolean
    ) {
        if (success) {
            viewModel.addToHistory(wallpaper)
            onHomeCompleted(true)
        } else {
            onHomeCompleted(false)
        }
        // The bar is hidden one second after the result, whether the set succeeded or failed.
        Handler(Looper.getMainLooper()).postDelayed({
            hideProgressBoth()
        }, 1000)
    }

    /**
     * Same flow as onBothEncoded, for the home screen only.
     */
    private fun onHomeEncoded(
        wallpaper: WallPaper,
        onLockCompleted: (Boolean) -> Unit,
        success: Boolean
    ) {
        if (success) {
            viewModel.addToHistory(wallpaper)
            onLockCompleted(true)
        } else {
            onLockCompleted(false)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            hideProgressHome()
        }, 1000)
    }

    /**
     * Same flow as onBothEncoded, for the lock screen only.
     */
    private fun onLockEncoded(
        wallpaper: WallPaper,
        onLockCompleted: (Boolean) -> Unit,
        success: Boolean
    ) {
        if (success) {
            viewModel.addToHistory(wallpaper)
            onLockCompleted(true)
        } else {
            onLockCompleted(false)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            hideProgressLock()
        }, 1000)
    }

    /**
     * The three hide methods behave the same; each only hides the shared progress bar.
     */
    private fun hideProgressBoth() {
        binding.apply {
            progressBar.visibility = View.GONE
        }
    }

    private fun hideProgressHome() {
        binding.apply {
            progressBar.visibility = View.GONE
        }
    }

    private fun hideProgressLock() {
        binding.apply {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Runs as the completion callback of a set call; on success it writes the bitmap to storage
     * and opens SuccessActivity with the resulting uri, the wallpaper and the option code.
     */
    private fun saveAndSetWallpaper(
        isSuccess: Boolean,
        bitmap: Bitmap,
        wallpaper: WallPaper,
        option: Int
    ) {
        if (isSuccess) {
            // The bitmap is written off the main thread, the result screen is opened on it
            CoroutineScope(Dispatchers.IO).launch {
                // A fixed file name is used, so each save writes to the same name.
                val uri = ImageSharer.saveBitmapToInternalStorage(
                    this@PreviewActivity,
                    bitmap,
                    "shared_image.png"
                )
                withContext(Dispatchers.Main) {
                    SuccessActivity.start(this@PreviewActivity, uri, wallpaper, option)
                }
            }
        } else {
            // A failed set only shows a toast and stays on this screen.
            val text = getString(R.string.set_wallpaper_failure_try_again)
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Back first leaves test mode; only a second press leaves the screen.
     */
    override fun onBackPressed() {
        if (testMode){
            setTestMode(false)
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the auto-scroll loop when the screen goes away.
        autoScrollJob?.cancel()
    }

    companion object Launcher {
        /**
         * A null context starts nothing; the extra keys must match those read in
         * readWallpapersFromIntent.
         */
        fun launch(context: Context?, wallpapers: ArrayList<WallPaper>, currWallPaper: WallPaper) {
            context?.let { ctx ->
                val intent = Intent(ctx, PreviewActivity::class.java)
                intent.putExtra("currWallPaper", currWallPaper)
                intent.putParcelableArrayListExtra("wallpapers", wallpapers)
                ctx.startActivity(intent)
            }
        }
    }
}
