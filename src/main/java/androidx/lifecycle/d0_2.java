package androidx.lifecycle;

/** The obfuscated name of androidx.lifecycle.MutableLiveData, with its obfuscated setValue and observe. */
public class d0_2<T> extends MutableLiveData<T> {

    /** setValue */
    public final void j(T value) {
        // setValue must be called on the main thread. Other threads need postValue.
        setValue(value);
    }

    /** getValue */
    public final T d() {
        // Null until a value has been set.
        return getValue();
    }

    /** observe */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
