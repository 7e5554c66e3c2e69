/*
 * Pairs each kind of in-app update with the AppUpdateType int constant that Play's update API
 * takes, exposed as value.
 */
package update

import com.google.android.play.core.install.model.AppUpdateType

/** The two kinds of Play in-app update, with Play's own type value. */
enum class InAppUpdateType(val value: Int) {
    FLEXIBLE(AppUpdateType.FLEXIBLE),
    IMMEDIATE(AppUpdateType.IMMEDIATE)
}
