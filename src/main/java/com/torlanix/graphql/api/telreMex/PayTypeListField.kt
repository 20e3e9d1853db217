package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the payType variable of Android_getSalePageInitQuery, one string per pay type.
 */
internal class PayTypeListField(private val payType: List<String>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        payType.forEach { listItemWriter.writeString(it) }
    }
}
