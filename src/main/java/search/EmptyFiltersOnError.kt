/*
 * Maps any throwable to a new, empty FilterData, ignoring the error itself.
 */
package search

import io.reactivex.functions.Function
import search2.FilterData

object EmptyFiltersOnError : Function<Throwable, Any> {
    override fun apply(throwable: Throwable): Any = FilterData()
}
