/*
 * The two callbacks InAppUpdateManager reports through: one for each check result, one for each
 * failure.
 */
package update

interface InAppUpdateListener {
    /** Called with each answer of an update check. */
    fun onInAppUpdateStatus(status: InAppUpdateStatus)

    /** Called when a check, a download or the update flow fails; code is Play's install error code. */
    fun onInAppUpdateError(code: Int, error: Throwable)
}
