package com.pelvovel.universalib.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts events to the default EventBus: every subscriber of the event's type gets it.
 */
public class EventPublisher {

    public static void publish(Object event) {
        // Not sticky: a subscriber registered after this call does not get the event.
        EventBus.getDefault().post(event);
    }
}
