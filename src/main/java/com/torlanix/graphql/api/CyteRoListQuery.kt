/*
 * Describes the CyteRoList GraphQL query, which takes one shop id and returns a list of
 * ShopCyteRoList entries, each holding its own list of CyteRoList items. Each item has an id, two
 * doubles, two strings and two timestamps. The top-level field is itself a list, so Data holds a
 * nullable list of nullable entries. Parsing runs Data.invoke, then ShopCyteRoList.invoke for each
 * entry, then CyteRoList.invoke for each inner item. Reading and writing depend on RESPONSE_FIELDS
 * positions and on the TIMESTAMP custom scalar adapter for the two date fields. Equality and
 * hashing rest on shopId alone.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.CustomType
import data.gson.TimestampMillis
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The shop's e-coupons, for the coupon popup check.
 */
data class CyteRoListQuery(
    val shopId: Int
) : Query<CyteRoListQuery.Data, CyteRoListQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key must match $shopId in QUERY_DOCUMENT and the variableName in Data's argument
        // map; for example, shopId 7 gives {"shopId": 7}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@CyteRoListQuery.shopId
        }

        // Written as an int, matching the non-null Int! declaration.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@CyteRoListQuery.shopId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * startDateTime and endDateTime are decoded through these adapters, which must map
     * CustomType.TIMESTAMP to TimestampMillis.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a Buffer and delegates to the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters pass ScalarTypeAdapters.DEFAULT, so their date decoding
     * depends on what DEFAULT provides for TIMESTAMP.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text (autoPersistQueries false, withQueryDocument true).
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Two levels of nullability: the whole list is null when shopCyteRoList is null, and
     * individual entries may be null.
     */
    data class Data(
        val shopCyteRoList: List<ShopCyteRoList?>?
    ) : Operation.Data {
        // A null list writes null for the field; a null entry writes a null object in its slot.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], this@Data.shopCyteRoList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            /**
             * shopId is a Variable reference resolved from variables().valueMap(), so a rename
             * must touch this map, the valueMap and QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("shopCyteRoList", "shopCyteRoList", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // Gives null for a null list; each non-null item is read as an object through
                // ShopCyteRoList.invoke, and null items remain null.
                val shopCyteRoList = readList<ShopCyteRoList>(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<ShopCyteRoList> { reader -> ShopCyteRoList(reader) }
                }
                Data(
                    shopCyteRoList = shopCyteRoList
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * The "CyteRo" default applies only to objects built in code, because invoke always passes the
     * __typename read from the response.
     */
    data class CyteRoList(
        val __typename: String = "CyteRo",
        val id: String?,
        val discountPercent: Double?,
        val discountTypeDef: String?,
        val typeDef: String?,
        val discountPrice: Double?,
        val startDateTime: TimestampMillis?,
        val endDateTime: TimestampMillis?
    ) {
        /**
         * Each write uses the same index as the matching read in invoke; writeDouble emits the two
         * doubles and writeCustom the two timestamps.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CyteRoList.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@CyteRoList.id)
            writer.writeDouble(RESPONSE_FIELDS[2], this@CyteRoList.discountPercent)
            writer.writeString(RESPONSE_FIELDS[3], this@CyteRoList.discountTypeDef)
            writer.writeString(RESPONSE_FIELDS[4], this@CyteRoList.typeDef)
            writer.writeDouble(RESPONSE_FIELDS[5], this@CyteRoList.discountPrice)
            // These casts hold only because positions 6 and 7 were built with forCustomType;
            // reordering the array breaks them with ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@CyteRoList.startDateTime)
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@CyteRoList.endDateTime)
        }

        companion object {
            /**
             * Order is __typename, id, discountPercent, discountTypeDef, typeDef, discountPrice,
             * startDateTime, endDateTime; only __typename is non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forDouble("discountPercent", "discountPercent", null, true, null),
                ResponseField.forString("discountTypeDef", "discountTypeDef", null, true, null),
                ResponseField.forString("typeDef", "typeDef", null, true, null),
                ResponseField.forDouble("discountPrice", "discountPrice", null, true, null),
                ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null)
            )

            operator fun invoke(reader: ResponseReader): CyteRoList = reader.run {
                // A missing or null __typename throws and aborts the whole parse; every other
                // field may be null.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])
                // readDouble yields null for a null value, and a whole JSON number such as 10
                // comes back as 10.0.
                val discountPercent = readDouble(RESPONSE_FIELDS[2])
                val discountTypeDef = readString(RESPONSE_FIELDS[3])
                val typeDef = readString(RESPONSE_FIELDS[4])
                val discountPrice = readDouble(RESPONSE_FIELDS[5])
                // readCustomType returns null for a null date and otherwise the adapter's decoded
                // TimestampMillis.
                val startDateTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
                val endDateTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
                CyteRoList(
                    __typename = __typename,
                    id = id,
                    discountPercent = discountPercent,
                    discountTypeDef = discountTypeDef,
                    typeDef = typeDef,
                    discountPrice = discountPrice,
                    startDateTime = startDateTime,
                    endDateTime = endDateTime
                )
            }

            fun Mapper(): ResponseFieldMapper<CyteRoList> = ResponseFieldMapper.invoke { CyteRoList(it) }
        }
    }

    data class ShopCyteRoList(
        val __typename: String = "ShopCyteRoList",
        val cyteRoList: List<CyteRoList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopCyteRoList.__typename)
            // Null inner lists and null items are written as null, as in Data's marshaller.
            writer.writeList(RESPONSE_FIELDS[1], this@ShopCyteRoList.cyteRoList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("cyteRoList", "cyteRoList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ShopCyteRoList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Gives null when cyteRoList is null; non-null items go through CyteRoList.invoke,
                // and null items remain null.
                val cyteRoList = readList<CyteRoList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<CyteRoList> { reader -> CyteRoList(reader) }
                }
                ShopCyteRoList(
                    __typename = __typename,
                    cyteRoList = cyteRoList
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopCyteRoList> = ResponseFieldMapper.invoke { ShopCyteRoList(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(). It is a fixed constant and does not follow edits to
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "cef7bfddacc0da22e5f510787640b03f7499ce9358041126b027498703e69bf2"

        /**
         * Declares $shopId as Int!; the selection set mirrors the RESPONSE_FIELDS of
         * ShopCyteRoList and CyteRoList, field for field.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query CyteRoList(\$shopId: Int!) {\n" +
            "  shopCyteRoList(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    cyteRoList {\n" +
            "      __typename\n" +
            "      id\n" +
            "      discountPercent\n" +
            "      discountTypeDef\n" +
            "      typeDef\n" +
            "      discountPrice\n" +
            "      startDateTime\n" +
            "      endDateTime\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must match the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CyteRoList"
        }
    }
}
