/*
 * Holds small inline helpers: a comparison that puts null before any value, a float max and min
 * over a vararg, and wrapResult. wrapResult turns a Result into its plain value, a
 * CancellableState carrying a handler, or a FailedState holding the exception.
 */
package app.coupon.offline

import coroutines.CancellableState
import coroutines.FailedState
import kotlin.coroutines.Continuation

public inline fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
    // Comparing identity first makes two nulls, or the same instance, equal without calling
    // compareTo.
    if (a === b) {
        return 0
    }
    if (a == null) {
        return -1
    }
    if (b == null) {
        return 1
    }
    return a.compareTo(b)
}

public inline fun maxOf(a: Float, vararg other: Float): Float {
    var max: Float = a
    for (e in other) {
        // Math.max returns NaN if either argument is NaN, so one NaN argument makes the result
        // NaN.
        max = java.lang.Math.max(max, e)
    }
    return max
}

public inline fun minOf(a: Float, vararg other: Float): Float {
    var min: Float = a
    for (e in other) {
        min = java.lang.Math.min(min, e)
    }
    return min
}

public inline fun <T> wrapResult(result: Result<T>, noinline function: ((Throwable) -> Unit)? = null): Any? {
    val value = result.exceptionOrNull()
    return if (value == null) {
        // A success whose value is null still counts as a success here.
        if (function != null) {
            CancellableState(result.getOrNull(), function)
        } else {
            result.getOrNull()
        }
    } else {
        FailedState(value)
    }
}
