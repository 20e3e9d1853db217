/*
 * Serializes a page request. offset is required and always written, while limit is written only
 * when its Input is defined.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * A page of a list: at most limit items from offset.
 */
data class PagingInput(
    val limit: Input<Int> = Input.absent(),
    val offset: Int
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@PagingInput.limit.defined) {
            writer.writeInt("limit", this@PagingInput.limit.value)
        }
        // Written even when limit is absent, so PagingInput(offset = 0) sends only an offset of 0.
        writer.writeInt("offset", this@PagingInput.offset)
    }
}
