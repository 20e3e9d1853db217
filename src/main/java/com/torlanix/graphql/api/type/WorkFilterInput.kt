/*
 * Serializes a work filter whose three fields are all non-null. key, values and type are always
 * written, in that order.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Filters works by the values of one key.
 */
data class WorkFilterInput(
    val key: String,
    val values: List<String>,
    val type: WorkFilterType
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("key", this@WorkFilterInput.key)
        // values is non-null, so let always yields a writer, and an empty list is sent as an empty
        // array.
        writer.writeList("values", this@WorkFilterInput.values.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
                value.forEach { value -> listItemWriter.writeString(value) }
            }
        })
        // The filter type is sent by rawValue; for example, WorkFilterType.RANGE becomes the
        // string RANGE.
        writer.writeString("type", this@WorkFilterInput.type.rawValue)
    }
}
