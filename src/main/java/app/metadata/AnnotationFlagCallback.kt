package app.metadata

import am.p_2
import hm.b_2
import jl.i0_2
import kotlin.jvm.internal.Ref
import rl.d0_2

/**
 * Sets foundFlag once any visited class id equals d0_2.c. It always returns null, so no nested
 * visitor is used.
 */
class AnnotationFlagCallback(val foundFlag: Ref.BooleanRef) : p_2.c_2 {
    public override fun b(classId: b_2, source: i0_2): p_2.a_2? {
        if (classId == d0_2.c) {
            foundFlag.element = true
        }
        return null
    }

    /**
     * Nothing needs to be done when the visit ends.
     */
    public override fun a() {}
}
