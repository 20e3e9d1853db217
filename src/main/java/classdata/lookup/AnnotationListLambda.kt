/*
 * Deferred loader: invoking it fetches the annotations of the given proto from the context's
 * annotation loader, using the container at the context's current index.
 */
package classdata.lookup

import annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.protobuf.k_2

class AnnotationListLambda(
    private val container: ClassDataContext,
    private val proto: k_2,
    private val typeTable: TypeTable
) : () -> List<AnnotationDescriptor> {
    override fun invoke(): List<AnnotationDescriptor> =
        (container.containerAt(container.context.containerIndex))?.let {
            container.context.components.annotationLoader.loadAnnotations(it, proto, typeTable)
        } ?: emptyList()
}
