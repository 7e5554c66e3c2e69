/*
 * Wraps the Privacy Sandbox TopicsManager so callers get topics as a Guava ListenableFuture; from
 * returns null when no TopicsManager can be obtained.
 */
package app.topics

import android.content.Context
import androidx.annotation.RequiresPermission
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

abstract class TopicsFetcher {

    abstract fun fetchTopics(request: GetTopicsRequest): ListenableFuture<*>

    class PlatformTopicsFetcher(private val topicsManager: TopicsManager) :
        TopicsFetcher() {
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
        override fun fetchTopics(request: GetTopicsRequest): ListenableFuture<*> =
            CoroutineScope(Dispatchers.Main).async { topicsManager.getTopics(request) }.asListenableFuture()
    }

    companion object {
        @JvmStatic
        fun from(context: Context): TopicsFetcher? =
            TopicsManager.obtain(context)?.let { PlatformTopicsFetcher(it) }
    }
}
