/*
 * Serializes one sale-page tag filter as an object with groupId and tagId, each written only when
 * its Input is defined. TagFilterListField writes one such object per selected tag, so two absent
 * ids give an empty object in that list.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * One selected product tag of a sale-page list filter.
 */
data class ItemTagFilter(
    val groupId: Input<String> = Input.absent(),
    val tagId: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@ItemTagFilter.groupId.defined) {
            writer.writeString("groupId", this@ItemTagFilter.groupId.value)
        }
        if (this@ItemTagFilter.tagId.defined) {
            writer.writeString("tagId", this@ItemTagFilter.tagId.value)
        }
    }
}
