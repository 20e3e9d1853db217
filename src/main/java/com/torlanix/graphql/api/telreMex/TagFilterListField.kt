package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.torlanix.graphql.api.type.ItemTagFilter

/**
 * Writes the tagFilters variable of Android_getSalePageInitQuery, one input object per selected
 * tag.
 */
internal class TagFilterListField(private val tagFilters: List<ItemTagFilter>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        tagFilters.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
