/*
 * Extension returning the shared UmpConsentInfo instance, ignoring its ConsentSource receiver.
 */
package app.consent

fun ConsentSource.getConsentInstance(): UmpConsentInfo {
    return UmpConsentInfo.getInstance()
}
