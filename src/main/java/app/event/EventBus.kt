/*
 * A process-wide event channel built on a hot SharedFlow. Screens suspend in post while hosts
 * collect events, and each collector sees only events emitted after it started collecting.
 */
package app.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's one in-app event channel: screens post on it and their hosts collect events. Nothing is
 * replayed, so an event posted while no one collects is dropped.
 */
object EventBus {
    /**
     * Default settings give no replay and no extra buffer, so one slow collector holds back every
     * poster.
     */
    private val _events = MutableSharedFlow<AppEvent>()
    /**
     * Exposed read-only, so only post can emit.
     */
    val events: SharedFlow<AppEvent> = _events.asSharedFlow()

    /** Suspends until every current collector has received the event. */
    suspend fun post(event: AppEvent) {
        _events.emit(event)
    }
}
