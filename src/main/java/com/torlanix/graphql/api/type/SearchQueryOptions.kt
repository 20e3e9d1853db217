/*
 * Serializes search paging and ordering options, which NununiInput nests under options.
 * startIndex, maxCount and orderBy are each written only when defined.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Paging and order options of a search.
 */
data class SearchQueryOptions(
    val startIndex: Input<Int> = Input.absent(),
    val maxCount: Input<Int> = Input.absent(),
    val orderBy: Input<String> = Input.absent()
) : InputType {
    /**
     * Every field is optional, so SearchQueryOptions(maxCount = Input.fromNullable(20)) produces
     * an object holding only a maxCount of 20.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@SearchQueryOptions.startIndex.defined) {
            writer.writeInt("startIndex", this@SearchQueryOptions.startIndex.value)
        }
        if (this@SearchQueryOptions.maxCount.defined) {
            writer.writeInt("maxCount", this@SearchQueryOptions.maxCount.value)
        }
        if (this@SearchQueryOptions.orderBy.defined) {
            writer.writeString("orderBy", this@SearchQueryOptions.orderBy.value)
        }
    }
}
