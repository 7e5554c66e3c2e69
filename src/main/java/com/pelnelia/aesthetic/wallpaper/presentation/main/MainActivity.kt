/*
 * Hosts a five-tab bottom navigation screen that swaps one fragment at a time into a single
 * container, with an update check, ads and an exit dialog attached. Setup in onInitViews restores
 * the tab stored in the shared view model, starts the update check and creates the ad manager. It
 * then builds the exit dialog, which receives that ad manager, so this order matters. selectTab is
 * the only path for switching tabs: it recolors every tab, records the index in the view model and
 * replaces the fragment. Fragments are created lazily and reused, and other screens can hide,
 * recolor or retint the tab bar through the public helpers.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.main

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.databinding.MainBottomNavBinding
import dialog.ExitDialog
import app.favorite.FavoriteFragment
import app.foryou.ForYouFragment
import app.history.HistoryFragment
import home.HomeFragment
import app.settings.SettingFragment
import update.InAppUpdateListener
import update.InAppUpdateManager
import update.InAppUpdateStatus
import update.InAppUpdateType
import app.wallpaper.home.BaseActivity
import app.wallpaper.home.WallpaperViewModel
import com.pelnelia.aesthetic.wallpaper.R
import com.core.adslib.sdk.AdManager
import com.core.adslib.sdk.GDPRConsentManager

@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class MainActivity : BaseActivity<MainBottomNavBinding>(R.layout.activity_main), InAppUpdateListener {

    /**
     * Assigned in setupInAppUpdate; the update dialog's OK button and onActivityResult both use
     * it, so they depend on that call having run first.
     */
    private lateinit var inAppUpdateManager: InAppUpdateManager
    /**
     * Obtained through viewModels(), so selectedIndex survives configuration changes that recreate
     * the activity.
     */
    val mainViewModel: WallpaperViewModel by viewModels()
    /**
     * Assigned in initAdsAndConsent; as with any lateinit property, reading it before then throws.
     */
    lateinit var adManager: AdManager
    /**
     * Built at the end of onInitViews; onBackPressed shows it, so back presses rely on setup
     * having finished.
     */
    lateinit var dialogExit: ExitDialog

    /**
     * Each lazy fragment is constructed on first access, and the same instance is reused on every
     * later switch to its tab, so fields set on it are kept.
     */
    val homeFragment by lazy { newHomeFragment() }
    val forYouFragment by lazy { newForYouFragment() }
    val favoriteFragment by lazy { newFavoriteFragment() }
    val historyFragment by lazy { newHistoryFragment() }
    val settingsFragment by lazy { newSettingsFragment() }

    override fun onInitViews() {

        val expectedPackageName = "com.pelnelia.aesthetic.wallpaper"

        // Close the screen when the app runs under another package name
        if (packageName != expectedPackageName) {
            finish()
        }

        mainViewModel.initialize()

        // Because the stored index equals the position passed here, selectTab recolors the tab for
        // indices 0 to 4 and then returns before replacing the fragment.
        selectTab(mainViewModel.selectedIndex)

        setupInAppUpdate()
        // Must run before the ExitDialog is built below, because the dialog receives adManager.
        initAdsAndConsent()

        // These positions match the when branches in selectTab: 0 Home, 1 For You, 2 Favorite, 3
        // History and 4 Profile, which shows the settings fragment.
        binding.tabHome.setOnClickListener { selectTab(0) }
        binding.tabForYou.setOnClickListener { selectTab(1) }
        binding.tabFavorite.setOnClickListener { selectTab(2) }
        binding.tabHistory.setOnClickListener { selectTab(3) }
        binding.tabProfile.setOnClickListener { selectTab(4) }

        // When the dialog calls onFinish, finishAndRemoveTask closes the activity and removes its
        // task from recents.
        dialogExit = ExitDialog(context = this, onFinish = { finishAndRemoveTask() }, adManager)
    }

    /**
     * A prompt appears only when an update is available; OK calls installUpdate on the manager
     * kept from setupInAppUpdate, and the negative button only dismisses the dialog.
     */
    override fun onInAppUpdateStatus(status: InAppUpdateStatus) {
        if (status.isUpdateAvailable) {
            AlertDialog.Builder(this).setTitle(R.string.inapp_update)
                .setMessage(R.string.str_mess_update_app)
                .setPositiveButton(R.string.str_ok) { _, _ ->
                    inAppUpdateManager.installUpdate()
                }
                .setNegativeButton(R.string.str_msg, null)
                .show()
        }
    }

    override fun onInAppUpdateError(code: Int, error: Throwable) {

    }

    private fun initAdsAndConsent() {
        GDPRConsentManager().requestConsent(application, this)
        adManager = AdManager(this, lifecycle, "HOME_ADS_LOADS")
        adManager.loadSecondInterstitialAd("")
        adManager.showBannerAd(binding.adsBanner)
        adManager.loadRewardedAd()
    }

    /**
     * Chains the builder settings, keeps the manager in inAppUpdateManager and then checks; 420 is
     * the request code that onActivityResult matches, so both values must stay equal.
     */
    fun setupInAppUpdate() {
        InAppUpdateManager.create(this, 420).setAutoStart(true)
            .setUpdateType(InAppUpdateType.IMMEDIATE).setShowProgress(true).setListener(this)
            .also { inAppUpdateManager = it }.checkForUpdate()
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The update flow was cancelled: check again
        if (requestCode == 420) if (resultCode == RESULT_CANCELED) {
            // Reuses the manager from setupInAppUpdate, so the new check keeps the same settings
            // and listener.
            inAppUpdateManager.checkForUpdate()
        }
    }

    /**
     * Tab positions used by selectTab; the Favorite branch uses the literal 2 in place of a
     * constant.
     */
    companion object {
        private const val FOR_YOU_TAB_INDEX = 1
        private const val HISTORY_TAB_INDEX = 3
        private const val PROFILE_TAB_INDEX = 4
        private const val DEFAULT_TAB_INDEX = 0

        /**
         * Gray applied to every icon and label except those of the selected tab.
         */
        const val COLOR_UNSELECTED = "#747474"
    }

    /**
     * Back never switches tabs or closes the screen directly; it only shows the exit dialog.
     */
    override fun onBackPressed() {
        dialogExit.show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    fun setTabLayoutBackground(isShow: Boolean) {
        // Uses an opaque light color when shown, and the colorTransparent resource otherwise.
        binding.tabLayout.setBackgroundColor(if (isShow) Color.parseColor("#FAFAFA") else getColor(R.color.colorTransparent))
    }

    fun setTabLayoutHidden(isHidden: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
        binding.tabLayout.visibility = if (!isHidden) View.VISIBLE else View.GONE
    }

    /**
     * replace removes whatever fragment sits in fragmentContainer, and commitNow applies the
     * change synchronously, so the new fragment is attached when this returns. commitNow throws if
     * it is called after the activity's state has been saved.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment)
            .commitNow()
    }

    /**
     * Example: with 0 stored, selectTab(3) grays all tabs, tints the History icon and label with
     * the primary color, stores 3 and shows historyFragment. Calling selectTab(3) again only
     * recolors.
     */
    fun selectTab(position: Int) {
        val unselectedColor = Color.parseColor(COLOR_UNSELECTED)
        val selectedColor = getColor(R.color.colorPrimary)

        // All ten views are reset to gray first, so that only the matching branch below colors a
        // single tab.
        binding.imvHome.setColorFilter(unselectedColor)
        binding.imvForYou.setColorFilter(unselectedColor)
        binding.imvProfile.setColorFilter(unselectedColor)
        binding.imvFavorite.setColorFilter(unselectedColor)
        binding.imvHistory.setColorFilter(unselectedColor)

        binding.tvHome.setTextColor(unselectedColor)
        binding.tvForYou.setTextColor(unselectedColor)
        binding.tvProfile.setTextColor(unselectedColor)
        binding.tvFavorite.setTextColor(unselectedColor)
        binding.tvHistory.setTextColor(unselectedColor)

        when (position) {
            DEFAULT_TAB_INDEX -> {
                binding.imvHome.setColorFilter(selectedColor)
                binding.tvHome.setTextColor(selectedColor)
                // Same-tab guard: the colors are still refreshed, but the fragment is not replaced
                // again.
                if (mainViewModel.selectedIndex == position) return
                mainViewModel.selectedIndex = position
                showFragment(homeFragment)
            }

            FOR_YOU_TAB_INDEX -> {
                binding.imvForYou.setColorFilter(selectedColor)
                binding.tvForYou.setTextColor(selectedColor)
                if (mainViewModel.selectedIndex == position) return
                mainViewModel.selectedIndex = position
                showFragment(forYouFragment)
            }

            2 -> {
                binding.imvFavorite.setColorFilter(selectedColor)
                binding.tvFavorite.setTextColor(selectedColor)
                if (mainViewModel.selectedIndex == position) return
                mainViewModel.selectedIndex = position
                showFragment(favoriteFragment)
            }

            HISTORY_TAB_INDEX -> {
                binding.imvHistory.setColorFilter(selectedColor)
                binding.tvHistory.setTextColor(selectedColor)
                if (mainViewModel.selectedIndex == position) return
                mainViewModel.selectedIndex = position
                showFragment(historyFragment)
            }

            PROFILE_TAB_INDEX -> {
                binding.imvProfile.setColorFilter(selectedColor)
                binding.tvProfile.setTextColor(selectedColor)
                if (mainViewModel.selectedIndex == position) return
                mainViewModel.selectedIndex = position
                showFragment(settingsFragment)
            }

            else -> {
                // Any position outside 0 to 4, such as -1 or 7, falls back to Home. This branch
                // has no same-tab guard, so it always stores 0 and replaces the fragment.
                binding.imvHome.setColorFilter(selectedColor)
                binding.tvHome.setTextColor(selectedColor)
                mainViewModel.selectedIndex = 0
                showFragment(homeFragment)
            }
        }
    }

    /**
     * Tints all five icons and labels white; the next selectTab call overwrites them with gray and
     * the primary color.
     */
    fun resetTabColorsToWhite() {
        binding.imvHome.setColorFilter(getColor(R.color.white))
        binding.imvForYou.setColorFilter(getColor(R.color.white))
        binding.imvProfile.setColorFilter(getColor(R.color.white))
        binding.imvFavorite.setColorFilter(getColor(R.color.white))
        binding.imvHistory.setColorFilter(getColor(R.color.white))
        binding.tvHome.setTextColor(getColor(R.color.white))
        binding.tvForYou.setTextColor(getColor(R.color.white))
        binding.tvProfile.setTextColor(getColor(R.color.white))
        binding.tvFavorite.setTextColor(getColor(R.color.white))
        binding.tvHistory.setTextColor(getColor(R.color.white))
    }

}

/**
 * Used only by the lazy properties above, so each factory runs at most once per activity instance.
 */
private fun newHomeFragment(): HomeFragment {
    return HomeFragment()
}

private fun newForYouFragment(): ForYouFragment {
    return ForYouFragment()
}

private fun newFavoriteFragment(): FavoriteFragment {
    return FavoriteFragment()
}

private fun newHistoryFragment(): HistoryFragment {
    return HistoryFragment()
}

private fun newSettingsFragment(): SettingFragment {
    return SettingFragment()
}
