/*
 * Helpers that rebuild declarations for a new owner. copyValueParameters pairs new types with old
 * parameters by position, and substituteTypeParameters copies type parameters and substitutes
 * their upper bounds, with substituteNonNull as its throwing form. findContainingClassDescriptor
 * climbs supertypes recursively, and handleCoroutineException passes an exception to the context's
 * handler or to f0_2.a.
 */
package app.shoppingcart.promotion

import jl.ClassDescriptor
import jl.i0_2
import jl.n0_2
import jl.q0_2
import jn.CoroutineExceptionHandler
import jn.f0_2
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import ml.o0_2
import ym.b1_2
import ym.c1_2
import ym.d1_2
import ym.e0_2
import ym.g1_2
import ym.m1_2
import ym.x0

fun copyValueParameters(
    newValueParameterTypes: Collection<e0_2>,
    oldValueParameters: Collection<q0_2>,
    newOwner: a_2
): List<q0_2> {
    // zip stops at the shorter list, so a size mismatch would drop parameters silently; this check
    // runs only when JVM assertions are on.
    assert(newValueParameterTypes.size == oldValueParameters.size)

    // Index, annotations, name and source come from the old parameter; a vararg element type is
    // rebuilt from the new type only when the old parameter's p0() is non-null.
    return newValueParameterTypes.zip(oldValueParameters).map { (type, oldParameter) ->
        o0_2(
            newOwner,
            null,
            oldParameter.index,
            oldParameter.annotations,
            oldParameter.name,
            type,
            oldParameter.u0(),
            oldParameter.k0(),
            oldParameter.j0(),
            oldParameter.p0()?.let { varargElementType ->
                om.a_2.j(newOwner).h().g(type)
            },
            oldParameter.source
        )
    }
}

fun ClassDescriptor.findContainingClassDescriptor(): vl.o0_2? {
    // The first supertype passing both filters is taken; with none, the result is null.
    val superClass = j().C0().b().asSequence()
        .filter { !gl.g_2.z(it) }
        .map { it.C0().d() }
        .filter { km.g_2.o(it) }
        .map { it as ClassDescriptor }
        .firstOrNull()
        ?: return null
    // The climb ends at the first class whose g0() is a vl.o0_2, or with null.
    return superClass.g0() as? vl.o0_2 ?: superClass.findContainingClassDescriptor()
}

fun CoroutineContext.handleCoroutineException(exception: Throwable) {
    try {
        this[CoroutineExceptionHandler]?.let {
            it.handleException(this, exception)
            // Returning here skips the fallback below; a handler that throws is caught instead.
            return
        }
    } catch (t: Throwable) {
        // A handler that rethrows the same exception has it passed on unchanged; any other failure
        // is wrapped, keeping the original as suppressed.
        f0_2.a(this, if (exception === t) exception else {
            RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                addSuppressed(exception)
            }
        })
        return
    }
    f0_2.a(this, exception)
}

/**
 * Like substituteTypeParameters without change tracking, but a failed bound throws AssertionError
 * instead of returning null.
 */
fun substituteNonNull(
    typeParameters: List<n0_2>,
    originalSubstitution: c1_2,
    newContainingDeclaration: jl.g_2,
    result: MutableList<n0_2>,
): g1_2 =
    substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
        ?: throw AssertionError("Substitution failed")

/**
 * Copies [typeParameters] into [newContainingDeclaration], adding the copies to [result], and substitutes
 * their upper bounds. Returns null when an upper bound cannot be substituted; [wereChanged] gets `true`
 * in its first slot when any bound changed.
 */
fun substituteTypeParameters(
    typeParameters: List<n0_2>,
    originalSubstitution: c1_2,
    newContainingDeclaration: jl.g_2,
    result: MutableList<n0_2>,
    wereChanged: BooleanArray?,
): g1_2? {
    val substitutionContext = HashMap<Any, b1_2>()
    val substitutedTypeParameters = HashMap<n0_2, ml.g_2>()

    // All copies are made before any bound is substituted, so a bound naming another parameter of
    // the list maps to its copy.
    for ((index, typeParameter) in typeParameters.withIndex()) {
        val substitutedTypeParameter = ml.n0_2.G0(
            newContainingDeclaration,
            typeParameter.annotations,
            typeParameter.s(),
            typeParameter.variance,
            typeParameter.name,
            index,
            i0_2.a,
            typeParameter.I(),
        )
        substitutionContext[typeParameter.g()] = b1_2(substitutedTypeParameter.j())
        substitutedTypeParameters[typeParameter] = substitutedTypeParameter
        result.add(substitutedTypeParameter)
    }
    val substitution = x0(
        substitutionContext,
        false
    )
    val substitutorForUpperBounds = g1_2.f(originalSubstitution, substitution)
    val substitutorForFakeBounds = g1_2.f(d1_2(originalSubstitution), substitution)

    for (typeParameterDescriptor in typeParameters) {
        val substitutedTypeParameter = substitutedTypeParameters[typeParameterDescriptor] as ml.n0_2

        val upperBounds = typeParameterDescriptor.upperBounds
        for (upperBound in upperBounds) {
            val cur = upperBound.C0().d()
            // Only a bound whose classifier is a type parameter passing cn.c_2.h uses
            // substitutorForUpperBounds.
            val substitutor = if (cur is n0_2 && cn.c_2.h(cur, null, null)) {
                substitutorForUpperBounds
            } else {
                substitutorForFakeBounds
            }

            // A null here returns null from the whole method, leaving the copies already added in
            // result.
            val substitutedUpperBound: e0_2 = substitutor.k(upperBound, m1_2.IN_VARIANCE)
                ?: return null

            // The identity check means a bound returned as the same instance does not count as
            // changed.
            if (substitutedUpperBound !== upperBound && wereChanged != null) {
                wereChanged[0] = true
            }
            substitutedTypeParameter.E0(substitutedUpperBound)
        }
        // F0 runs only after every E0 call for this parameter.
        substitutedTypeParameter.F0()
        substitutedTypeParameter.m = true
    }

    return substitutorForUpperBounds
}
