package app.theme

import kotlin.NoWhenBranchMatchedException
import ym.e0_2
import ym.l0_2
import ym.v_2
import ym.y_2

/**
 * Bounds of a Kotlin type as the reflection library's internals read them (flexible types have a
 * lower and an upper bound). Moved out of [ColorUtils] and [ScopeUtils], where they were bundled; they name shrunk
 * kotlin-reflect internals (ym.*) and stay out of the build.
 */
internal object KotlinTypeBounds {

    internal fun e0_2.asSimpleType(): l0_2 = F0() as l0_2

    internal fun e0_2.isFlexibleType(): Boolean = F0() is y_2

    /**
     * Flexible types give their lower bound b; simple types return themselves.
     */
    internal fun e0_2.lowerBound(): l0_2 = when (val type = F0()) {
        is y_2 -> type.b
        is l0_2 -> type
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Flexible types give their upper bound c; simple types return themselves.
     */
    internal fun e0_2.upperBound(): l0_2 = when (val type = F0()) {
        is y_2 -> type.c
        is l0_2 -> type
        else -> throw NoWhenBranchMatchedException()
    }

    fun e0_2.isErrorType(): Boolean = F0() is v_2

    fun b0.b_2.createAnnotations(
        annotationsOwner: yl.d_2
    ): kl.h_2 = ul.g_2(this, annotationsOwner, false)
}
