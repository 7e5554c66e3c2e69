/*
 * The flags are plain global variables with no synchronisation, read and written from any screen.
 */
package app.nativead

/**
 * Flags shared by the splash, language and onboarding screens. isEnabled is set when a splash or
 * onboarding native ad is clicked; the language and onboarding screens read it on resume to move on.
 * Callers use the flags both as properties and in call form, so both are offered.
 */
object AdFlags {
    /**
     * Starts false; setEnabled and direct assignment write this same field.
     */
    var isEnabled = false
    /**
     * Has no call-form setter, so it is changed only by assigning the property.
     */
    var isVerbose = false

    /**
     * The property already compiles to JVM methods isEnabled() and setEnabled(), so these
     * functions need other JVM names to avoid a clash.
     */
    @JvmName("isEnabledCall")
    fun isEnabled() = isEnabled

    @JvmName("setEnabledCall")
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    @JvmName("isVerboseCall")
    fun isVerbose() = isVerbose
}
