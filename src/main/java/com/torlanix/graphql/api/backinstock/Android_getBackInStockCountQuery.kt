/*
 * Asks the GraphQL server, through the Apollo runtime, how many back-in-stock subscriptions a
 * member has in one shop. shopId and memberCode feed both the variable map and the request body.
 * The minified QUERY_DOCUMENT selects only backInStock.totalSubscribedCount. Parsing goes through
 * SimpleOperationResponseParser into responseFieldMapper, which builds Data and then BackInStock
 * from a ResponseReader. Each of those reads and writes through a positional RESPONSE_FIELDS array
 * that its invoke reader and its marshaller share.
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
 * How many back-in-stock subscriptions the member has.
 */
data class Android_getBackInStockCountQuery(
    val shopId: Int,
    val memberCode: String
) : Query<Android_getBackInStockCountQuery.Data, Android_getBackInStockCountQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must equal the $shopId and $memberCode names in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getBackInStockCountQuery.shopId
            this["memberCode"] = this@Android_getBackInStockCountQuery.memberCode
        }

        // Writes shopId as an Int and memberCode as a String, matching Int! and String! in the
        // query signature.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getBackInStockCountQuery.shopId)
            writer.writeString("memberCode", this@Android_getBackInStockCountQuery.memberCode)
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
     * Every parse overload ends here. ByteString input is first copied into an okio Buffer, and
     * overloads without adapters use ScalarTypeAdapters.DEFAULT, which covers this response
     * because it holds only String and Int fields.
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
             * The arguments map refers to the shopId and memberCode variables by name, matching
             * backInStock(shopId: $shopId, memberCode: $memberCode).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("backInStock", "backInStock", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "memberCode" to mapOf("kind" to "Variable", "variableName" to "memberCode")), true, null)
            )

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
     * totalSubscribedCount is nullable, so a null count reaches callers as null, not as zero.
     */
    data class BackInStock(
        val __typename: String = "BackInStock",
        val totalSubscribedCount: Int?
    ) {
        /**
         * Writes __typename at index 0 and the count at index 1, in the same order that invoke
         * reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BackInStock.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@BackInStock.totalSubscribedCount)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalSubscribedCount", "totalSubscribedCount", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BackInStock = reader.run {
                // !! throws a NullPointerException if the server omits __typename, which
                // RESPONSE_FIELDS declares non-null.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // readInt returns null when the count is null in the response.
                val totalSubscribedCount = readInt(RESPONSE_FIELDS[1])
                BackInStock(
                    __typename = __typename,
                    totalSubscribedCount = totalSubscribedCount
                )
            }

            fun Mapper(): ResponseFieldMapper<BackInStock> = ResponseFieldMapper.invoke { BackInStock(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "027b53c1bf769f2e25d5d5c4e42a3017e59bda0d6f41d59df92dfc824cbd443d"

        /**
         * Minified once when the class loads; the selection must stay in step with
         * BackInStock.RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getBackInStockCount(\$shopId: Int!, \$memberCode: String!) {\n" +
            "  backInStock(shopId: \$shopId, memberCode: \$memberCode) {\n" +
            "    __typename\n" +
            "    totalSubscribedCount\n" +
            "  }\n" +
            "}"
        )

        /**
         * Matches the operation name android_getBackInStockCount declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getBackInStockCount"
        }
    }
}
