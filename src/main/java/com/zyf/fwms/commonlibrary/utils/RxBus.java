package com.zyf.fwms.commonlibrary.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A small event bus: post(code, event) calls every subscribed listener at once, on the posting
 * thread. Code 123 asks the main screen to switch to the loan tab.
 */
public class RxBus {
    private static final RxBus defaultBus = new RxBus();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onEvent(int code, Object event);
    }

    public static RxBus getDefault() {
        return defaultBus;
    }

    public void subscribe(Listener listener) {
        listeners.add(listener);
    }

    public void unsubscribe(Listener listener) {
        listeners.remove(listener);
    }

    public void post(int code, Object event) {
        for (Listener l : listeners) {
            l.onEvent(code, event);
        }
    }
}
