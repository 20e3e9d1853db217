/*
 * Holds the lists of payment types and shipping types from a PayTypeAndShippingTypeListResponse
 * and converts them between an Apollo response and Kotlin values. invoke reads each list through
 * readList and turns every item into a PayType or ShippingType through that class's own invoke.
 * marshaller writes each list back item by item with the nested marshallers. PayType and
 * ShippingType have the same two string fields but are separate classes, each with its own private
 * RESPONSE_FIELDS.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Either list may be null, but a list that is present holds no null items, because invoke rejects
 * them while reading.
 */
data class PayTypeAndShippingTypeListResponse(
    val __typename: String = "PayTypeAndShippingTypeListResponse",
    val payTypes: List<PayType>?,
    val shippingTypes: List<ShippingType>?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PayTypeAndShippingTypeListResponse.__typename)
        // The lambda receives the list itself; value?.forEach writes no items for a null list, and
        // each item is written as an object through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[1], this@PayTypeAndShippingTypeListResponse.payTypes) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
        writer.writeList(RESPONSE_FIELDS[2], this@PayTypeAndShippingTypeListResponse.shippingTypes) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
    }

    companion object {
        /**
         * The payTypes and shippingTypes selections list the same three fields that the nested
         * RESPONSE_FIELDS arrays read.
         */
        val FRAGMENT_DEFINITION: String = """
            |fragment PayTypeAndShippingTypeListResponse on PayTypeAndShippingTypeListResponse {
            |  __typename
            |  payTypes {
            |    __typename
            |    typeDef
            |    typeDesc
            |  }
            |  shippingTypes {
            |    __typename
            |    typeDef
            |    typeDesc
            |  }
            |}
            """.trimMargin()

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("payTypes", "payTypes", null, true, null),
            ResponseField.forList("shippingTypes", "shippingTypes", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): PayTypeAndShippingTypeListResponse = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            // readList runs the block once per element; ?.map { it!! } keeps a null list as null
            // but throws a NullPointerException on a null element, so a list read as [PayType,
            // null] fails on its second element.
            val payTypes = readList<PayType>(RESPONSE_FIELDS[1]) { listItemReader ->
                listItemReader.readObject<PayType> { reader -> PayType(reader) }
            }?.map { it!! }
            val shippingTypes = readList<ShippingType>(RESPONSE_FIELDS[2]) { listItemReader ->
                listItemReader.readObject<ShippingType> { reader -> ShippingType(reader) }
            }?.map { it!! }
            PayTypeAndShippingTypeListResponse(
                __typename = __typename,
                payTypes = payTypes,
                shippingTypes = shippingTypes
            )
        }

        fun Mapper(): ResponseFieldMapper<PayTypeAndShippingTypeListResponse> = ResponseFieldMapper.invoke { PayTypeAndShippingTypeListResponse(it) }
    }

    /**
     * Payment type entry with nullable typeDef and typeDesc; its marshaller and invoke index its
     * own three-entry array.
     */
    data class PayType(
        val __typename: String = "PayType",
        val typeDef: String?,
        val typeDesc: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PayType.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@PayType.typeDef)
            writer.writeString(RESPONSE_FIELDS[2], this@PayType.typeDesc)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("typeDef", "typeDef", null, true, null),
                ResponseField.forString("typeDesc", "typeDesc", null, true, null)
            )

            /**
             * Only __typename is forced with !!, so a missing one throws while a missing typeDef
             * or typeDesc becomes null.
             */
            operator fun invoke(reader: ResponseReader): PayType = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val typeDef = readString(RESPONSE_FIELDS[1])
                val typeDesc = readString(RESPONSE_FIELDS[2])
                PayType(
                    __typename = __typename,
                    typeDef = typeDef,
                    typeDesc = typeDesc
                )
            }

            fun Mapper(): ResponseFieldMapper<PayType> = ResponseFieldMapper.invoke { PayType(it) }
        }
    }

    /**
     * Shipping type entry, read and written the same way as PayType but through its own
     * RESPONSE_FIELDS.
     */
    data class ShippingType(
        val __typename: String = "ShippingType",
        val typeDef: String?,
        val typeDesc: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShippingType.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ShippingType.typeDef)
            writer.writeString(RESPONSE_FIELDS[2], this@ShippingType.typeDesc)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("typeDef", "typeDef", null, true, null),
                ResponseField.forString("typeDesc", "typeDesc", null, true, null)
            )

            /**
             * Same null rule as PayType: only a missing __typename throws.
             */
            operator fun invoke(reader: ResponseReader): ShippingType = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val typeDef = readString(RESPONSE_FIELDS[1])
                val typeDesc = readString(RESPONSE_FIELDS[2])
                ShippingType(
                    __typename = __typename,
                    typeDef = typeDef,
                    typeDesc = typeDesc
                )
            }

            fun Mapper(): ResponseFieldMapper<ShippingType> = ResponseFieldMapper.invoke { ShippingType(it) }
        }
    }
}
