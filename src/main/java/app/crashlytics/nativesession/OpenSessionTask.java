/*
 * Captures the arguments of one openSession call so they can be replayed later: when run receives
 * a handle, the handle's delegate gets openSession with the same four values.
 */
package app.crashlytics.nativesession;

import deferred.DeferredHandle;
import deferred.DeferredProvider;

import sessiondata.SessionData;

/**
 * Deferred task that opens a native session once the native delegate is available.
 */
public final class OpenSessionTask implements DeferredProvider.DeferredListener<NativeSessionDelegate> {

  public final String sessionId;
  public final String sessionName;
  /**
   * Holds the startedAtSeconds value passed to NativeSessionController.openSession.
   */
  public final long timestamp;
  public final SessionData settings;

  public OpenSessionTask(String sessionId, String sessionName, long timestamp, SessionData settings) {
    this.sessionId = sessionId;
    this.sessionName = sessionName;
    this.timestamp = timestamp;
    this.settings = settings;
  }

  @Override
  public void run(DeferredHandle<NativeSessionDelegate> handle) {
    handle.get().openSession(sessionId, sessionName, timestamp, settings);
  }
}
