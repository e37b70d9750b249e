package rc;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (toMutableList) under the name the edit screen uses. */
public final class l {
    private l() {
    }

    public static <T> List<T> l0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
