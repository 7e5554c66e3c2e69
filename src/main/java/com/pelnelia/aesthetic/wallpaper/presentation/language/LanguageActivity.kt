/*
 * Lists the languages with their flags in an Epoxy RecyclerView, checks the one whose code matches
 * the stored choice, and lets the user pick another. A pick changes only currentLanguage and
 * rebuilds the list; nothing is stored yet. applySelectedLanguage writes the code to
 * LanguagePrefs, sets it as the AppCompat application locale and finishes. When the screen was
 * opened from settings, back or close leaves without storing anything; otherwise back applies the
 * current choice.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.language

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import base.BaseActivity
import com.airbnb.epoxy.EpoxyController
import com.pelnelia.aesthetic.wallpaper.R
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import app.databinding.ActivityLanguageBinding
import app.model.ItemLanguageBindingModel
import app.util.LanguagePrefs

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(R.layout.activity_language) {

    /**
     * Read from the "from_setting" extra; it decides whether back discards the choice or applies
     * it.
     */
    private var fromSetting = false

    private val languages = listOf(
        Language(R.drawable.language_01, "English", "en"),
        Language(R.drawable.language_09, "Japan", "ja"),
        Language(R.drawable.language_02, "South Korea", "ko"),
        Language(R.drawable.language_07, "French", "fr"),
        Language(R.drawable.language_08, "Germany", "de"),
        Language(R.drawable.spain, "Spain", "es"),
        Language(R.drawable.language_05, "Hindi", "hi"),
        Language(R.drawable.language_03, "Vietnam", "vi"),
        Language(R.drawable.language_04, "Indonesia", "in")
    )

    /**
     * Assigned in initViews before withModels is set up, so the first model build can read it.
     */
    private lateinit var currentLanguage: String

    private fun buildLanguageModels(controller: EpoxyController) {
        languages.forEach { language ->
            ItemLanguageBindingModel().apply {
                // A data class hashCode combines drawable, name and code, so each entry keeps the
                // same id across rebuilds.
                id(language.hashCode())
                setName(language.name)
                setFlag(language.drawable)
                // At most one row is checked; none is if the stored code is not among the listed
                // codes.
                setChecked(language.code == currentLanguage)
                setOnClickListener { view ->
                    onLanguageSelected(language, view)
                }
                addTo(controller)
            }
        }
    }

    private fun onLanguageSelected(language: Language, view: View) {
        currentLanguage = language.code
        // The check mark moves only because the models are rebuilt with the new currentLanguage.
        binding.recyclerView.requestModelBuild()
        // The confirm button appears only once the user has picked a language.
        binding.imageViewThird.visibility = View.VISIBLE
    }

    override fun initViews() {

        binding.imageViewSecond.visibility = View.GONE

        currentLanguage = LanguagePrefs.selectedLanguage
        fromSetting = intent.getBooleanExtra("from_setting", false)

        // The close button is only offered when opened from the settings screen
        if (fromSetting) {
            binding.imageViewFirst.visibility = View.VISIBLE
        }
        binding.imageViewFirst.setOnClickListener {
            finish()
        }

        binding.imageViewSecond.setOnClickListener {
            applySelectedLanguage()
        }

        binding.imageViewThird.setOnClickListener {
            applySelectedLanguage()
        }

        binding.textViewFirst.setOnClickListener {
            applySelectedLanguage()
        }

        binding.textViewSecond.setOnClickListener {
            applySelectedLanguage()
        }

        // Registers the model-building lambda; requestModelBuild later re-runs it.
        binding.recyclerView.withModels {
            buildLanguageModels(this)
        }
    }

    private val adsTestMode = AdsTestUtils.getSearchPopupCount(this)

    private fun applySelectedLanguage() {
        // The choice is stored before the locale is switched, so the preference already holds the
        // new code when the locale changes. For example, picking "Indonesia" stores "in" and
        // passes the tag "in" to forLanguageTags.
        LanguagePrefs.selectedLanguage = currentLanguage
        val appLocale: LocaleListCompat =
            LocaleListCompat.forLanguageTags(currentLanguage)
        AppCompatDelegate.setApplicationLocales(appLocale)
        finish()
    }

    override fun onBackPressed() {
        // Example: when opened from settings, back discards the pick. From anywhere else, back
        // applies currentLanguage, even when it is still the stored value.
        if (fromSetting) {
            super.onBackPressed()
        } else {
            applySelectedLanguage()
        }
    }
}
