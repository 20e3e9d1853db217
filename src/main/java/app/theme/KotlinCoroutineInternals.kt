package app.theme

import bn.i_2
import bn.k_2
import bn.n_2
import jl.c0_2
import ym.h1_2

// Type-walk and coroutine-creation helpers as the Kotlin compiler and coroutines internals write
// them. Moved out of CoroutineUtils, where they were bundled; they name shrunk internals and stay
// out of the build. Nothing in the app calls them.

// Returns null when a type constructor is reached a second time
internal fun h1_2.findRootType(
    type: i_2,
    visitedConstructorTypes: HashSet<n_2>
): i_2? {
    val typeConstructor = o(type)
    // A constructor already in the set means a cycle, so the walk stops with null instead of
    // recursing forever.
    if (!visitedConstructorTypes.add(typeConstructor)) return null

    val superType = q0(typeConstructor)
    if (superType != null) {
        // A null anywhere up the chain makes the whole result null.
        val superRootType = findRootType(H(superType), visitedConstructorTypes) ?: return null
        return if (c0(superRootType) || !t(type)) {
            superRootType
        } else {
            O(superRootType)
        }
    } else {
        if (!M(typeConstructor)) {
            return type
        }
        // No lower bound yields null, not the type itself.
        val lowerBoundType = R(type)
            ?: return null
        val rootType = findRootType(lowerBoundType, visitedConstructorTypes) ?: return null
        return if (c0(type)) {
            if (c0(rootType) || (rootType is k_2 && i(rootType))) {
                type
            } else {
                O(rootType)
            }
        } else {
            rootType
        }
    }
}

fun <T> Function1<ok.d_2<in T>, Any?>.createCoroutine(
    completion: ok.d_2<in T>
): ok.d_2<kk.o_2> =
    if (this is qk.a_2)
        /**
         * Already a suspend lambda, so it creates its own continuation without a wrapper.
         */
        create(completion)
    else {
        val context = completion.context
        // An empty context and any other context get different wrappers
        if (context === ok.h_2.a)
            pk.b_2(completion, this)
        else
            pk.c_2(completion, context, this)
    }

fun <R, T> Function2<R, ok.d_2<in T>, Any?>.createCoroutine(
    receiver: R,
    completion: ok.d_2<in T>
): ok.d_2<kk.o_2> =
    if (this is qk.a_2)
        create(receiver, completion)
    else {
        val context = completion.context
        // An empty context and any other context get different wrappers
        if (context === ok.h_2.a)
            pk.d_2(completion, this, receiver)
        else
            pk.e_2(completion, context, this, receiver)
    }

@Suppress("UNCHECKED_CAST")
internal fun <T> ok.d_2<in T>.intercepted(): ok.d_2<T> =
    ((this as? qk.c_2)?.intercepted() ?: this) as ok.d_2<T>

fun c0_2.hasNoGetter() = this.getter == null
