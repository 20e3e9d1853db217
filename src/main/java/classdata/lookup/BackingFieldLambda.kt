/*
 * Deferred lookup of a property's backing field: invoking it hands the container at the context's
 * index, the property proto and the property's return type to the annotation loader.
 */
package classdata.lookup

import constants.FieldRef
import deserialized.PropertyDescriptor
import metadata.ProtoProperty

class BackingFieldLambda(
    private val container: ClassDataContext,
    private val proto: ProtoProperty,
    private val property: PropertyDescriptor
) : () -> FieldRef? {
    /**
     * A missing container makes the !! throw NullPointerException, unlike the annotation list
     * loader, which returns an empty list.
     */
    override fun invoke(): FieldRef? =
        container.context.components.annotationLoader.loadBackingField(
            container.containerAt(container.context.containerIndex)!!,
            proto,
            property.returnType
        )
}
