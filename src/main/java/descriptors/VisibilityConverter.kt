package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

/**
 * The fallback for a visibility the mapping table does not list: there is none, so it fails.
 */
object VisibilityConverter {

    @JvmStatic
    fun convert(visibility: Visibility): DescriptorVisibility =
        throw IllegalArgumentException("Inapplicable visibility: $visibility")
}
