/*
 * Produces scheduler objects from five provider objects that are stored as plain Objects and cast
 * only when used. get reads each provider as a ValueProvider and builds a DefaultScheduler from
 * the five values. create instead calls create on the executor, event-store and synchronizer
 * providers. It wraps the backend-registry and uploader providers through LazyDependencies.of and
 * builds a Component from the results.
 */
package scheduling;

import backend.BackendRegistry;

import component.Component;
import component.ComponentExecutor;
import component.ComponentStore;
import component.ComponentSync;

import dependency.Dependency;
import dependency.LazyDependencies;
import dependency.LazyDependency;

import factory.Factory;

import java.util.concurrent.Executor;

import provider.ValueProvider;

import store.EventStore;

import sync.Synchronizer;

import upload.Uploader;

public final class SchedulerFactory implements Factory, Dependency {
    public final Object executorProvider;
    public final Object backendRegistryProvider;
    public final Object eventStoreProvider;
    public final Object uploaderProvider;
    public final Object synchronizerProvider;

    @Override
    public final Object get() {
        Executor executor = (Executor) ((ValueProvider) executorProvider).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((ValueProvider) backendRegistryProvider).get();
        EventStore eventStore = (EventStore) ((ValueProvider) eventStoreProvider).get();
        Uploader uploader = (Uploader) ((ValueProvider) uploaderProvider).get();
        Synchronizer synchronizer = (Synchronizer) ((ValueProvider) synchronizerProvider).get();
        return new DefaultScheduler(executor, backendRegistry, eventStore, uploader, synchronizer);
    }

    /**
     * Only the event-store provider is typed at construction. Whether the others implement
     * ValueProvider or Dependency is checked only by the casts, which throw ClassCastException in
     * whichever method uses them.
     */
    public SchedulerFactory(Object executorProvider, Object backendRegistryProvider, Dependency eventStoreProvider, Object uploaderProvider, Object synchronizerProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.uploaderProvider = uploaderProvider;
        this.synchronizerProvider = synchronizerProvider;
    }

    @Override
    public final Object create() {
        Object executor = ((Dependency) executorProvider).create();
        LazyDependency backendRegistry = LazyDependencies.of((Dependency) backendRegistryProvider);
        Object eventStore = ((Dependency) eventStoreProvider).create();
        LazyDependency uploader = LazyDependencies.of((Dependency) uploaderProvider);
        Object synchronizer = ((Dependency) synchronizerProvider).create();
        // Each created value must match the Component parameter type it is cast to, or this line
        // throws ClassCastException.
        return new Component((ComponentExecutor) executor, backendRegistry, (ComponentStore) eventStore, uploader, (ComponentSync) synchronizer);
    }
}
