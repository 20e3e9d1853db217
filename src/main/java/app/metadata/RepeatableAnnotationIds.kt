package app.metadata

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.ClassId

// Top-level class ids built from a fixed group of annotation names, plus one kept apart
object RepeatableAnnotationIds {

    /**
     * Each name goes through listOf and ClassId.topLevel; the set removes any duplicate ids.
     */
    val repeatableAnnotations: Set<ClassId> = listOf(JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION)
            .map { ClassId.topLevel(it) }
            .toSet()

    /**
     * Built directly from JvmAnnotationNames.REPEATABLE_ANNOTATION, without the listOf step used above.
     */
    val repeatableAnnotationClassId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
}
