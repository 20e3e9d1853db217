/*
 * Serializes the sale page of a tag request, which NununiInput nests under salePage. salePageId is
 * written only when defined, so an absent id gives an empty object.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The sale page a tag request is made for.
 */
data class NununiSalePage(
    val salePageId: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@NununiSalePage.salePageId.defined) {
            writer.writeString("salePageId", this@NununiSalePage.salePageId.value)
        }
    }
}
