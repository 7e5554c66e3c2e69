/*
 * Tests InAppUpdateManager against Play Core's FakeAppUpdateManager. The manager gets its
 * AppUpdateManager from the replaceable appUpdateManagerFactory, which one test swaps for a
 * prepared fake and restoreFactory resets after every test. check configures an auto-starting,
 * immediate update with progress shown, runs checkForUpdate, and idles the main looper so the
 * fake's results reach the listener. The listener records each status and rethrows any error.
 */
package update

import android.app.Activity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InAppUpdateManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val statuses = mutableListOf<InAppUpdateStatus>()
    private val listener = object : InAppUpdateListener {
        override fun onInAppUpdateStatus(status: InAppUpdateStatus) {
            statuses += status
        }

        // Rethrowing makes any reported error fail the test.
        override fun onInAppUpdateError(code: Int, error: Throwable) = throw error
    }

    @After
    fun restoreFactory() {
        InAppUpdateManager.appUpdateManagerFactory = { FakeAppUpdateManager(it) }
    }

    private fun check() {
        val manager = InAppUpdateManager.create(activity, 420).setAutoStart(true)
            .setUpdateType(InAppUpdateType.IMMEDIATE).setShowProgress(true).setListener(listener)
        manager.checkForUpdate()
        // The fake delivers its results on the main looper, so statuses stays empty until it is
        // idled.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun noUpdateIsReportedUntilOneIsSet() {
        check()
        assertEquals(1, statuses.size)
        assertFalse(statuses[0].isUpdateAvailable)
    }

    @Test
    fun anAvailableUpdateIsReportedAndItsImmediateFlowStarts() {
        // The fake reports an update with version code 2.
        val fake = FakeAppUpdateManager(activity).apply { setUpdateAvailable(2) }
        InAppUpdateManager.appUpdateManagerFactory = { fake }

        check()

        assertTrue(statuses.single().isUpdateAvailable)
        // The fake's immediate flow becoming visible shows that auto-start launched the flow
        // without a further call.
        assertTrue(fake.isImmediateFlowVisible)
    }
}
