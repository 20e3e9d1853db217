package countdown

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Ticks once a second on the main thread for the countdown views of one list. Views are held
 * weakly, so a view dropped without unregistering stops being called once it is collected; the
 * ticking stops while nobody listens.
 */
class CountdownManager {

    private val listeners = LinkedHashSet<WeakReference<CountdownListener>>()
    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            val now = System.currentTimeMillis()
            // A copy, since a listener may unregister itself from its tick.
            for (ref in listeners.toList()) {
                val listener = ref.get()
                if (listener == null) {
                    listeners.remove(ref)
                } else {
                    listener.onCountdownTick(now)
                }
            }
            if (listeners.isEmpty()) {
                running = false
            } else {
                handler.postDelayed(this, 1000L)
            }
        }
    }

    fun register(listener: WeakReference<CountdownListener>) {
        listeners.add(listener)
        if (!running) {
            running = true
            handler.postDelayed(tick, 1000L)
        }
    }

    fun unregister(listener: WeakReference<CountdownListener>) {
        listeners.remove(listener)
    }
}
