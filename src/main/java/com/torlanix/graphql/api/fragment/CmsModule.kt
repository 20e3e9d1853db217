/*
 * Holds one CmsModule fragment result as an immutable value and converts it both ways between that
 * value and an Apollo response. The companion's RESPONSE_FIELDS array is the single field list
 * that invoke reads from and marshaller writes to, so both use the same five entries in the same
 * index order. attributes and data stay opaque JsonValueHolder values carried through the JSON
 * custom scalar rather than being split into typed fields.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.type.CustomType
import data.gson.JsonValueHolder

/**
 * Only __typename is non-null; a response without it fails in invoke, while the other four fields
 * may be absent and become null.
 */
data class CmsModule(
    val __typename: String = "CmsModule",
    val id: String?,
    val moduleKey: String?,
    val attributes: JsonValueHolder?,
    val data: JsonValueHolder?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CmsModule.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CmsModule.id)
        writer.writeString(RESPONSE_FIELDS[2], this@CmsModule.moduleKey)
        // writeCustom needs a CustomTypeField, so this cast and the one below only hold while
        // entries 3 and 4 are built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@CmsModule.attributes)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@CmsModule.data)
    }

    companion object {
        /**
         * Query text for the fragment; its field list must match RESPONSE_FIELDS, since invoke
         * reads only the entries listed there.
         */
        val FRAGMENT_DEFINITION: String = """
            |fragment CmsModule on CmsModule {
            |  __typename
            |  id
            |  moduleKey
            |  attributes
            |  data
            |}
            """.trimMargin()

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("id", "id", null, true, null),
            ResponseField.forString("moduleKey", "moduleKey", null, true, null),
            ResponseField.forCustomType("attributes", "attributes", null, true, CustomType.JSON, null),
            ResponseField.forCustomType("data", "data", null, true, CustomType.JSON, null)
        )

        /**
         * The !! on __typename throws a NullPointerException when the reader yields null for that
         * non-optional field; attributes and data are converted through the adapter the client has
         * registered for CustomType.JSON.
         */
        operator fun invoke(reader: ResponseReader): CmsModule = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val id = readString(RESPONSE_FIELDS[1])
            val moduleKey = readString(RESPONSE_FIELDS[2])
            val attributes = readCustomType<JsonValueHolder>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
            val data = readCustomType<JsonValueHolder>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
            CmsModule(
                __typename = __typename,
                id = id,
                moduleKey = moduleKey,
                attributes = attributes,
                data = data
            )
        }

        /**
         * Gives a ResponseFieldMapper that passes each reader straight to invoke.
         */
        fun Mapper(): ResponseFieldMapper<CmsModule> = ResponseFieldMapper.invoke { CmsModule(it) }
    }
}
