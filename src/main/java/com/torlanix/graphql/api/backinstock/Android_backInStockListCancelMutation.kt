/*
 * Describes the android_backInStockListCancel GraphQL mutation, which sends a shop id plus the
 * sale page, SKU and member code of one subscription and reads back a message. The four
 * constructor values feed both the variables map and the variables marshaller. The document passes
 * shopId to deleteBackInStock directly and packs the other three into an input object. Parsing
 * enters at responseFieldMapper and builds Data, which reads deleteBackInStock as a
 * DeleteBackInStock holding the message. Request bodies and parsing delegate to
 * OperationRequestBodyComposer and SimpleOperationResponseParser.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Cancels a back-in-stock subscription of the member.
 */
data class Android_backInStockListCancelMutation(
    val shopId: Int,
    val salePageId: String,
    val skuId: String,
    val memberCode: String
) : Mutation<Android_backInStockListCancelMutation.Data, Android_backInStockListCancelMutation.Data, Operation.Variables> {
    /**
     * Excluded from Java serialization. As a body property it does not affect equals or hashCode;
     * only the four constructor values do.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // For example, shopId=3, salePageId="100", skuId="7" and memberCode="m1" give {shopId=3,
        // salePageId=100, skuId=7, memberCode=m1}. mutableMapOf keeps this insertion order.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_backInStockListCancelMutation.shopId
            this["salePageId"] = this@Android_backInStockListCancelMutation.salePageId
            this["skuId"] = this@Android_backInStockListCancelMutation.skuId
            this["memberCode"] = this@Android_backInStockListCancelMutation.memberCode
        }

        // Writes shopId as an Int and the other three as strings, matching the Int! and String!
        // declarations in QUERY_DOCUMENT. All four are non-null properties, so each one is always
        // written.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_backInStockListCancelMutation.shopId)
            writer.writeString("salePageId", this@Android_backInStockListCancelMutation.salePageId)
            writer.writeString("skuId", this@Android_backInStockListCancelMutation.skuId)
            writer.writeString("memberCode", this@Android_backInStockListCancelMutation.memberCode)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed and the returned type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root mapper that SimpleOperationResponseParser applies to the mutation's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer and reuses the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT. The response selects only strings.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full mutation document without a persisted-query hash.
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
        val deleteBackInStock: DeleteBackInStock?
    ) : Operation.Data {
        // A null deleteBackInStock is written as a null object.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.deleteBackInStock?.marshaller())
        }

        companion object {
            /**
             * Mirrors the nested argument shape of the document. shopId refers to the shopId
             * variable, and input is a map whose memberCode, salePageId and skuId each refer to
             * the variable of the same name. Renaming a variable means changing this map, the
             * variables object and QUERY_DOCUMENT together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("deleteBackInStock", "deleteBackInStock", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "input" to mapOf("memberCode" to mapOf("kind" to "Variable", "variableName" to "memberCode"), "salePageId" to mapOf("kind" to "Variable", "variableName" to "salePageId"), "skuId" to mapOf("kind" to "Variable", "variableName" to "skuId"))), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // When the response holds null for deleteBackInStock, readObject returns null
                // without calling the lambda.
                val deleteBackInStock = readObject<DeleteBackInStock>(RESPONSE_FIELDS[0]) { reader ->
                    DeleteBackInStock(reader)
                }
                Data(
                    deleteBackInStock = deleteBackInStock
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * The reply to the cancel request. The BackInStockResponse default for __typename only applies
     * to hand-built instances.
     */
    data class DeleteBackInStock(
        val __typename: String = "BackInStockResponse",
        val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@DeleteBackInStock.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@DeleteBackInStock.message)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): DeleteBackInStock = reader.run {
                // A missing __typename throws a NullPointerException through the !! assertion.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // message is the only payload field selected, and it may be null.
                val message = readString(RESPONSE_FIELDS[1])
                DeleteBackInStock(
                    __typename = __typename,
                    message = message
                )
            }

            fun Mapper(): ResponseFieldMapper<DeleteBackInStock> = ResponseFieldMapper.invoke { DeleteBackInStock(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(); the composer uses it when autoPersistQueries is true.
         */
        const val OPERATION_ID: String = "aed4c9d7988c16c5c979ad6cfcbc5634d656f4175f56a4ecf4cc657ade235089"

        /**
         * The input object literal in the document is what the nested argument map on Data's
         * RESPONSE_FIELDS describes. The two must stay in step.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation android_backInStockListCancel(\$shopId: Int!, \$salePageId: String!, \$skuId: String!, \$memberCode: String!) {\n" +
            "  deleteBackInStock(shopId: \$shopId, input: {memberCode: \$memberCode, salePageId: \$salePageId, skuId: \$skuId}) {\n" +
            "    __typename\n" +
            "    message\n" +
            "  }\n" +
            "}"
        )

        /**
         * Keeps the lower-case leading letter exactly as written after the mutation keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_backInStockListCancel"
        }
    }
}
