/*
 * Settings screen fragment that wires each row of its layout to one action: history, language,
 * privacy policy, feedback mail, store rating, a rating dialog, privacy options, or switching
 * MainActivity's tab. On view creation it asks the ads consent manager whether privacy options are
 * required and shows or hides the privacy-options row to match. The store and mail actions catch
 * ActivityNotFoundException and fall back to another store URI or a toast. Several handlers cast
 * the host activity to MainActivity, so attaching the fragment to any other activity makes those
 * casts throw.
 */
package app.settings

import app.base.BaseFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import app.databinding.FragmentSettingBinding
import app.dialog.RatingDialog
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.presentation.history.HistoryActivity
import com.pelnelia.aesthetic.wallpaper.presentation.language.LanguageActivity
import com.pelnelia.aesthetic.wallpaper.presentation.main.MainActivity
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
import com.google.android.ump.FormError

class SettingFragment : BaseFragment<FragmentSettingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        val googleConsentManager = GoogleMobileAdsConsentManager.getInstance(activity)
        // Row visibility is decided once, each time the view is created, and is not refreshed if
        // the consent state changes later.
        if (googleConsentManager.isPrivacyOptionsRequired) {
            binding.sixthLayout.visibility = View.VISIBLE
        } else {
            binding.sixthLayout.visibility = View.GONE
        }

        // Each handler receives the clicked row view, and most of them use it only for its
        // context.
        binding.thirdLayout.setOnClickListener {
            openHistory(it)
        }
        binding.firstLayout.setOnClickListener {
            openFavoriteTab(it)
        }
        binding.seventhLayout.setOnClickListener {
            showRatingDialog(it)
        }

        binding.fifthLayout.setOnClickListener {
            openPrivacyPolicy(it)
        }
        binding.fourthLayout.setOnClickListener {
            openLanguageSettings(it)
        }
        binding.secondLayout.setOnClickListener {
            sendFeedbackEmail(it)
        }
        binding.eighthLayout.setOnClickListener { v ->
            rateApp(v)
        }

        binding.sixthLayout.setOnClickListener {
            showPrivacyOptions(it)
        }
    }

    private fun openPrivacyPolicy(view: View){
        // Hands the policy URL to whichever installed app handles ACTION_VIEW for it, usually a
        // browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"))
        startActivity(intent)
    }

    private fun openLanguageSettings(view: View){
        // Adds a from_setting boolean extra, set to true, for LanguageActivity to read.
        startActivity(Intent(view.context,LanguageActivity::class.java).putExtra("from_setting",true))
    }

    private fun sendFeedbackEmail(view: View){
        // The subject reads as the feedback title, then " : ", then the app name, all taken from
        // string resources.
        val subject = getString(R.string.title_feedback_mail) + " : " + getString(R.string.app_name)

        val intent = Intent(Intent.ACTION_SENDTO)
        // The mailto: data limits the matching apps to email clients, and the body is left empty.
        intent.data = Uri.parse("mailto:support@feedback.example")
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, "")

        // The chooser wraps the mail intent, and if no activity can take it, a short toast
        // replaces the crash.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.feedback_popup_message)))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, R.string.no_email_client_toast3, Toast.LENGTH_SHORT).show()
        }
    }

    private fun rateApp(v: View) {
        // Tries the web store URL first and retries with the market: scheme only when nothing can
        // open the web link.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, "http://play.google.com/store/apps/details?id=com.pelnelia.aesthetic.wallpaper"
                            .toUri()
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW ,
                    "market://details?id=com.pelnelia.aesthetic.wallpaper".toUri()
                )
            )
        }
    }


    /**
     * Index 2 is the tab that MainActivity.selectTab receives, and the cast throws if the host is
     * another activity.
     */
    private fun openFavoriteTab(view: View) {
        (activity as MainActivity).selectTab(2)
    }

    /** Call this method when user taps Privacy Settings. */
    private fun showPrivacyOptions(view: View) {
        // The form is shown for the current activity, and when it is dismissed,
        // showConsentFormError receives the FormError or null.
        GoogleMobileAdsConsentManager.getInstance(activity)
            .showPrivacyOptionsForm(
                activity,
                OnConsentFormDismissedListener(::showConsentFormError)
            )
    }

    /** Display the notification that an error occurred while showing a consent form. */
    private fun showConsentFormError(formError: FormError?) {
        // A null error means the form closed normally, so no toast is shown.
        if (formError != null) {
            Toast.makeText(activity, formError.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openHistory(view: View) {
        startActivity(Intent(view.context, HistoryActivity::class.java))
    }

    /**
     * Show rating dialog and open the store listing once the user has rated.
     */
    private fun showRatingDialog(view: View) {
        // The dialog gets MainActivity's adManager and calls onReviewFinished with an Int, which
        // is passed to openStoreListing.
        RatingDialog(
            view.context,
            (activity as MainActivity).adManager,
            onReviewFinished = {
                openStoreListing(it)
            }
        ).show()
    }

    private fun openStoreListing(it: Int) {
        // This tries the two URIs in the reverse order of rateApp: the market: scheme first, then
        // the https store page when no app handles market links.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW ,
                    "market://details?id=com.pelnelia.aesthetic.wallpaper".toUri()
                )
            )
        } catch (_: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW ,
                    "https://play.google.com/store/apps/details?id=com.pelnelia.aesthetic.wallpaper".toUri()
                )
            )
        }
    }
}
