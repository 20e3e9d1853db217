package app.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.jvm.internal.Ref

/**
 * Sets foundFlag once any visited class id equals the repeatable-container meta-annotation. It
 * always returns null, so no nested visitor is used.
 */
class AnnotationFlagCallback(val foundFlag: Ref.BooleanRef) : KotlinJvmBinaryClass.AnnotationVisitor {
    public override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            foundFlag.element = true
        }
        return null
    }

    /**
     * Nothing needs to be done when the visit ends.
     */
    public override fun visitEnd() {}
}
