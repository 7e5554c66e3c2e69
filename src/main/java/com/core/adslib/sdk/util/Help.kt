/*
 * Looks up a string resource in a chosen language by copying the context's configuration, setting
 * the locale on the copy and reading the string from a context built from it, so the original
 * context keeps its locale.
 */
package com.core.adslib.sdk.util

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

object Help {

    fun getLocalizedString(context: Context, resId: Int, languageCode: String): String {
        val locale = Locale(languageCode)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        val localizedContext = context.createConfigurationContext(config)
        return localizedContext.resources.getString(resId)
    }
}
