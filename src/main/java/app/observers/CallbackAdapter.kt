/*
 * Wraps either a Kotlin lambda or an IxroRixListViewModel as one androidx Function, choosing the
 * behaviour from a tag set by the constructor.
 */
package app.observers

import androidx.arch.core.util.Function
import ixrorix.IxroRixListViewModel

class CallbackAdapter<I, O> : Function<I, O> {
    private val target: Any
    /**
     * Set once by the constructor: 0 for a lambda, 1 for a view model.
     */
    private val kind: Int

    constructor(target: (I) -> O) {
        this.target = target
        kind = 0
    }

    constructor(target: IxroRixListViewModel) {
        this.target = target
        kind = 1
    }

    // kind 0 forwards to the wrapped function; kind 1 evaluates the view model's loading state
    override fun apply(input: I): O {
        return when (kind) {
            0 -> (target as (I) -> O).invoke(input)
            else -> {
                // Yields true only for a true input with hasMore false and isFetchingMore holding
                // false. For example, a true input with a null isFetchingMore value gives false.
                val data = target as IxroRixListViewModel
                ((input as Boolean?) == true && !data.hasMore && data.isFetchingMore.value == false) as O
            }
        }
    }
}
