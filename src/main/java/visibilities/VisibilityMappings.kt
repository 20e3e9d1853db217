/*
 * Lookup table from kotlin-reflect's Visibility values to their DescriptorVisibility counterparts,
 * plus a helper that throws for a null argument.
 */
package visibilities

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

/**
 * The descriptor visibility of each of kotlin-reflect's visibilities.
 */
object VisibilityMappings {

    @JvmField
    val visibilityMap: Map<Visibility, DescriptorVisibility> = mapOf(
        Visibilities.Private to DescriptorVisibilities.PRIVATE,
        Visibilities.PrivateToThis to DescriptorVisibilities.PRIVATE_TO_THIS,
        Visibilities.Protected to DescriptorVisibilities.PROTECTED,
        Visibilities.Internal to DescriptorVisibilities.INTERNAL,
        Visibilities.Public to DescriptorVisibilities.PUBLIC,
        Visibilities.Local to DescriptorVisibilities.LOCAL,
        Visibilities.Inherited to DescriptorVisibilities.INHERITED,
        Visibilities.InvisibleFake to DescriptorVisibilities.INVISIBLE_FAKE,
        Visibilities.Unknown to DescriptorVisibilities.UNKNOWN,
    )

    /**
     * Fails for a null argument at the given position.
     */
    @JvmStatic
    fun reportNull(position: Int) {
        // Always throws; for position 2 the message reads "Argument 2 must not be null".
        throw IllegalArgumentException("Argument $position must not be null")
    }
}
