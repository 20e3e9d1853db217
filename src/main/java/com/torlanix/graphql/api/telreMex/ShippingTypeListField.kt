package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the shippingType variable of Android_getSalePageInitQuery, one string per shipping type.
 */
internal class ShippingTypeListField(private val shippingType: List<String>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        shippingType.forEach { listItemWriter.writeString(it) }
    }
}
