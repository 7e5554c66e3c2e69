/*
 * Checks LanguagePrefs' defaults and that values written to it survive a second init from the same
 * preferences file.
 */
package app.util

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguagePrefsTest {

    @Test
    fun aChosenLanguageIsKeptAcrossStarts() {
        // prefs is cleared so that init starts from nothing; the defaults are then en and
        // showLanguageFirst true.
        LanguagePrefs.prefs = null
        LanguagePrefs.init(ApplicationProvider.getApplicationContext())
        assertEquals("en", LanguagePrefs.selectedLanguage)
        assertTrue(LanguagePrefs.showLanguageFirst)

        LanguagePrefs.selectedLanguage = "ja"
        LanguagePrefs.showLanguageFirst = false

        // A new start reads the same preferences file again.
        LanguagePrefs.prefs = null
        LanguagePrefs.init(ApplicationProvider.getApplicationContext())
        assertEquals("ja", LanguagePrefs.selectedLanguage)
        assertFalse(LanguagePrefs.showLanguageFirst)
    }
}
