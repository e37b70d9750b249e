/*
 * Forwards native session calls to a delegate that is obtained through a DeferredProvider. The
 * query methods read the delegate from an AtomicReference. While that reference is empty, they
 * fall back to the shared NOOP session or to false. openSession never uses the reference; it hands
 * an OpenSessionTask with its arguments to the provider's whenAvailable. The constructor also
 * registers an IndexedCallback built with this controller on the same provider.
 */
package app.crashlytics.nativesession;

import android.util.Log;

import callbacks.IndexedCallback;

import java.util.concurrent.atomic.AtomicReference;

import deferred.DeferredProvider;

import sessiondata.SessionData;

public final class NativeSessionController implements NativeSessionDelegate {

  /**
   * Each query reads this once into a local, so one call works with a single value even if the
   * reference changes concurrently.
   */
  public final AtomicReference<NativeSessionDelegate> delegate = new AtomicReference<>(null);
  public final DeferredProvider<NativeSessionDelegate> provider;

  public NativeSessionController(DeferredProvider<NativeSessionDelegate> provider) {
    this.provider = provider;
    provider.whenAvailable(new IndexedCallback(5, this));
  }

  @Override
  public NativeSession getSession(final String sessionId) {
    NativeSessionDelegate current = delegate.get();
    return current == null ? NOOP : current.getSession(sessionId);
  }

  @Override
  public boolean isReady() {
    NativeSessionDelegate current = delegate.get();
    return current != null && current.isReady();
  }

  @Override
  public boolean hasSession(final String sessionId) {
    NativeSessionDelegate current = delegate.get();
    return current != null && current.hasSession(sessionId);
  }

  @Override
  public void openSession(String sessionId, String sessionName, long startedAtSeconds, SessionData settings) {
    String msg = "Deferring native open session: " + sessionId;
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE))
      Log.v("FirebaseCrashlytics", msg, null);
    provider.whenAvailable(new OpenSessionTask(sessionId, sessionName, startedAtSeconds, settings));
  }

  public static final class NoopSession implements NativeSession {
  }

  public static final NoopSession NOOP = new NoopSession();
}
