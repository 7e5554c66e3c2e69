package app.event

/**
 * One in-app event on EventBus, told apart by its action, for example "EVENT_CLICK_NEXT_ONBOARD".
 */
data class AppEvent(val action: String)
