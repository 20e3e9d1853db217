/*
 * Builds and reads one GraphQL mutation that subscribes a member to a back-in-stock notice for a
 * SKU on a sale page in a shop, using the Apollo runtime types it implements. The four constructor
 * values feed two parallel paths: a name-to-value map and a typed input marshaller, both keyed by
 * the variable names used in QUERY_DOCUMENT. A reply goes through the parse overloads into
 * SimpleOperationResponseParser, which maps it with Data.invoke and SubscribeBackInStock.invoke.
 * Each RESPONSE_FIELDS array is read and written by index, so its order must match the invoke and
 * marshaller code beside it.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class Android_subscribeBackInStockMutation(
    val shopId: Int,
    val saleId: String,
    val skuId: String,
    val memberCode: String
) : Mutation<Android_subscribeBackInStockMutation.Data, Android_subscribeBackInStockMutation.Data, Operation.Variables> {
    /**
     * A body property, so it is left out of the data class's equals, hashCode and copy; it reads
     * the constructor properties each time it is used.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $-variables in QUERY_DOCUMENT; the Kotlin value saleId travels
        // as $saleId and is passed to the server argument salePageId.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["shopId"] = shopId
            result["saleId"] = saleId
            result["skuId"] = skuId
            result["memberCode"] = memberCode
            return result
        }

        // Writes the same four values as valueMap with typed writers; shopId uses writeInt to
        // match the Int! declaration, and none can be null because all four properties are
        // non-null types.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("shopId", shopId)

            writer.writeString("saleId", saleId)

            writer.writeString("skuId", skuId)

            writer.writeString("memberCode", memberCode)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Returns its argument unchanged, so Data serves as both the raw and the wrapped result type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper<Data> { Data(it) }

    override fun name(): OperationName = Android_subscribeBackInStockMutation.OPERATION_NAME
    override fun queryDocument(): String =
        Android_subscribeBackInStockMutation.QUERY_DOCUMENT

    /**
     * Uses the default scalar adapters ScalarTypeAdapters.DEFAULT; the overload below lets callers supply their own.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    )

    /**
     * The false and true flags turn off automatic persisted queries and include the query text, as
     * in the no-argument overload.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    )

    /**
     * Lets the caller set both flags, for example sending only the operation id with
     * autoPersistQueries true and withQueryDocument false.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> {
        // Wraps the raw bytes in a buffer source so both parse paths end in the same SimpleOperationResponseParser.parse call.
        val source = Buffer().write(byteString)
        return parse(source, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The parser is handed this operation, which supplies the field mapper that builds Data from
     * the reply.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * subscribeBackInStock is declared nullable in RESPONSE_FIELDS, so a null field in the reply
     * gives Data(null) rather than an error.
     */
    data class Data(
        val subscribeBackInStock: SubscribeBackInStock?
    ) : Operation.Data {
        // A null subscribeBackInStock is written as a null object, keeping the shape that invoke
        // reads.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], subscribeBackInStock?.marshaller())
        }

        companion object {
            // subscribeBackInStock takes shopId directly and the remaining variables in its input object
            private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
                ResponseField.forObject("subscribeBackInStock", "subscribeBackInStock", mapOf<String,
                    Any>("shopId" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                    "shopId"), "input" to mapOf<String, Any>("memberCode" to mapOf<String, Any>
                ("kind" to "Variable", "variableName" to "memberCode"), "salePageId" to mapOf<String,
                    Any>("kind" to "Variable", "variableName" to "saleId"), "skuId" to mapOf
                <String, Any>("kind" to "Variable", "variableName" to "skuId"))), true,
                    emptyList())
            )

            /**
             * Builds the same mapper that responseFieldMapper returns.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data(it) }

            operator fun invoke(reader: ResponseReader): Data {
                // The nested reader covers only the fields inside subscribeBackInStock.
                val subscribeBackInStock = reader.readObject<SubscribeBackInStock>(RESPONSE_FIELDS[0]) {
                    reader ->
                    SubscribeBackInStock(reader)
                }

                return Data(
                    subscribeBackInStock = subscribeBackInStock)
            }
        }
    }

    /**
     * The __typename default applies only when an instance is built by hand; parsed instances take
     * the value from the reply.
     */
    data class SubscribeBackInStock(
        val __typename: String = "BackInStockResponse",
        val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], message)
        }

        companion object {
            /**
             * __typename is declared non-nullable and message nullable, matching the reads below.
             */
            private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("message", "message", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): SubscribeBackInStock {
                // The !! throws if the reply lacks __typename, enforcing its non-null declaration.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val message = reader.readString(RESPONSE_FIELDS[1])
                return SubscribeBackInStock(
                    __typename = __typename,
                    message = message
                )
            }

            fun Mapper(): ResponseFieldMapper<SubscribeBackInStock> =
                ResponseFieldMapper<SubscribeBackInStock> { SubscribeBackInStock(it) }
        }
    }

    /**
     * Returns the same string as OPERATION_ID.
     */
    override fun operationId(): String = "159dd5fd30aa3c46031b6b9c3bfa3f6fd40687e3173849a84b8d97773cb1f27f"
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name written in QUERY_DOCUMENT.
            override fun name(): String = "android_subscribeBackInStock"
        }

        const val OPERATION_ID: String = "159dd5fd30aa3c46031b6b9c3bfa3f6fd40687e3173849a84b8d97773cb1f27f"

        /**
         * The escaped dollar signs keep Kotlin from treating $shopId and the rest as templates,
         * and the minified text is computed once when the companion is first loaded.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation android_subscribeBackInStock(\$shopId: Int!, \$saleId: String!, \$skuId: String!, \$memberCode: String!) {\n" +
            "  subscribeBackInStock(shopId: \$shopId, input: {memberCode: \$memberCode, salePageId: \$saleId, skuId: \$skuId}) {\n" +
            "    __typename\n" +
                "    message\n" +
            "  }\n" +
            "}"
        )
    }
}
