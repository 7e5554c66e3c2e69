// Stand-in for androidx.customview.poolingcontainer's PoolingContainerListenerHolder, which is
// internal to that library: the listeners of one view, released together by dispose().
package app.view

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Unlike the androidx holder, this one offers no way to remove a listener.
 */
class PoolingContainerListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun dispose() {
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}
