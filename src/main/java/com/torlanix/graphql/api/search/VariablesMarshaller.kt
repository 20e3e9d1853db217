/*
 * Writes the query's variables into an InputFieldWriter: shopId as an int, keyword as a string,
 * then queryOpts only when it is set.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.type.SearchQueryOptions
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class VariablesMarshaller(private val query: Android_searchFiltersQuery) : InputFieldMarshaller {
    override public fun marshal(writer: InputFieldWriter): Unit {
        writer.writeInt("shopId", query.shopId)
        writer.writeString("keyword", query.keyword)
        // An undefined queryOpts is left out entirely, while a defined null value passes null to
        // writeObject.
        if (query.queryOpts.defined) {
            writer.writeObject("queryOpts", (query.queryOpts.value as SearchQueryOptions?)?.marshaller())
        }
    }
}
