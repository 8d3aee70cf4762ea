// Stand-in for AndroidEventBus's EventBus: finds the @Subscriber methods of registered objects by
// reflection and calls, on the main thread, each one whose tag matches the post and whose
// parameter accepts the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        for (Object o : subscribers) {
            if (o == subscriber) {
                return;
            }
        }
        subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (subscribers.get(i) == subscriber) {
                subscribers.remove(i);
            }
        }
    }

    public void post(final Object event, final String tag) {
        if (event == null) {
            return;
        }
        final List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (final Object target : targets) {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (final Method m : c.getDeclaredMethods()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    if (s == null || !s.tag().equals(tag) || m.getParameterTypes().length != 1
                            || !m.getParameterTypes()[0].isInstance(event)) {
                        continue;
                    }
                    Runnable call = () -> invoke(target, m, event);
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        call.run();
                    } else {
                        main.post(call);
                    }
                }
            }
        }
    }

    private synchronized boolean isRegistered(Object target) {
        for (Object o : subscribers) {
            if (o == target) {
                return true;
            }
        }
        return false;
    }

    private void invoke(Object target, Method m, Object event) {
        if (!isRegistered(target)) {
            return;
        }
        try {
            m.setAccessible(true);
            m.invoke(target, event);
        } catch (Exception e) {
            Log.e("EventBus", "delivery to " + m + " failed", e);
        }
    }
}
