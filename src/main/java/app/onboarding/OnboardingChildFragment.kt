/*
 * One page of the four-step onboarding pager, built from a position and three resource ids passed
 * as arguments. setupViews fills the texts in the chosen language and lights the position's
 * indicator dot. For each step it lays out the small ad area, the full-screen ad area or neither,
 * observing the activity-scoped SplashAdsViewModel's native ad. The Next and close buttons, and
 * step 1's ten-second timer started from setMenuVisibility, post EVENT_CLICK_NEXT_ONBOARD on
 * EventBus for the host to collect. A click routed through NativeAdManager instead calls the
 * parent OnboardingFragment's goToNextPage directly.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.event.AppEvent
import app.event.EventBus
import app.base.BaseFragment
import com.pelnelia.aesthetic.wallpaper.R
import com.core.adslib.sdk.util.Help
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.databinding.FragmentOnboardingChildBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.nativead.AdFlags
import app.nativead.NativeAdManager
import splash.NativeAdPopulator
import splash.ads.SplashAdsViewModel
import app.util.LanguagePrefs

class OnboardingChildFragment : BaseFragment<FragmentOnboardingChildBinding>() {

    /**
     * Zero-based step from 0 to 3. It picks the layout branch, the lit dot, and whether the
     * auto-skip timer runs.
     */
    private var position = 0
    private var titleRes = R.string.tut_title_1
    private var subtitleRes = R.string.tut_desc_1
    private var imageRes = R.drawable.img_tut_1
    /**
     * Pending auto-skip timer. It is cancelled on reschedule, when the page is hidden, and in
     * onDestroy.
     */
    private var autoSkipJob: Job? = null

    /**
     * Scoped to the activity, so every page observes the same nativeAd LiveData.
     */
    val viewModel: SplashAdsViewModel by activityViewModels()

    companion object {
        // Example: create(1, title, subtitle, image) builds the page whose ad areas are invisible
        // and which auto-skips.
        fun create(position: Int, title: Int, subtitle: Int, image: Int): OnboardingChildFragment {
            val fragment = OnboardingChildFragment()
            val args = Bundle()
            // These keys must match the ones read in onCreate, spelling included.
            args.putInt("POSITION", position)
            args.putInt("TITTLE", title)
            args.putInt("SUB_TITTLE", subtitle)
            args.putInt("IMAGE", image)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null ads are ignored, so the ad area stays empty until a non-null ad arrives. All pages are
     * kept alive and share one ad; only the pager's current page binds it, so each page keeps the
     * ad loaded for it.
     */
    private fun onStepZeroAdLoaded(ad: NativeAd?) = ad?.takeIf { isCurrentPage() }?.let(::bindNativeAd)

    /**
     * Filters like step 0, but passes the ad to the full-screen inflater instead.
     */
    private fun onStepTwoAdLoaded(ad: NativeAd?) = ad?.takeIf { isCurrentPage() }?.let(::inflateFullScreenAd)

    private fun onStepThreeAdLoaded(ad: NativeAd?) = ad?.takeIf { isCurrentPage() }?.let(::bindNativeAd)

    /**
     * False when the parent is not OnboardingFragment or its binding is null, because the safe
     * calls then yield null, which never equals position.
     */
    private fun isCurrentPage() = (parentFragment as? OnboardingFragment)?.binding?.onboardingPager?.currentItem == position


    private fun bindNativeAd(adNative: NativeAd) {
        // The activity is set first, so showAd inflates with its layout inflater.
        NativeAdManager.getInstance().setActivity(activity as AppCompatActivity?)
        NativeAdManager.getInstance().showAd(
            binding.adContainer,
            adNative,
            com.core.adslib.sdk.R.layout.layout_adsnative_google_high_style_1,
            1
        )

        // Routes the ad's next button to onNextClicked, which moves to the next page.
        NativeAdManager.getInstance().setClickView(binding.tvNext)

        // Registered after setClickView; this still works because the click handler looks the
        // listener up when tapped.
        NativeAdManager.getInstance().setClickListener { view ->
            onNextClicked(view)
        }
    }

    fun onNextClicked(view: View?) {
        // Drops the manager's hold on this page before the pager moves on.
        NativeAdManager.getInstance().refresh()
        AdFlags.isVerbose()
        // Advances the pager only when hosted inside OnboardingFragment. Otherwise the click only
        // refreshes the ad.
        val parent = parentFragment
        if (parent is OnboardingFragment) {
            parent.goToNextPage()
        }
    }

    /**
     * Neither button moves the pager itself; both only post the event, and whoever collects it
     * acts.
     */
    fun onNextButtonClick(view: View?) = postNextClickEvent()

    fun onSkipButtonClick(view: View?) = postNextClickEvent()


    override fun setupViews() {
        // Each text is looked up with LanguagePrefs.selectedLanguage passed explicitly rather than
        // taken from the context.
        binding.titleText.text =
            Help.getLocalizedString(requireContext(), titleRes, LanguagePrefs.selectedLanguage)
        binding.descriptionText.text =
            Help.getLocalizedString(requireContext(), subtitleRes, LanguagePrefs.selectedLanguage)
        binding.image.setImageResource(imageRes)

        updateIndicators(position)

        // A position outside 0..3 matches no branch, but updateIndicators has already thrown by
        // then.
        when (position) {

            0 -> {
                binding.layoutAds.visibility = View.VISIBLE
                binding.layoutAdsFull.visibility = View.GONE
                binding.tvNext.visibility = View.VISIBLE
                binding.tvNext.text =
                    Help.getLocalizedString(
                        requireContext(),
                        com.core.adslib.sdk.R.string.next,
                        LanguagePrefs.selectedLanguage
                    )

                // LiveData delivers its latest value on observe, so an ad loaded before this page
                // existed arrives at once.
                viewModel.nativeAd.observe(this, ::onStepZeroAdLoaded)
            }

            // Step 1 observes no ad; it is the only step that auto-skips, driven by
            // setMenuVisibility.
            1 -> {
                // INVISIBLE keeps the ad areas' layout space, so the content keeps the same
                // position as on the ad steps.
                binding.layoutAdsFull.visibility = View.INVISIBLE
                binding.layoutAds.visibility = View.INVISIBLE
                binding.layoutContent.visibility = View.VISIBLE

                binding.tvNext.text =
                    Help.getLocalizedString(
                        requireContext(),
                        com.core.adslib.sdk.R.string.next,
                        LanguagePrefs.selectedLanguage
                    )

            }

            // Step 2 shows only the full-screen ad. The content and the small ad area are removed
            // from layout.
            2 -> {
                binding.layoutAdsFull.visibility = View.VISIBLE
                binding.adNativeFullContainer.visibility = View.VISIBLE

                binding.layoutContent.visibility = View.GONE
                binding.layoutAds.visibility = View.GONE

                // Step 2 inflates the full-screen layout instead of binding the small native
                // style.
                viewModel.nativeAd.observe(this, ::onStepTwoAdLoaded)
            }

            3 -> {

                // Mirrors step 0: the small ad with a Next button, but on the last step.
                binding.layoutAds.visibility = View.VISIBLE
                binding.layoutAdsFull.visibility = View.GONE
                binding.tvNext.visibility = View.VISIBLE
                binding.tvNext.text =
                    Help.getLocalizedString(
                        requireContext(),
                        com.core.adslib.sdk.R.string.next,
                        LanguagePrefs.selectedLanguage
                    )

                viewModel.nativeAd.observe(this, ::onStepThreeAdLoaded)
            }
        }


        // Set after the branches, so every step gets the same two handlers whatever it shows.
        binding.tvNext.setOnClickListener { view ->
            onNextButtonClick(view)
        }

        binding.closeFullButton.setOnClickListener { view ->
            onSkipButtonClick(view)
        }
    }

    /**
     * Posts the same event as a Next tap, so collectors cannot tell an auto-skip from a click.
     */
    private fun onAutoSkip() {
        postNextClickEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their step-1 defaults. A bundle missing a key yields 0
        // for that field.
        arguments?.let {
            position = it.getInt("POSITION")
            titleRes = it.getInt("TITTLE")
            subtitleRes = it.getInt("SUB_TITTLE")
            imageRes = it.getInt("IMAGE")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending auto-skip so it cannot post after the fragment is destroyed.
        autoSkipJob?.cancel()
    }

    fun inflateFullScreenAd(adNative: NativeAd) {
        // Inflated without a parent; the container to show it in is handed to
        // NativeAdPopulator.populate instead.
        val adsNativeView = LayoutInflater.from(requireActivity()).inflate(com.core.adslib.sdk.R.layout.new_native_full_scr_cta_bot, null) as NativeAdView
        NativeAdPopulator.populate(
            adNative,
            adsNativeView,
            binding.adNativeFullContainer
        )
    }

    /**
     * Inflates without attaching, leaving the caller to add the view to container.
     */
    override fun createBinding(container: ViewGroup): FragmentOnboardingChildBinding {
        return FragmentOnboardingChildBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
    }

    private fun updateIndicators(position: Int) {
        // Indexes the four dots directly, so a position outside 0..3 throws
        // IndexOutOfBoundsException. Only the current dot is set; the others keep their layout
        // image.
        listOf(binding.dot1, binding.dot2, binding.dot3, binding.dot4)[position]
            .setImageResource(R.drawable.indicator_selected)
    }

    // Restarts the 10 second timer after which the next-click event is logged.
    private fun scheduleAutoSkip() {
        // Cancelling first keeps at most one pending timer when visibility toggles repeatedly.
        autoSkipJob?.cancel()
        // Runs in the fragment's lifecycleScope, which is cancelled when the fragment is
        // destroyed.
        autoSkipJob = lifecycleScope.launch {
            // Example: shown at 0 s and hidden at 4 s cancels the timer; shown again at 6 s, the
            // event posts at 16 s.
            delay(10_000L)
            onAutoSkip()
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Only step 1 auto-skips. A visible page starts a fresh timer and a hidden one stops it.
        // Before onCreate runs, position is still 0, so nothing is scheduled.
        if (position == 1) {
            if (menuVisible) scheduleAutoSkip() else autoSkipJob?.cancel()
        }
    }

    /**
     * The buttons and the timer all go through this one path, so they post identical events.
     */
    fun postNextClickEvent() {
        // Runs on the view lifecycle, so the launch is cancelled once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // post suspends until current collectors take the event; with no collector it returns
            // at once and the event is dropped.
            EventBus.post(
                AppEvent("EVENT_CLICK_NEXT_ONBOARD")
            )
        }
    }
}
