package lambdas;

import androidx.lifecycle.e0_2;

import app.ui.base.EventDispatcher;

/**
 * The create screen's event observer: the event dispatcher's branch of the same kind (5, the
 * remembered location once the pickers' lists are loaded).
 */
public final class IndexedCallback implements e0_2<Object> {
    public final EventDispatcher dispatcher;

    public IndexedCallback(int kind, Object target) {
        this.dispatcher = new EventDispatcher(kind, target);
    }

    @Override
    public void f(Object value) {
        dispatcher.f(value);
    }
}
