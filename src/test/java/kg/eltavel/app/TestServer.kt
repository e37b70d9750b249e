package kg.eltavel.app

import app.locale.LocaleManager
import org.koin.core.context.GlobalContext
import stubserver.StubServer

/**
 * The server stand-in for a test: started on a free port before the app's first request, with the
 * base-URL setting pointed at it each time a test takes it (a test in another graphics mode runs in
 * a sandbox of its own, with its own server). [reset] undoes what one application start leaves in
 * the process (Koin and the locale manager), as a new process would.
 */
object TestServer {
    /**
     * Port 0 takes any free port. Lazy, so one server serves every test in this process.
     */
    private val started: StubServer by lazy { StubServer.start(0) }

    /**
     * Set on every access, so a test that takes the server always finds the property pointing at
     * it.
     */
    val server: StubServer get() = started.also { System.setProperty("eltavel.api.url", it.baseUrl()) }

    fun reset() {
        GlobalContext.stopKoin()
        LocaleManager.instance = null
    }
}
