package z9;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.hadilq.liveevent.LiveEvent;

/**
 * The obfuscated name of com.hadilq.liveevent.LiveEvent (a LiveData that does not replay its
 * value to a new observer), with its obfuscated setValue and observe.
 */
public class a_2<T> extends LiveEvent<T> {

    /** setValue */
    public final void j(T value) {
        // LiveData's setValue must run on the main thread.
        setValue(value);
    }

    /** observe */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        // A new observer gets only values set after it subscribes, not the last one.
        observe(owner, observer);
    }
}
