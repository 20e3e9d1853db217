package app.download

/*
 * The members of AppUtilsKt that copy the Kotlin standard library's and compiler's internal code
 * (the shrunk Result failure box kk.i_2.a_2 and the descriptor checks gl, jl, km, om); moved out
 * of AppUtilsKt so its navigation-argument helpers build. They stay out of the build.
 */

/**
 * Wraps a throwable in kk.i_2.a_2; throwIf rethrows it.
 */
fun wrapFailure(exception: Throwable): Any = kk.i_2.a_2(exception)

/**
 * True only when both checks pass and the g() result is in gl.c_2.b.
 */
fun gl.c_2.isSpecialType(classDescriptor: jl.c_2): Boolean {
    return km.g_2.p(classDescriptor) &&
            om.a_2.f(classDescriptor)?.g().let {
                it in gl.c_2.b
            }
}

fun Any?.throwIf() {
    // Rethrows the wrapped throwable only if this is a value produced by wrapFailure; anything
    // else is ignored.
    if (this is kk.i_2.a_2) throw this.a
}
