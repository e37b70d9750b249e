package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** Another name of kotlinx.coroutines' GlobalScope. */
public final class ApplicationScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private ApplicationScope() {
    }
}
