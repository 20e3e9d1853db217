package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Where CMS module data is shown and how many items each module gets.
 */
data class DataArguments(
    val source: String,
    val pageSize: Input<Int> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("source", this@DataArguments.source)
        if (this@DataArguments.pageSize.defined) {
            writer.writeInt("pageSize", this@DataArguments.pageSize.value)
        }
    }
}
