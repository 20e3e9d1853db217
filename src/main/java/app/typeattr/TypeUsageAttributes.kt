package app.typeattr

import jl.n0_2
import sl.o_2
import ym.l0_2

data class TypeUsageAttributes(
    val howThisTypeIsUsed: o_2,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<n0_2>? = null,
    val defaultType: l0_2? = null
) {
    /**
     * Returns a copy, and the receiver is left unchanged.
     */
    fun withFlexibility(flexibility: Flexibility) = copy(flexibility = flexibility)

    /**
     * The output starts with JavaTypeAttributes, not this class's name.
     */
    override fun toString() =
        "JavaTypeAttributes(howThisTypeIsUsed=$howThisTypeIsUsed, " +
                "flexibility=$flexibility, " +
                "isForAnnotationParameter=$isForAnnotationParameter, " +
                "visitedTypeParameters=${visitedTypeParameters}, " +
                "defaultType=$defaultType)"
}
