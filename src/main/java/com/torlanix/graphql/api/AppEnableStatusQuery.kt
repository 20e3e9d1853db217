/*
 * Builds the AppEnableStatus GraphQL query for one shop and one operating-system string, and turns
 * the server's JSON reply into typed objects. The query class holds the two variables and hands
 * Apollo the document, name and id. Every parse and request-body overload goes to Apollo's shared
 * parser and composer. On the way back, responseFieldMapper starts at Data, which reads appState,
 * which reads appEnableStatus, so the nested classes mirror the selection sets of QUERY_DOCUMENT
 * level by level. Each nested class also has a marshaller that writes its fields back out in the
 * same shape.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Whether the shop's app is enabled.
 */
data class AppEnableStatusQuery(
    val shopId: Int,
    val os: String
) : Query<AppEnableStatusQuery.Data, AppEnableStatusQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must match the $shopId and $os names declared in QUERY_DOCUMENT;
        // AppEnableStatusQuery(7, "Android") gives {shopId=7, os="Android"}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@AppEnableStatusQuery.shopId
            this["os"] = this@AppEnableStatusQuery.os
        }

        // Writes the same two values into the request's variables object, shopId as an Int and os
        // as a String, matching the Int! and String! types the query declares.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@AppEnableStatusQuery.shopId)
            writer.writeString("os", this@AppEnableStatusQuery.os)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped result type, so no conversion happens and null
     * passes straight through.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Apollo calls this mapper with a reader on the reply's top-level data object; Data(it) starts
     * the nested read through appState.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload above does the
     * parsing; the two overloads without adapters below fill in ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads pass autoPersistQueries = false and withQueryDocument = true, so the
     * body carries the full query text rather than relying on OPERATION_ID alone.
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
        val appState: AppState?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.appState?.marshaller())
        }

        companion object {
            /**
             * The argument map mirrors appState(shopId: $shopId): the Variable kind tells Apollo
             * to take the value from the variables map, not a literal, and true marks the field
             * optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("appState", "appState", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * readObject returns null when appState is null in the reply and otherwise runs the
             * lambda on a nested reader, so the result is Data(appState = null) rather than an
             * error.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val appState = readObject<AppState>(RESPONSE_FIELDS[0]) { reader ->
                    AppState(reader)
                }
                Data(
                    appState = appState
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * Innermost level of the reply, holding the isEnable flag; the default __typename only applies
     * when an instance is built by hand, since invoke always passes the value read from the reply.
     */
    data class AppEnableStatu(
        val __typename: String = "AppEnableStatus",
        val isEnable: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AppEnableStatu.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@AppEnableStatu.isEnable)
        }

        companion object {
            /**
             * Entry 0 is required (false) and entry 1 optional (true); the indices used in
             * marshaller and invoke must keep pointing at the matching entry.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnable", "isEnable", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AppEnableStatu = reader.run {
                // The !! turns a missing or null __typename into a NullPointerException that fails
                // the whole parse; isEnable on the next line may stay null.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isEnable = readBoolean(RESPONSE_FIELDS[1])
                AppEnableStatu(
                    __typename = __typename,
                    isEnable = isEnable
                )
            }

            fun Mapper(): ResponseFieldMapper<AppEnableStatu> = ResponseFieldMapper.invoke { AppEnableStatu(it) }
        }
    }

    data class AppState(
        val __typename: String = "AppState",
        val appEnableStatus: AppEnableStatu?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AppState.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@AppState.appEnableStatus?.marshaller())
        }

        companion object {
            /**
             * appEnableStatus binds its os argument to the $os variable, so the os given to the
             * query reaches this nested field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("appEnableStatus", "appEnableStatus", mapOf<String, Any>("os" to mapOf("kind" to "Variable", "variableName" to "os")), true, null)
            )

            operator fun invoke(reader: ResponseReader): AppState = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val appEnableStatus = readObject<AppEnableStatu>(RESPONSE_FIELDS[1]) { reader ->
                    AppEnableStatu(reader)
                }
                AppState(
                    __typename = __typename,
                    appEnableStatus = appEnableStatus
                )
            }

            fun Mapper(): ResponseFieldMapper<AppState> = ResponseFieldMapper.invoke { AppState(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(); when composeRequestBody runs with autoPersistQueries = true
         * Apollo sends this id as the persisted-query hash, so it stays paired with
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "a7b421ec2d9419771a05999001f8b3f8341ce3d7d43bf0c11957f1095e3ee75b"

        /**
         * Minified once, when the companion is initialized; each level selects __typename because
         * the nested readers require it with !!.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query AppEnableStatus(\$shopId: Int!, \$os: String!) {\n" +
            "  appState(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    appEnableStatus(os: \$os) {\n" +
            "      __typename\n" +
            "      isEnable\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AppEnableStatus"
        }
    }
}
