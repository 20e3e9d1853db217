/*
 * Fetches, for one member and shop, the IDs of the SKUs they are subscribed to on a single sale
 * page, as an Apollo GraphQL query. The three constructor values become variables. shopId and
 * memberCode are arguments of backInStock, while salePageId is passed one level down to
 * subscribedSku. A response goes from parse through SimpleOperationResponseParser to
 * responseFieldMapper, which builds Data, BackInStock, SubscribedSku and each SkuList in nesting
 * order. Here skuList holds non-null elements, and the reader enforces this with a non-null
 * assertion.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The SKUs of one sale page the member is subscribed to.
 */
data class Android_getBackInStockQuery(
    val shopId: Int,
    val memberCode: String,
    val salePageId: String
) : Query<Android_getBackInStockQuery.Data, Android_getBackInStockQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getBackInStockQuery.shopId
            this["memberCode"] = this@Android_getBackInStockQuery.memberCode
            this["salePageId"] = this@Android_getBackInStockQuery.salePageId
        }

        // Writes shopId as an Int and memberCode and salePageId as strings, matching Int! and
        // String! in the query signature.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getBackInStockQuery.shopId)
            writer.writeString("memberCode", this@Android_getBackInStockQuery.memberCode)
            writer.writeString("salePageId", this@Android_getBackInStockQuery.salePageId)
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
     * Every parse overload ends here. ByteString input is copied into an okio Buffer first, and
     * overloads without adapters use ScalarTypeAdapters.DEFAULT, which covers the String fields
     * this response holds.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * These defaults send the full query text and leave the persisted-query flag off.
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

    data class Data(
        val backInStock: BackInStock?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.backInStock?.marshaller())
        }

        companion object {
            /**
             * Only shopId and memberCode appear as arguments here; salePageId belongs to the
             * subscribedSku field in BackInStock.RESPONSE_FIELDS.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("backInStock", "backInStock", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "memberCode" to mapOf("kind" to "Variable", "variableName" to "memberCode")), true, null)
            )

            /**
             * readObject returns null for a null backInStock; otherwise it hands a nested reader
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
     * Only the id is selected for each SKU. The __typename default applies only when an instance
     * is built by hand.
     */
    data class SkuList(
        val __typename: String = "BackInStockSku",
        val id: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SkuList.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@SkuList.id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SkuList = reader.run {
                // !! throws a NullPointerException if the server omits __typename, which
                // RESPONSE_FIELDS declares non-null.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])
                SkuList(
                    __typename = __typename,
                    id = id
                )
            }

            fun Mapper(): ResponseFieldMapper<SkuList> = ResponseFieldMapper.invoke { SkuList(it) }
        }
    }

    /**
     * The list itself may be null, but its elements are non-null.
     */
    data class SubscribedSku(
        val __typename: String = "SubscribedSku",
        val skuList: List<SkuList>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SubscribedSku.__typename)
            // Because elements cannot be null, marshaller() is called directly on each one without
            // a safe call.
            writer.writeList(RESPONSE_FIELDS[1], this@SubscribedSku.skuList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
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
                // readList yields nullable elements, and .map { it!! } turns them into non-null
                // ones. A null entry from the server makes it throw a NullPointerException, which
                // fails the whole parse. A null list skips the map and stays null.
                val skuList = readList<SkuList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<SkuList> { reader -> SkuList(reader) }
                }?.map { it!! }
                SubscribedSku(
                    __typename = __typename,
                    skuList = skuList
                )
            }

            fun Mapper(): ResponseFieldMapper<SubscribedSku> = ResponseFieldMapper.invoke { SubscribedSku(it) }
        }
    }

    data class BackInStock(
        val __typename: String = "BackInStock",
        val subscribedSku: SubscribedSku?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BackInStock.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@BackInStock.subscribedSku?.marshaller())
        }

        companion object {
            /**
             * subscribedSku takes salePageId as a variable argument, matching
             * subscribedSku(salePageId: $salePageId) in the query document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("subscribedSku", "subscribedSku", mapOf<String, Any>("salePageId" to mapOf("kind" to "Variable", "variableName" to "salePageId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): BackInStock = reader.run {
                // __typename is required, so !! throws if the response lacks it.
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
        const val OPERATION_ID: String = "57f224fd8ee6bb5d727dff582bf032a1cfed3dbcd7df8f56df5962a60e67c305"

        /**
         * Minified once when the class loads. Its selection of __typename and id per SKU must
         * match SkuList.RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getBackInStock(\$shopId: Int!, \$memberCode: String!, \$salePageId: String!) {\n" +
            "  backInStock(shopId: \$shopId, memberCode: \$memberCode) {\n" +
            "    __typename\n" +
            "    subscribedSku(salePageId: \$salePageId) {\n" +
            "      __typename\n" +
            "      skuList {\n" +
            "        __typename\n" +
            "        id\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Matches the operation name android_getBackInStock declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getBackInStock"
        }
    }
}
