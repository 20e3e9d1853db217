package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The page a tag request is made for: a category or a sale page.
 */
data class NununiInput(
    val pageType: PageType,
    val salePage: Input<NununiSalePage> = Input.absent(),
    val category: Input<NununiCategory> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("pageType", this@NununiInput.pageType.rawValue)
        if (this@NununiInput.salePage.defined) {
            writer.writeObject("salePage", this@NununiInput.salePage.value?.marshaller())
        }
        if (this@NununiInput.category.defined) {
            writer.writeObject("category", this@NununiInput.category.value?.marshaller())
        }
    }
}
