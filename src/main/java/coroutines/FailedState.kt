package coroutines

/**
 * A result that failed with cause; wrapResult makes one of a failure and unwrapResult turns it
 * back into a failure.
 */
class FailedState(@JvmField val cause: Throwable)
