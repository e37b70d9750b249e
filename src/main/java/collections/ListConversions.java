/*
 * Two static helpers that pass straight to kotlin.collections: one returns a list's final element,
 * the other copies a collection's elements into a new ArrayList.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Another name of kotlin.collections' list helpers (CollectionsKt). */
public final class ListConversions {

    private ListConversions() {
    }

    /** last */
    public static <T> T last(List<? extends T> list) {
        // CollectionsKt.last throws NoSuchElementException on an empty list.
        return CollectionsKt.last(list);
    }

    /** toCollection(ArrayList()) */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return CollectionsKt.toCollection(items, new ArrayList<T>());
    }
}
