/*
 * Describes the AppState GraphQL query for the Apollo client: its query text, name and id, how its
 * request body is composed, and how a JSON response becomes typed objects. A response enters
 * through a parse overload and goes to SimpleOperationResponseParser, which uses
 * responseFieldMapper() and so Data.invoke. Data.invoke reads appState through AppState.invoke,
 * which reads webAPIStatus through WebAPIStatus.invoke. Each nested type keeps a private
 * RESPONSE_FIELDS array that its invoke and marshaller index by position, so the array, those
 * indexes and QUERY_DOCUMENT must change together. The query takes no variables, so one instance
 * serves every request.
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
 * State of the web API (up or offline, with the message to show) read before the app starts.
 */
class AppStateQuery : Query<AppStateQuery.Data, AppStateQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The data and value types are both Data, so the parsed data is returned unchanged, including
     * null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * QUERY_DOCUMENT declares no variables, and none of the field definitions below carries an
     * argument map to resolve.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point the response parser uses to build Data from the response's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer and delegates, so every parse path ends in the
     * BufferedSource overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT; this query reads only strings and objects, so no custom
     * scalar adapter is involved.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the body carries the full query
     * text.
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
        // When appState is null, a null object is written for the field rather than the field
        // being skipped.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.appState?.marshaller())
        }

        companion object {
            /**
             * The single entry is nullable and has no arguments, and both invoke and marshaller
             * address it as index 0.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("appState", "appState", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // readObject gives null when appState is null in the response, and the lambda runs
                // only for a present object.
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

    data class WebAPIStatus(
        val __typename: String = "WebAPIStatus",
        val status: String?,
        val offlineMessage: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@WebAPIStatus.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@WebAPIStatus.status)
            writer.writeString(RESPONSE_FIELDS[2], this@WebAPIStatus.offlineMessage)
        }

        companion object {
            /**
             * __typename is marked non-null and the other two nullable; positions 0 to 2 must
             * match the indexes used in invoke and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forString("offlineMessage", "offlineMessage", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): WebAPIStatus = reader.run {
                // A missing or null __typename throws here and aborts parsing of the whole
                // response, whereas {"__typename":"WebAPIStatus","status":null} still parses with
                // status and offlineMessage null.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val status = readString(RESPONSE_FIELDS[1])
                val offlineMessage = readString(RESPONSE_FIELDS[2])
                WebAPIStatus(
                    __typename = __typename,
                    status = status,
                    offlineMessage = offlineMessage
                )
            }

            fun Mapper(): ResponseFieldMapper<WebAPIStatus> = ResponseFieldMapper.invoke { WebAPIStatus(it) }
        }
    }

    data class AppState(
        val __typename: String = "AppState",
        val webAPIStatus: WebAPIStatus?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AppState.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@AppState.webAPIStatus?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("webAPIStatus", "webAPIStatus", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AppState = reader.run {
                // Same non-null rule as in WebAPIStatus; the "AppState" default in the constructor
                // applies only to objects built in code, because the value read here is always
                // passed.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A null webAPIStatus in the response leaves the property null, and
                // WebAPIStatus.invoke is not called.
                val webAPIStatus = readObject<WebAPIStatus>(RESPONSE_FIELDS[1]) { reader ->
                    WebAPIStatus(reader)
                }
                AppState(
                    __typename = __typename,
                    webAPIStatus = webAPIStatus
                )
            }

            fun Mapper(): ResponseFieldMapper<AppState> = ResponseFieldMapper.invoke { AppState(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "591a8c97b08e5139080283d7d35d986e48c80bb8eb54c6c48c9de9e087f4951a"

        /**
         * Minified once, when the companion is initialised. Each selected field must also appear
         * in the matching RESPONSE_FIELDS, otherwise it is never read; a field declared there but
         * not selected here comes back absent, which fails for __typename and yields null for
         * nullable fields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query AppState {\n" +
            "  appState {\n" +
            "    __typename\n" +
            "    webAPIStatus {\n" +
            "      __typename\n" +
            "      status\n" +
            "      offlineMessage\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AppState"
        }
    }
}
