package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's one event bus, and registration helpers around it. Subscribers registered here are
 * remembered (weakly), so that all of one class can be taken off the bus at once.
 */
public final class EventBusHelper {
    public static final EventBus eventBus = EventBus.getDefault();

    private static final List<WeakReference<Object>> subscribers = new ArrayList<>();

    private EventBusHelper() {
    }

    /**
     * Registers the subscriber unless it is registered already.
     */
    public static synchronized void registerIfNeeded(Object subscriber) {
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
        // Forget subscribers that are gone or were taken off the bus another way.
        boolean known = false;
        for (Iterator<WeakReference<Object>> it = subscribers.iterator(); it.hasNext(); ) {
            Object o = it.next().get();
            if (o == null || !eventBus.isRegistered(o)) {
                it.remove();
            } else if (o == subscriber) {
                known = true;
            }
        }
        if (!known) {
            subscribers.add(new WeakReference<>(subscriber));
        }
    }

    /**
     * Unregisters the subscriber if it is registered; does nothing otherwise.
     */
    public static synchronized void unregisterQuietly(Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
        for (Iterator<WeakReference<Object>> it = subscribers.iterator(); it.hasNext(); ) {
            Object o = it.next().get();
            if (o == null || o == subscriber) {
                it.remove();
            }
        }
    }

    /**
     * Unregisters every subscriber registered through this helper that is an instance of one of
     * the given classes.
     */
    public static synchronized void unregisterByClasses(Class<?>... classes) {
        for (Iterator<WeakReference<Object>> it = subscribers.iterator(); it.hasNext(); ) {
            Object o = it.next().get();
            if (o == null) {
                it.remove();
                continue;
            }
            for (Class<?> c : classes) {
                if (c.isInstance(o)) {
                    if (eventBus.isRegistered(o)) {
                        eventBus.unregister(o);
                    }
                    it.remove();
                    break;
                }
            }
        }
    }
}
