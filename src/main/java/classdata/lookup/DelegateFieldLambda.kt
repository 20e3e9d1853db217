/*
 * Deferred lookup of a property's delegate field that works like the backing-field loader:
 * invoking it passes the container at the context's index, the proto and the return type to
 * loadDelegateField.
 */
package classdata.lookup

import constants.FieldRef
import deserialized.PropertyDescriptor
import metadata.ProtoProperty

class DelegateFieldLambda(
    private val container: ClassDataContext,
    private val proto: ProtoProperty,
    private val property: PropertyDescriptor
) : () -> FieldRef? {
    /**
     * The !! throws if there is no container at that index.
     */
    override fun invoke(): FieldRef? =
        container.context.components.annotationLoader.loadDelegateField(
            container.containerAt(container.context.containerIndex)!!,
            proto,
            property.returnType
        )
}
