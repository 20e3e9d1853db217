package app.store

import java.util.concurrent.Executor

// Operation that returns a value it already holds
class ImmediateOperation<T>(val value: T, dispatcher: Executor) : Operation<T>(dispatcher) {
    /**
     * This cannot throw, so execute never wraps an error from here; value may be null.
     */
    override fun doExecute(): T {
        return value
    }
}
