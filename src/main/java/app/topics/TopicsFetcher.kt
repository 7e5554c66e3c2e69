package app.topics

import android.content.Context
import androidx.annotation.RequiresPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import m6.d_2

abstract class TopicsFetcher {

    abstract fun fetchTopics(request: t1.a_2): d_2<*>

    class PlatformTopicsFetcher(private val topicsManager: t1.d_2) :
        TopicsFetcher() {
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
        override fun fetchTopics(request: t1.a_2): d_2<*> =
            p1.b_2.c(CoroutineScope(Dispatchers.Main).async { topicsManager.a(request) })
    }

    companion object {
        /**
         * Returns null when no topics manager is obtained for the context, so callers must handle
         * a missing fetcher.
         */
        @JvmStatic
        fun from(context: Context): TopicsFetcher? =
            t1.d_2.a.a(context)?.let { PlatformTopicsFetcher(it) }
    }
}
