/*
 * Builds a Handler whose messages are posted as asynchronous, so the looper's sync barriers do not
 * hold them back. It then exposes one such handler for the main looper, wrapped in HandlerWrapper.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainThreadHandlers {

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so it is looked up by reflection and invoked with a null
            // receiver.
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return (createAsync.invoke(null, looper) as Handler)
        }

        // Older API levels only expose the async flag through a hidden constructor.
        val constructor: Constructor<Handler> = try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
        } catch (e: NoSuchMethodException) {
            // When the hidden constructor is absent, this falls back to a plain Handler whose
            // messages are synchronous.
            return Handler(looper)
        }
        // The null callback sends messages to handleMessage, and true sets the async flag.
        return constructor.newInstance(looper, null, true)
    }

    /**
     * runCatching turns any reflective failure, such as a missing method or a thrown invocation,
     * into a null mainHandler instead of an error while the object initializes.
     */
    val mainHandler = runCatching {
        HandlerWrapper(createAsyncHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

}
