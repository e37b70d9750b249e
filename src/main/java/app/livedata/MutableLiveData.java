/*
 * LiveData that gives each observer only values set after it registered. Every observer is wrapped
 * in an ObserverWrapper whose pending flag is raised by setValue and cleared by onChanged.
 * Registrations are deduplicated by observer identity through the shared pendingObservers set.
 * Removal accepts either the wrapper or the original observer.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import collection.ArraySet;

import java.util.Iterator;

import runtime.Intrinsics;

/**
 * [MutableLiveData] without restoring sticky event.
 */
public final class MutableLiveData<T> extends LiveData<T> {

    /**
     * Holds every wrapper currently registered with LiveData. setValue walks this set to mark all
     * wrappers pending, and both observe methods scan it to refuse a second registration.
     */
    public final ArraySet<ObserverWrapper<? super T>> pendingObservers = new ArraySet<>();

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkParameter("owner", owner);
        // An observer that is already wrapped is ignored here, even when passed with a different
        // owner, so it stays bound to its first lifecycle.
        Iterator<ObserverWrapper<? super T>> iterator = pendingObservers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().observer == observer) {
                return;
            }
        }
        // A new wrapper starts with pending false, so the value LiveData dispatches when the
        // wrapper first becomes active is dropped.
        ObserverWrapper<? super T> wrapper = new ObserverWrapper<>(observer);
        pendingObservers.add(wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public final void observeForever(Observer<? super T> observer) {
        Intrinsics.checkParameter("observer", observer);
        Iterator<ObserverWrapper<? super T>> iterator = pendingObservers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().observer == observer) {
                return;
            }
        }
        ObserverWrapper<? super T> wrapper = new ObserverWrapper<>(observer);
        pendingObservers.add(wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        Intrinsics.checkParameter("observer", observer);
        // Removing by wrapper only succeeds for a wrapper held in the set; any other observer
        // falls through to the search by inner observer.
        if (observer instanceof ObserverWrapper<?>) {
            if (pendingObservers.remove(observer)) {
                super.removeObserver(observer);
                return;
            }
        }

        Iterator<ObserverWrapper<? super T>> iterator = pendingObservers.iterator();
        while (iterator.hasNext()) {
            ObserverWrapper<? super T> next = iterator.next();
            if (Intrinsics.areEqual(next.observer, observer)) {
                iterator.remove();
                super.removeObserver(next);
                break;
            }
        }
    }

    @Override
    public final void setValue(T value) {
        // The flags are raised before super.setValue dispatches, so active wrappers deliver this
        // value now and inactive ones deliver the latest value once they become active. For
        // example, setValue(A), then observe, then setValue(B) delivers only B.
        Iterator<ObserverWrapper<? super T>> iterator = pendingObservers.iterator();
        while (iterator.hasNext()) {
            iterator.next().pending = true;
        }
        super.setValue(value);
    }

    public static final class ObserverWrapper<T> implements Observer<T> {

        public final Observer<T> observer;

        public boolean pending;

        public ObserverWrapper(Observer<T> observer) {
            Intrinsics.checkParameter("observer", observer);
            this.observer = observer;
        }

        @Override
        public final void onChanged(T value) {
            // Because pending is cleared before delivery, any repeat dispatch without a new
            // setValue is ignored.
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        }
    }
}
