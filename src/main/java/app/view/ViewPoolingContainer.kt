/*
 * Stores one PoolingContainerListenerHolder per view in a tag, creating it on first access, and
 * disposes holders across a view tree.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.customview.poolingcontainer.R

val View.poolingContainerListener: PoolingContainerListenerHolder
    get() {
        var holder = getTag(R.id.pooling_container_listener_holder_tag)
        if (holder == null) {
            holder = PoolingContainerListenerHolder()
            setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        return holder as PoolingContainerListenerHolder
    }

fun View.setPoolingContainer(isPooling: Boolean) {
    setTag(R.id.is_pooling_container_tag, isPooling)
}

fun View.disposeChildren() {
    // allViews covers this view and every descendant, and reading the property creates holders
    // where none existed.
    allViews.forEach { it.poolingContainerListener.dispose() }
}

fun ViewGroup.disposeAll() {
    // Disposes only the direct children, not this group or deeper descendants.
    children.forEach { it.poolingContainerListener.dispose() }
}
