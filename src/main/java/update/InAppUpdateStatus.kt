/*
 * Wraps the AppUpdateInfo that Play returned and reduces it to one flag, true only when Play
 * reports UPDATE_AVAILABLE; every other availability state reads as false.
 */
package update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability

/** What Play answered about an update of this app. */
class InAppUpdateStatus(val appUpdateInfo: AppUpdateInfo) {
    val isUpdateAvailable: Boolean
        get() = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
}
