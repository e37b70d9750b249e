/*
 * Wraps each runnable it is given in a new thread that always carries the same fixed name.
 */
package cynenex.thread;

import java.util.concurrent.ThreadFactory;

public final class CyneNexThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "CyneNexBackgroundThread");
    }
}
