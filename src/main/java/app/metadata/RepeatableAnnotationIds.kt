package app.metadata

import hm.b_2
import app.download.x_2
import rl.e0_2

// Top-level class ids built from a fixed group of annotation names, plus one kept apart
object RepeatableAnnotationIds {

    /**
     * Each name goes through x_2.i and b_2.l; the set removes any duplicate ids.
     */
    val repeatableAnnotations: Set<b_2> = x_2.i(arrayOf(e0_2.a, e0_2.h, e0_2.i, e0_2.c, e0_2.d, e0_2.f))
            .map { b_2.l(it) }
            .toSet()

    /**
     * Built directly from e0_2.g, without the x_2.i step used above.
     */
    val repeatableAnnotationClassId: b_2 = b_2.l(e0_2.g)
}
