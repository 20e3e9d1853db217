/*
 * Immutable settings describing how a type is used, passed along when types are resolved; variants
 * are made with copy, never by mutation.
 */
package app.typeattr

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.SimpleType

data class TypeUsageAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    val defaultType: SimpleType? = null
) {
    /**
     * Returns a new instance, so the receiver keeps its old flexibility.
     */
    fun withFlexibility(flexibility: Flexibility) = copy(flexibility = flexibility)

    /**
     * Overridden so the label reads JavaTypeAttributes and all five fields are listed, including a
     * null visitedTypeParameters.
     */
    override fun toString() =
        "JavaTypeAttributes(howThisTypeIsUsed=$howThisTypeIsUsed, " +
                "flexibility=$flexibility, " +
                "isForAnnotationParameter=$isForAnnotationParameter, " +
                "visitedTypeParameters=${visitedTypeParameters}, " +
                "defaultType=$defaultType)"
}
