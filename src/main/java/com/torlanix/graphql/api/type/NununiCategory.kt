/*
 * Serializes the category of a tag request, which NununiInput nests under category. categoryId is
 * written only when defined, so an absent id gives an empty object.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The category a tag request is made for.
 */
data class NununiCategory(
    val categoryId: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@NununiCategory.categoryId.defined) {
            writer.writeString("categoryId", this@NununiCategory.categoryId.value)
        }
    }
}
