/*
 * Fetches a member's back-in-stock subscriptions for one shop as a GraphQL query on the Apollo
 * runtime. The query object carries shopId and memberCode, exposes them as variables for the
 * request body, and hands QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME to the request composer.
 * A response goes from parse through SimpleOperationResponseParser into responseFieldMapper. That
 * mapper builds Data, then BackInStock, SubscribedSku and each SkuList from a ResponseReader, in
 * the nesting order of the query document. Each nested type pairs a positional RESPONSE_FIELDS
 * array with an invoke reader and a marshaller writer, so the reader and the writer must index the
 * same positions.
 */
package com.torlanix.graphql.api.backinstock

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
 * The member's back-in-stock subscriptions.
 */
data class Android_backInStockListQuery(
    val shopId: Int,
    val memberCode: String
) : Query<Android_backInStockListQuery.Data, Android_backInStockListQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call. The keys must match the $shopId and $memberCode names
        // declared in QUERY_DOCUMENT, or the variables reach the server unbound.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_backInStockListQuery.shopId
            this["memberCode"] = this@Android_backInStockListQuery.memberCode
        }

        // Writes the same two variables into the request body, shopId as an Int and memberCode as
        // a String, matching the Int! and String! types in the query signature.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_backInStockListQuery.shopId)
            writer.writeString("memberCode", this@Android_backInStockListQuery.memberCode)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the response type and the wrapped type, so the parsed value passes through as
     * it is, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for reading a response: the parser hands in a reader positioned at the top-level
     * data object, and Data(it) walks the tree from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * All four parse overloads end here. SimpleOperationResponseParser reads the response envelope
     * and uses responseFieldMapper to build Data; unreadable input surfaces as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT. A caller that needs
     * an adapter for CustomType.TIMESTAMP, used by subscribedTime, must use an overload that takes
     * one.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the body carries the full minified
     * query text plus the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Pass-through variant that lets the caller choose the persisted-query flag and whether the
     * query text is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response. backInStock is declared nullable, so a null backInStock in the
     * response yields Data(null) rather than a parse error.
     */
    data class Data(
        val backInStock: BackInStock?
    ) : Operation.Data {
        // A null backInStock passes a null marshaller, so the field is written as null.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.backInStock?.marshaller())
        }

        companion object {
            /**
             * Describes the single top-level field. The arguments map names the shopId and
             * memberCode variables by reference, mirroring backInStock(shopId: $shopId,
             * memberCode: $memberCode) in the query document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("backInStock", "backInStock", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "memberCode" to mapOf("kind" to "Variable", "variableName" to "memberCode")), true, null)
            )

            /**
             * readObject returns null when the field is null; otherwise it hands a nested reader
             * to BackInStock(reader).
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val backInStock = readObject<BackInStock>(RESPONSE_FIELDS[0]) { reader ->
                    BackInStock(reader)
                }
                Data(
                    backInStock = backInStock
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One subscribed SKU. Every field except __typename is nullable, so absent values arrive as
     * null instead of failing the parse. The __typename default applies only when an instance is
     * built by hand, since parsing sets it from the response.
     */
    data class SkuList(
        val __typename: String = "BackInStockSku",
        val salePageId: String?,
        val id: String?,
        val imageList: List<String?>?,
        val salePageTitle: String?,
        val propertyName: String?,
        val price: Double?,
        val suggestPrice: Double?,
        val subscribedTime: TimestampMillis?,
        val isSoldOut: Boolean?,
        val soldOutActionType: String?,
        val salePageCode: String?,
        val salePageStatusDef: String?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order, and each index must name the same field as in
         * invoke. For example, index 8 is subscribedTime, which is cast to CustomTypeField so that
         * it goes through the scalar adapter.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SkuList.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@SkuList.salePageId)
            writer.writeString(RESPONSE_FIELDS[2], this@SkuList.id)
            // A null imageList is written as a null list; otherwise each entry, null entries
            // included, is written as a string item.
            writer.writeList(RESPONSE_FIELDS[3], this@SkuList.imageList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
            writer.writeString(RESPONSE_FIELDS[4], this@SkuList.salePageTitle)
            writer.writeString(RESPONSE_FIELDS[5], this@SkuList.propertyName)
            writer.writeDouble(RESPONSE_FIELDS[6], this@SkuList.price)
            writer.writeDouble(RESPONSE_FIELDS[7], this@SkuList.suggestPrice)
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@SkuList.subscribedTime)
            writer.writeBoolean(RESPONSE_FIELDS[9], this@SkuList.isSoldOut)
            writer.writeString(RESPONSE_FIELDS[10], this@SkuList.soldOutActionType)
            writer.writeString(RESPONSE_FIELDS[11], this@SkuList.salePageCode)
            writer.writeString(RESPONSE_FIELDS[12], this@SkuList.salePageStatusDef)
        }

        companion object {
            /**
             * These positions are the contract between invoke and marshaller. Adding or reordering
             * a field means updating both index sequences and the selection in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("salePageId", "salePageId", null, true, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forList("imageList", "imageList", null, true, null),
                ResponseField.forString("salePageTitle", "salePageTitle", null, true, null),
                ResponseField.forString("propertyName", "propertyName", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forCustomType("subscribedTime", "subscribedTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
                ResponseField.forString("soldOutActionType", "soldOutActionType", null, true, null),
                ResponseField.forString("salePageCode", "salePageCode", null, true, null),
                ResponseField.forString("salePageStatusDef", "salePageStatusDef", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SkuList = reader.run {
                // __typename is declared non-null (false in its ResponseField), so !! throws a
                // NullPointerException if the response lacks it.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val salePageId = readString(RESPONSE_FIELDS[1])
                val id = readString(RESPONSE_FIELDS[2])
                // A null list yields null, and null items inside the list are kept as null
                // elements.
                val imageList = readList<String>(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readString()
                }
                val salePageTitle = readString(RESPONSE_FIELDS[4])
                val propertyName = readString(RESPONSE_FIELDS[5])
                val price = readDouble(RESPONSE_FIELDS[6])
                val suggestPrice = readDouble(RESPONSE_FIELDS[7])
                // Decoded by the adapter registered for CustomType.TIMESTAMP in the
                // ScalarTypeAdapters passed to parse, producing a TimestampMillis.
                val subscribedTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
                val isSoldOut = readBoolean(RESPONSE_FIELDS[9])
                val soldOutActionType = readString(RESPONSE_FIELDS[10])
                val salePageCode = readString(RESPONSE_FIELDS[11])
                val salePageStatusDef = readString(RESPONSE_FIELDS[12])
                SkuList(
                    __typename = __typename,
                    salePageId = salePageId,
                    id = id,
                    imageList = imageList,
                    salePageTitle = salePageTitle,
                    propertyName = propertyName,
                    price = price,
                    suggestPrice = suggestPrice,
                    subscribedTime = subscribedTime,
                    isSoldOut = isSoldOut,
                    soldOutActionType = soldOutActionType,
                    salePageCode = salePageCode,
                    salePageStatusDef = salePageStatusDef
                )
            }

            fun Mapper(): ResponseFieldMapper<SkuList> = ResponseFieldMapper.invoke { SkuList(it) }
        }
    }

    /**
     * Wraps the SKU list. Both the list and its elements are nullable, so a null entry in the
     * response becomes a null element here.
     */
    data class SubscribedSku(
        val __typename: String = "SubscribedSku",
        val skuList: List<SkuList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SubscribedSku.__typename)
            // For a null element, value?.marshaller() yields null, and that null is written as the
            // list item.
            writer.writeList(RESPONSE_FIELDS[1], this@SubscribedSku.skuList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("skuList", "skuList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SubscribedSku = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each element is read as an object through SkuList(reader), and a null element
                // stays null.
                val skuList = readList<SkuList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<SkuList> { reader -> SkuList(reader) }
                }
                SubscribedSku(
                    __typename = __typename,
                    skuList = skuList
                )
            }

            fun Mapper(): ResponseFieldMapper<SubscribedSku> = ResponseFieldMapper.invoke { SubscribedSku(it) }
        }
    }

    /**
     * Top level of the subscription data. subscribedSku is nullable, so a response without it
     * still parses.
     */
    data class BackInStock(
        val __typename: String = "BackInStock",
        val subscribedSku: SubscribedSku?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BackInStock.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@BackInStock.subscribedSku?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("subscribedSku", "subscribedSku", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BackInStock = reader.run {
                // !! throws if the server omits __typename, which RESPONSE_FIELDS declares
                // non-null.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val subscribedSku = readObject<SubscribedSku>(RESPONSE_FIELDS[1]) { reader ->
                    SubscribedSku(reader)
                }
                BackInStock(
                    __typename = __typename,
                    subscribedSku = subscribedSku
                )
            }

            fun Mapper(): ResponseFieldMapper<BackInStock> = ResponseFieldMapper.invoke { BackInStock(it) }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId() for every instance of this query.
         */
        const val OPERATION_ID: String = "3cf1731e556dde9a2f48421fefe6ae03cffb385be5d5e08790bed59b66e9ade9"

        /**
         * Minified once when the class loads. The reader looks only for the fields listed in the
         * RESPONSE_FIELDS arrays, so this selection and those arrays must stay in step.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_backInStockList(\$shopId: Int!, \$memberCode: String!) {\n" +
            "  backInStock(shopId: \$shopId, memberCode: \$memberCode) {\n" +
            "    __typename\n" +
            "    subscribedSku {\n" +
            "      __typename\n" +
            "      skuList {\n" +
            "        __typename\n" +
            "        salePageId\n" +
            "        id\n" +
            "        imageList\n" +
            "        salePageTitle\n" +
            "        propertyName\n" +
            "        price\n" +
            "        suggestPrice\n" +
            "        subscribedTime\n" +
            "        isSoldOut\n" +
            "        soldOutActionType\n" +
            "        salePageCode\n" +
            "        salePageStatusDef\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Matches the operation name android_backInStockList declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_backInStockList"
        }
    }
}
