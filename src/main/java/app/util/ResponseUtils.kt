/*
 * Helpers that classify ym.e0_2 values by their descriptor and adapt response streams to
 * DordarenResponse.
 */
package app.util

import app.dordaren.DordarenResponse
import app.dordaren.DordarenResponseFlow
import app.dordaren.DordarenResponseMapper
import io.reactivex.Flowable

object ResponseUtils {

    @JvmStatic
    fun isInNonBuiltinClass(type: ym.e0_2): Boolean {
        val descriptor =
            type.C0().d() as? jl.n0_2 ?: return false

        return isNonBuiltinType(cn.c_2.g(descriptor))
    }

    /**
     * Returns true when the descriptor passes km.i_2.b and its om.a_2.g value differs from
     * gl.j_2.e. Otherwise isInNonBuiltinClass repeats the test on a type derived from a jl.n0_2
     * descriptor, recursing until the descriptor is no longer jl.n0_2.
     */
    @JvmStatic
    fun isNonBuiltinType(type: ym.e0_2): Boolean {
        val descriptor: jl.e_2? = type.C0().d()
        val isClassButNotNote = descriptor?.let {
            km.i_2.b(it) && om.a_2.g(
                    it as jl.c_2
                ) != gl.j_2.e
        } ?: false
        return isClassButNotNote || isInNonBuiltinClass(type)
    }

    @JvmStatic
    fun <T : Any> mapToDordarenResponse(flowable: Flowable<w.o_2<T>>): Flowable<DordarenResponse<T>> {
        return flowable.map(DordarenResponseMapper.instance)
    }

    @JvmStatic
    fun <T : Any> toDordarenResponseFlowable(f: mn.f_2<w.o_2<T>>): mn.f_2<DordarenResponse<T>> {
        return DordarenResponseFlow(f)
    }
}
