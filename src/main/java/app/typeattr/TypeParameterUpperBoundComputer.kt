/*
 * Lazily computes a type parameter's upper bound as a zero-argument function, so callers can defer
 * the work until invoke.
 */
package app.typeattr

import jl.n0_2
import yl.j_2
import ym.e0_2
import ym.w0_2

class TypeParameterUpperBoundComputer(
    private val resolver: TypeParameterResolverTy,
    private val typeParameter: n0_2,
    private val typeParameterOwner: j_2,
    private val attributes: TypeUsageAttributes,
    private val defaultType: w0_2
) : () -> e0_2 {

    /**
     * Only defaultType is replaced; it becomes null whenever d() returns null.
     */
    override fun invoke() =
        resolver.upperBoundEnricher.computeUpperBound(
            typeParameter, typeParameterOwner.n(),
            attributes.copy(defaultType = defaultType.d()?.j())
        )
}
