package kg.eltavel.app

import app.locale.LocaleManager
import org.koin.core.context.GlobalContext
import stubserver.StubServer

/**
 * The server stand-in for a test: started on a free port before the app's first request, with the
 * base-URL setting pointed at it. [reset] undoes what one application start leaves in the process
 * (Koin and the locale manager), as a new process would.
 */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("eltavel.api.url", it.baseUrl()) }
    }

    fun reset() {
        GlobalContext.stopKoin()
        LocaleManager.instance = null
    }
}
