package app.coupon.offline

import app.download.wrapFailure
import coroutines.FailedState
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import descriptors.VisibilityConverter
import kotlin.coroutines.Continuation
import visibilities.VisibilityMappings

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
