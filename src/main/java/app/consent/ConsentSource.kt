package app.consent

/**
 * Receiver of getConsentInstance().
 */
object ConsentSource
