package app.theme

import jn.g0_2
import jn.k1_2
import ym.e0_2
import ym.v_2
import java.util.concurrent.CancellationException

object ScopeUtils {
    internal fun createScope(context: ok.f_2): g0_2 {
        // Adds a new job when the context has none
        val scopeContext = if (context.get(k1_2.b_2.a) == null) context.plus(t4.c_2.a(null, 1, null)) else context
        return on.g_2(scopeContext)
    }

    internal fun createMainScope(): g0_2 {
        return on.g_2(
            ok.f_2.a_2.a_3.d(zj.a_2.a(null, 1) as jn.o1_2, on.t_2.a)
        )
    }

    fun cancelScope(scope: g0_2, cause: CancellationException? = null) {
        // Fails loudly instead of silently doing nothing when the scope has no job.
        val job = scope.coroutineContext.get(k1_2.b_2.a) ?: error("Scope cannot be cancelled because it does not have a job: $scope")
        job.cancel(cause)
    }

    fun <R> withScope(
        block: Function2<g0_2, ok.d_2<in R>, Any?>,
        continuation: ok.d_2<in R>
    ): Any? {
        val coroutine = on.z_2(continuation.context, continuation)
        return m1.d_2.i(coroutine, coroutine, block)
    }

    fun isScopeActive(scope: g0_2): Boolean {
        // A scope without a job counts as active.
        return scope.coroutineContext.get(k1_2.b_2.a)?.isActive ?: true
    }

    fun e0_2.isErrorType(): Boolean = F0() is v_2

    fun b0.b_2.createAnnotations(
        annotationsOwner: yl.d_2
    ): kl.h_2 = ul.g_2(this, annotationsOwner, false)
}
