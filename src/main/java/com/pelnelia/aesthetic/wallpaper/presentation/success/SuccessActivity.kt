/*
 * Shows the image at the path extra after a wallpaper is applied, and keeps a favorite button in
 * step with the favorites flow of FavoriteViewModel. When the switch starts unchecked, changing it
 * opens a ResultDialog. The dialog's first action applies the wallpaper to the home screen, lock
 * screen or both, based on typeSetWallpaper. Its second action unchecks the switch and clears
 * viewModel.ready. Each apply ends in showResult, which shows a toast and, on success, locks the
 * switch checked. The home button shows an interstitial ad and returns to MainActivity only when
 * that ad closes.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.success

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.pelnelia.aesthetic.wallpaper.presentation.main.MainActivity
import com.core.adslib.sdk.AdManager
import com.core.adslib.sdk.OnAdsPopupListener
import app.databinding.ActivitySuccessBinding
import dialogs.ResultDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import shared.BaseBindingActivity
import favorites.viewmodel.FavoriteViewModel
import com.core.adslib.sdk.util.AdsHelper
import app.util.WallpaperSetter

class SuccessActivity : BaseBindingActivity<ActivitySuccessBinding>(R.layout.activity_success) {
    companion object {
        /**
         * Launch through this so the three extras read by the lazy properties exist; a missing
         * wallpaper or path extra makes their !! throw on first access.
         */
        fun start(
            context: Context,
            path: String,
            wallPaper: WallPaper,
            typeSetWallpaper: Int
        ) {
            context.startActivity(Intent(context, SuccessActivity::class.java).apply {
                putExtra("wallpaper", wallPaper)
                putExtra("typeSetWallpaper", typeSetWallpaper)
                putExtra("path", path)
            })
        }
    }

    /**
     * Lazy because intent is only usable once the activity exists.
     */
    private val wallpaper by lazy {
        intent.getParcelableExtra<WallPaper>("wallpaper")!!
    }

    /**
     * 0 selects home, 1 lock and 2 both in handleSetWallpaper; an absent extra gives 0, and any
     * other value makes that method do nothing.
     */
    private val typeSetWallpaper by lazy {
        intent.getIntExtra("typeSetWallpaper", 0)
    }

    private val path by lazy {
        intent.getStringExtra("path")!!
    }

    /**
     * Last value derived from the favorites flow; onFavoriteClick reads it to choose between
     * remove and add.
     */
    private var favorite = false

    private lateinit var adManager: AdManager

    private lateinit var dialog: ResultDialog

    private val viewModel: FavoriteViewModel by viewModels()


    /**
     * initAds and setupDialog run first because the listeners set below use adManager and dialog.
     */
    override fun onInitViews() {
        initAds()
        setupDialog()

        // Both Glide caches are skipped, so the file at path is decoded each time rather than
        // served from a cached copy.
        Glide.with(this)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.imageView)

        // Keep the favorite state in sync with the stored favorites list
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, recomputing favorite from the
            // current list.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favorites.collectLatest { list ->
                    favorite = list.any {it.wallpaperId == wallpaper.wallpaperId}
                    updateFavoriteIcon(favorite)
                   // Taps on the favorite button do nothing until the first list has been emitted,
                   // since the listener is only set here.
                   binding.linearSaveFav.setOnClickListener {
                        onFavoriteClick(it)
                   }
                }
            }
        }

        binding.imageHome.setOnClickListener { onAdButtonClick(it) }
        binding.imageBack.setOnClickListener { finish() }

        viewModel.runIfReady {
            loadPreviewImage()
        }
        // The listener is only attached if the switch starts unchecked, and any change, on or off,
        // goes through runFirstTime before the dialog opens.
        if (!binding.switchWatermark.isChecked) {
            binding.switchWatermark.setOnCheckedChangeListener(object :
                CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    viewModel.runFirstTime {
                        displayDialog()
                    }
                }

            })
        }
    }

    /**
     * The second interstitial is requested here, ahead of onAdButtonClick, which shows it.
     */
    private fun initAds() {
        adManager = AdManager(this, lifecycle, "")
        adManager.loadSecondInterstitialAd("")
        AdsHelper.setup(this)
    }

    /**
     * The first lambda applies the wallpaper; the second undoes the switch through
     * resetFavoriteToggle.
     */
    private fun setupDialog() {
        dialog = ResultDialog(this, {
            handleSetWallpaper()
        },
            {
                resetFavoriteToggle()
            })
    }

    private fun resetFavoriteToggle() {
        // If the switch was checked, this fires its change listener, which runs before ready is
        // cleared.
        binding.switchWatermark.isChecked = false
        viewModel.ready = false
    }

    private fun handleSetWallpaper() {
        // Each branch reports a Boolean through onComplete, and that result reaches showResult.
        when (typeSetWallpaper) {
            0 -> WallpaperSetter.setHomeWallpaper(this, wallpaper, onComplete = {
                onHomeScreenSet(it)
            })

            1 -> WallpaperSetter.setLockWallpaper(this, wallpaper, onComplete = {
                onLockScreenSet(it)
            })

            2 -> WallpaperSetter.setWallpaperBoth(this, wallpaper, onComplete = {
                onBothScreenSet(it)
            })
        }
    }

    private fun onLockScreenSet(isSuccess: Boolean) {
        showResult(isSuccess)
    }

    private fun onHomeScreenSet(isSuccess: Boolean) {
        showResult(isSuccess)
    }

    private fun onBothScreenSet(isSuccess: Boolean) {
        showResult(isSuccess)
    }

    /**
     * Navigation hangs only on onAdsClose; the load-failed and opened callbacks are empty.
     */
    private fun onAdButtonClick(view: View) {
        adManager.showSecondInterstitialWithCount(object : OnAdsPopupListener {
            override fun onAdLoadFailed() {

            }

            override fun onAdOpened() {

            }

            override fun onAdsClose() {
                // CLEAR_TOP drops activities above an existing MainActivity; finish also closes
                // this screen.
                startActivity(Intent(this@SuccessActivity, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
                finish()
            }
        })
    }

    /**
     * The label changes at once from the cached flag, but favorite only flips when the flow emits.
     * Example: favorite true removes, shows the un-favourite icon, and the next emission sets
     * false.
     */
    private fun onFavoriteClick(view: View) {
                if (favorite) {
                    viewModel.removeFavorite(wallpaper)
                    binding.ivFavorite.setImageResource(R.drawable.ic_un_favourite)
                    binding.tvFavorite.text = getString(R.string.save_to_favorites)
                } else {
                    viewModel.addFavorite(wallpaper)
                    binding.ivFavorite.setImageResource(R.drawable.ic_favorite)
                    binding.tvFavorite.text = getString(R.string.saved)
                }
    }

    /**
     * Checked then disabled, so the user cannot turn it back; the source also moves from path to
     * wallpaper.imageUrl().
     */
    private fun loadPreviewImage() {
        binding.switchWatermark.isEnabled = false
        binding.switchWatermark.isChecked = true
        Glide.with(this)
            .load(wallpaper.imageUrl())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.imageView)
    }

    private fun updateFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            binding.ivFavorite.setImageResource(R.drawable.ic_favorite)
            binding.tvFavorite.text = getString(R.string.saved)
        } else {
            binding.ivFavorite.setImageResource(R.drawable.ic_un_favourite)
            binding.tvFavorite.text = getString(R.string.save_to_favorites)
        }
    }

    private fun showResult(isSuccess: Boolean) {
        if (isSuccess) {
            Toast.makeText(
                this, getString(R.string.set_wallpaper_successfully), Toast.LENGTH_SHORT
            ).show()
            binding.switchWatermark.isChecked = true
            binding.switchWatermark.isEnabled = false
            // The wallpaper was set again from its original image, so that image is shown now.
            viewModel.runIfReady { loadPreviewImage() }
        } else {
            Toast.makeText(
                this, getString(R.string.something_went_wrong_nplease_try_again), Toast.LENGTH_SHORT
            ).show()
            // Unchecked and ready again, as after No thanks, so the next try offers the dialog.
            resetFavoriteToggle()
        }
    }

    /**
     * A showing dialog is dismissed before show, so a repeat call reopens it rather than stacking
     * a second one.
     */
    private fun displayDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Only default back handling; no ad or result appears on back.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onResume() {
        super.onResume()

    }
}
