/*
 * Maps any throwable to an empty list of strings, ignoring the error.
 */
package search

import io.reactivex.functions.Function

object EmptyListOnErrorB : Function<Throwable, Any> {
    override fun apply(throwable: Throwable): Any = emptyList<String>()
}
