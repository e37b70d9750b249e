/*
 * Walks a ViewGroup's direct children in index order by wrapping the androidx.core iterator, to
 * which each call is delegated.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

/** The iterator over a ViewGroup's children (androidx.core.view.ViewGroupKt.iterator). */
public final class ViewChildIterator implements Iterator<View> {
    private final Iterator<View> children;

    public ViewChildIterator(ViewGroup viewGroup) {
        this.children = ViewGroupKt.iterator(viewGroup);
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }

    @Override
    public void remove() {
        // Takes the child last returned by next out of the ViewGroup itself, not only out of the
        // iteration.
        children.remove();
    }
}
