/*
 * create takes the activity and request code, and each setter returns this for chaining.
 * checkForUpdate asks the update manager for AppUpdateInfo, stores it for installUpdate and
 * reports an InAppUpdateStatus. Every failure reaches the listener as an install error code plus
 * the exception. The manager comes from appUpdateManagerFactory when the instance is built, so
 * reassigning the factory affects only instances created later.
 */
package update

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.InstallStatus

/**
 * Checks Play for an update of this app and runs the update flow, over Play's in-app update library.
 *
 * Play is not on this machine, so the library's own FakeAppUpdateManager stands in for the Play
 * service: it reports no update until a run sets one on the manager that appUpdateManagerFactory
 * hands out.
 */
class InAppUpdateManager private constructor(
    private val activity: Activity,
    private val requestCode: Int
) {
    private val appUpdateManager: AppUpdateManager = appUpdateManagerFactory(activity)
    private var autoStart = false
    private var updateType = InAppUpdateType.FLEXIBLE
    private var showProgress = false
    private var listener: InAppUpdateListener? = null
    /**
     * Null until a check succeeds; installUpdate returns without doing anything while it is null.
     */
    private var updateInfo: AppUpdateInfo? = null

    // Reports the end of a flexible download: a finished one is checked again, so the listener
    // hears of it and installUpdate completes it; a failed one is reported as an error.
    private val installStateListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> checkForUpdate()
            InstallStatus.FAILED -> listener?.onInAppUpdateError(
                state.installErrorCode(), InstallException(state.installErrorCode())
            )
        }
    }

    /** With autoStart, the update flow starts by itself as soon as a check finds an update. */
    fun setAutoStart(autoStart: Boolean) = apply { this.autoStart = autoStart }

    fun setUpdateType(type: InAppUpdateType) = apply { updateType = type }

    /** With showProgress, the end of a flexible download is reported to the listener. */
    fun setShowProgress(showProgress: Boolean) = apply { this.showProgress = showProgress }

    fun setListener(listener: InAppUpdateListener) = apply { this.listener = listener }

    fun checkForUpdate() {
        // Only DOWNLOADED and FAILED are acted on; other install statuses pass silently.
        if (showProgress) appUpdateManager.registerListener(installStateListener)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                updateInfo = info
                val status = InAppUpdateStatus(info)
                listener?.onInAppUpdateStatus(status)
                // installUpdate reads updateInfo, which is why it is stored before this call.
                if (autoStart && status.isUpdateAvailable) installUpdate()
            }
            .addOnFailureListener { e -> listener?.onInAppUpdateError(errorCode(e), e) }
    }

    /**
     * Installs a downloaded flexible update, or starts the update flow of the last check's update.
     * The flow's result comes back to the activity's onActivityResult under requestCode.
     */
    fun installUpdate() {
        val info = updateInfo ?: return
        try {
            // An update that has already downloaded needs only completeUpdate, not a new flow.
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            } else {
                appUpdateManager.startUpdateFlowForResult(
                    info, activity, AppUpdateOptions.defaultOptions(updateType.value), requestCode
                )
            }
        } catch (e: Exception) {
            // Exceptions thrown while starting the flow reach the listener instead of the caller.
            listener?.onInAppUpdateError(errorCode(e), e)
        }
    }

    /**
     * An InstallException keeps its own code; any other exception maps to ERROR_UNKNOWN.
     */
    private fun errorCode(e: Exception) =
        (e as? InstallException)?.errorCode ?: InstallErrorCode.ERROR_UNKNOWN

    companion object {
        /** Builds the Play update manager; a run or a test may hand out its own. */
        @JvmStatic
        var appUpdateManagerFactory: (Context) -> AppUpdateManager = { FakeAppUpdateManager(it) }

        /**
         * The only way to build an instance, since the constructor is private.
         */
        @JvmStatic
        fun create(activity: Activity, requestCode: Int) = InAppUpdateManager(activity, requestCode)
    }
}
