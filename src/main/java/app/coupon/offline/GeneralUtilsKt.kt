package app.coupon.offline

import app.download.wrapFailure
import coroutines.CancellableState
import coroutines.FailedState
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import descriptors.VisibilityConverter
import kotlin.coroutines.Continuation
import visibilities.VisibilityMappings

/**
 * A null argument sorts before any non-null value; two nulls, or the same reference, compare as
 * equal.
 */
public inline fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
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

/**
 * Math.max propagates NaN, so any NaN argument makes the result NaN; for example maxOf(1f, NaN) is
 * NaN.
 */
public inline fun maxOf(a: Float, vararg other: Float): Float {
    var max: Float = a
    for (e in other) {
        max = java.lang.Math.max(max, e)
    }
    return max
}

/**
 * Math.min treats -0.0 as smaller than 0.0 and propagates NaN, just as maxOf does.
 */
public inline fun minOf(a: Float, vararg other: Float): Float {
    var min: Float = a
    for (e in other) {
        min = java.lang.Math.min(min, e)
    }
    return min
}

/**
 * A FailedState is unwrapped into a failure through its cause; any other value passes through
 * unchanged.
 */
public inline fun <T> unwrapResult(value: Any?, continuation: Continuation<T>): Any? {
    return if (value is FailedState) wrapFailure(value.cause) else value
}

public inline fun Visibility.toDescriptorVisibility2(): DescriptorVisibility {
    if (this == null) VisibilityMappings.reportNull(4)
    // The mapping table is tried first, and the converter is used only for visibilities missing
    // from it.
    return VisibilityMappings.visibilityMap[this] ?: VisibilityConverter.convert(this)
}

/**
 * A failure becomes a FailedState; a success becomes a CancellableState when a cancel handler is
 * given, and the bare value otherwise.
 */
public inline fun <T> wrapResult(result: Result<T>, noinline function: ((Throwable) -> Unit)? = null): Any? {
    val value = result.exceptionOrNull()
    return if (value == null) {
        if (function != null) {
            CancellableState(result.getOrNull(), function)
        } else {
            result.getOrNull()
        }
    } else {
        FailedState(value)
    }
}
