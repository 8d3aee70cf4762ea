// Stand-in for RxLifecycle (cn.nekocode) on rxjava2: disposes the subscriptions made through the
// transformer when the activity reaches the event (its view goes when it is destroyed).
package cn.nekocode.rxlifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;

public class RxLifecycle implements LifecycleObserver {
    private final Map<LifecycleEvent, CompositeDisposable> pending = new EnumMap<>(LifecycleEvent.class);
    private final Set<LifecycleEvent> reached = EnumSet.noneOf(LifecycleEvent.class);

    private RxLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public static RxLifecycle bind(LifecycleOwner owner) {
        return new RxLifecycle(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        fire(LifecycleEvent.DESTROY_VIEW);
        fire(LifecycleEvent.DESTROY);
    }

    private synchronized void fire(LifecycleEvent event) {
        reached.add(event);
        CompositeDisposable d = pending.remove(event);
        if (d != null) {
            d.dispose();
        }
    }

    public <T> ObservableTransformer<T, T> disposeObservableWhen(final LifecycleEvent event) {
        return upstream -> upstream.doOnSubscribe(d -> {
            synchronized (RxLifecycle.this) {
                if (reached.contains(event)) {
                    d.dispose();
                    return;
                }
                CompositeDisposable set = pending.get(event);
                if (set == null) {
                    set = new CompositeDisposable();
                    pending.put(event, set);
                }
                set.add(d);
            }
        });
    }
}
