package coroutines

/**
 * A successful result together with the handler to run if it is cancelled before it is used.
 */
class CancellableState(@JvmField val result: Any?, @JvmField val onCancellation: (Throwable) -> Unit)
