package app.catering

import kotlin.jvm.internal.Intrinsics

object CollectionUtils {
    // Throws when list is null, naming the given parameter; otherwise returns a new empty list.
    fun newArrayList(list: List<*>?, paramName: String): ArrayList<Any?> {
        // Throws here, naming paramName, when list is null, so a new list is returned only for
        // non-null input.
        Intrinsics.checkNotNullParameter(list, paramName)
        // The result is always empty; the input's elements are not copied.
        return ArrayList()
    }
}
