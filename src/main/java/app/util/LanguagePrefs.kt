/*
 * Lazily holds one SharedPreferences instance and exposes two stored settings through it: whether
 * language choice shows first, and the selected language code.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

object LanguagePrefs {

    @JvmField
    var prefs: SharedPreferences? = null

    fun getPrefs(): SharedPreferences {
        // init must run before any property is read or set, or this !! throws a
        // NullPointerException.
        return prefs!!
    }

    fun init(context: Context) {
        // Later calls keep the first instance, whatever context they pass.
        if (prefs == null) {
            prefs = context.getSharedPreferences("Preference", Context.MODE_PRIVATE)
        }
    }

    var showLanguageFirst: Boolean
        get() {
            return getPrefs().getBoolean("KEY_SHOW_LANGUAGE_FIRST", true)
        }
        set(showLanguageFirst) {
            val editor = getPrefs().edit()
            editor.putBoolean("KEY_SHOW_LANGUAGE_FIRST", showLanguageFirst)
            // apply writes to disk in the background, but reads see the new value at once.
            editor.apply()
        }

    var selectedLanguage: String
        get() {
            return getPrefs().getString("LANGUAGE_SELECTED", "en").toString()
        }
        set(lan) {
            val editor = getPrefs().edit()
            editor.putString("LANGUAGE_SELECTED", lan)
            editor.apply()
        }
}
