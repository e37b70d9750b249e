package kg.eltavel.app

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds (the app's loads run on Dispatchers.IO), at most 5 s. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        // Idling runs the main-thread work that the IO loads post back.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // A last idle, so work posted as time ran out still runs.
    shadowOf(Looper.getMainLooper()).idle()
}
