/*
 * A mutable record pairing a locale string with an Int icon and a selection flag.
 */
package com.core.adslib.sdk.ad.language

data class LanguageApp(
    var locale: String,
    var icon: Int,
    var isSelected: Boolean
)
