/*
 * Stand-in for the event bus inside Mintegral's SDK (not the real SDK): posts go to greenrobot's
 * default EventBus, where the app's subscribers listen.
 */
package com.mbridge.msdk.dycreator.bus;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
