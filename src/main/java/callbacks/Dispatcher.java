/*
 * Contract for registering a Subscriber and running a Listener on a given Executor.
 */
package callbacks;

import java.util.concurrent.Executor;

import subscribers.Subscriber;

public interface Dispatcher {
    void subscribe(Subscriber subscriber);

    void execute(Executor executor, Listener runnable);
}
