/*
 * Runs the onboarding pager in the splash flow. Pages move forward only through goToNextPage,
 * which is called by an event-bus click event or by onResume while AdFlags is enabled. Each page
 * that gets selected logs a tracking event and asks the activity-scoped SplashAdsViewModel to load
 * that page's native ad. On the last page the splash ad is shown first, unless the view model
 * reports one was already shown. Either way the flow ends in directToMain, which applies the saved
 * language and replaces the host activity with MainActivity.
 */
package app.onboarding

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.databinding.FragmentOnboardingBinding
import app.event.AppEvent
import app.event.EventBus
import app.nativead.AdFlags
import splash.ads.SplashAdsViewModel
import app.util.LanguagePrefs
import com.pelnelia.aesthetic.wallpaper.presentation.main.MainActivity
import com.pelnelia.aesthetic.wallpaper.presentation.newflow.splash.SplashNewActivity
import com.core.adslib.sdk.FirebaseTracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OnboardingFragment : BaseFragment<FragmentOnboardingBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares the same instance and flags as the
     * activity and its other fragments.
     */
    val viewModel: SplashAdsViewModel by activityViewModels()
    private var currentPosition = 0
    /**
     * Set on each page change to whether the new index is lower than the previous one; for
     * example, going from 3 to 2 gives true.
     */
    private var movingBackward: Boolean = false
    private lateinit var viewPagerAdapter: TutorialPagerAdapter

    override fun onInit() {
        FirebaseTracking.logEvent(requireContext(), "ScreenOnboardingNew")
        setupViewPager()
        observeEvents()
    }

    fun directToMain() {
        try {
            // Once set, this flag makes later calls return at once, so the ad callback and
            // onResume cannot both start MainActivity.
            if (viewModel.isInterShown) return
            viewModel.isInterShown = true
            val languagePrefs = LanguagePrefs
            // The saved language tag is applied app-wide before MainActivity starts, so the new
            // screen is created with that locale.
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(
                    languagePrefs.selectedLanguage
                )
            )
            startActivity(Intent(activity, MainActivity::class.java))
            // Finishing the host removes the splash flow from the back stack.
            activity?.finish()
        } catch (e: Exception) {
            // The failure path repeats the navigation through the activity, if the fragment still
            // has one, so the user still reaches MainActivity and a detached fragment does nothing.
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(
                    LanguagePrefs.selectedLanguage
                )
            )
            activity?.startActivity(Intent(activity, MainActivity::class.java))
            activity?.finish()
        }
    }

    /**
     * Keeps a reference to the fragment so bus events can drive paging; every action other than
     * the next-page one is ignored.
     */
    private class OnboardingEventCollector(private val fragment: OnboardingFragment) :
        FlowCollector<AppEvent> {
        override suspend fun emit(value: AppEvent) {
            when (value.action) {
                "EVENT_CLICK_NEXT_ONBOARD" -> {
                    fragment.goToNextPage()
                }
            }
        }
    }

    private fun observeEvents() {
        // Main.immediate runs the collector on the main thread without an extra dispatch when it
        // is already there, which goToNextPage needs because it touches views; collection stops
        // when the fragment's lifecycle scope is cancelled.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            EventBus.events.collect(OnboardingEventCollector(this@OnboardingFragment))
        }
    }

    private fun setupViewPager() {
        // Reset here on setup and again on every page change.
        viewModel.interClosed = false
        viewPagerAdapter = TutorialPagerAdapter(this)

        binding.onboardingPager.adapter = viewPagerAdapter
        // Swiping is off, so only goToNextPage changes the page.
        binding.onboardingPager.isUserInputEnabled = false
        // Keeps every page's view alive at once instead of recreating pages as the user advances.
        binding.onboardingPager.offscreenPageLimit = viewPagerAdapter.itemCount

        binding.onboardingPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.interClosed = false
                FirebaseTracking.logEvent(
                    requireContext(),
                    "ScreenOnboardingNew_$position"
                )
                movingBackward = currentPosition > position
                currentPosition = position

                // Positions with no branch, such as 1, trigger no ad load.
                when (position) {
                    0 -> {
                        viewModel.loadNativeOnboard1(requireActivity())
                    }

                    2 -> {
                        viewModel.loadNativeFull(requireActivity())
                    }

                    3 -> {
                        viewModel.loadNativeOnboard3(requireActivity())
                    }
                }
            }
        })
    }

    fun goToNextPage() {
        // Any page but the last simply advances by one; with four pages, indices 0 to 2 advance
        // and index 3 leaves the pager.
        if (binding.onboardingPager.currentItem !=
            viewPagerAdapter.itemCount - 1
        ) {
            binding.onboardingPager.currentItem += 1
        } else {
            if (!viewModel.isAdShown) {
                // Requires the host to be SplashNewActivity, since the cast throws otherwise;
                // navigation runs from the ad's completion callback.
                viewModel.showSplashAds(
                    activity as SplashNewActivity
                ) {
                    navigateToMain()
                }
            } else {
                navigateToMain()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While the flag is on, each resume moves one page forward, or leaves the pager when
        // already on the last page.
        if (AdFlags.isEnabled()) {
            goToNextPage()
        }
    }

    override fun createBinding(parent: ViewGroup): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    private fun navigateToMain() {
        directToMain()
    }

    companion object

}
