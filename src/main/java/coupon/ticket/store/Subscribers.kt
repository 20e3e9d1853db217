package coupon.ticket.store

import android.util.Log

/**
 * Static factory methods for obtaining `SafeSubscriber`s.
 */
object Subscribers {

    /**
     * Creates a `SafeSubscriber` that performs the specified `_onNext`
     * @param _onNext the action to perform for each item the `SafeSubscriber` receives
     */
    @JvmStatic
    fun <T> createSubscriber(_onNext: (T) -> Unit): SafeSubscriber<T> {
        // Only onNext is overridden, so error handling stays with SafeSubscriber.
        return object : SafeSubscriber<T>() {
            override fun onNext(t: T) {
                _onNext(t)
            }
        }
    }

    /**
     * Creates a `SafeSubscriber` that performs the specified `_onNext`, and
     * which suppresses errors by logging them
     */
    @JvmStatic
    @JvmOverloads
    fun <T> createSilentSubscriber(_onNext: (T) -> Unit = NoOpOnNextFunction): SafeSubscriber<T> {
        // Errors are logged and swallowed, so the subscriber never surfaces them further.
        return object : SafeSubscriber<T>() {
            override fun onError(e: Throwable) {
                Log.e("SilentSubscriber", e.toString(), e)
            }

            override fun onNext(t: T) {
                _onNext(t)
            }
        }
    }
}
