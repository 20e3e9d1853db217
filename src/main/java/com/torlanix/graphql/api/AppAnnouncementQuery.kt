/*
 * Defines one GraphQL query that sends a shop id plus OS name, app version and OS version, and
 * reads the announcement actions listed under a shop's welcome page. The constructor values travel
 * as variables. shopId is bound at the welcomePage level, and the other three at the nested
 * appAnnouncementList level through their argument maps. The parse overloads lead to
 * SimpleOperationResponseParser, which calls Data.invoke and descends through WelcomePage and
 * AppAnnouncementList to each Action. The marshallers write the same structure back in the same
 * field order.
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
 * Announcements to show to this app version.
 */
data class AppAnnouncementQuery(
    val shopId: Int,
    val os: String,
    val appVersion: String,
    val osVersion: String
) : Query<AppAnnouncementQuery.Data, AppAnnouncementQuery.Data, Operation.Variables> {
    /**
     * Kept out of Java serialization. Data-class equality and copy use only the four constructor
     * values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map per call. Each key must match a variable name in QUERY_DOCUMENT and in
        // the argument maps of Data and WelcomePage.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@AppAnnouncementQuery.shopId
            this["os"] = this@AppAnnouncementQuery.os
            this["appVersion"] = this@AppAnnouncementQuery.appVersion
            this["osVersion"] = this@AppAnnouncementQuery.osVersion
        }

        // Writes shopId as an int and the three version fields as plain strings. No format is
        // checked before sending.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@AppAnnouncementQuery.shopId)
            writer.writeString("os", this@AppAnnouncementQuery.os)
            writer.writeString("appVersion", this@AppAnnouncementQuery.appVersion)
            writer.writeString("osVersion", this@AppAnnouncementQuery.osVersion)
        }
    }

    /**
     * Identifies QUERY_DOCUMENT to the server in persisted-query requests.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed and the exposed type, so nothing is wrapped.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Parses the top-level data object through Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Every other parse overload ends here. All response fields are strings, so no custom scalar
     * adapter is involved.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer for the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default body sends the full document and is not a persisted-query request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers pick persisted-query mode and whether the document text is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * welcomePage is null whenever the response holds null for it.
     */
    data class Data(
        val welcomePage: WelcomePage?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.welcomePage?.marshaller())
        }

        companion object {
            /**
             * Binds welcomePage's shopId argument to the shopId variable by name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("welcomePage", "welcomePage", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * Reads the single root object. A null value gives a Data whose welcomePage is null.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val welcomePage = readObject<WelcomePage>(RESPONSE_FIELDS[0]) { reader ->
                    WelcomePage(reader)
                }
                Data(
                    welcomePage = welcomePage
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * A single announcement action. Every field except __typename may be null, and frequency and
     * the other fields are kept as the raw strings from the response.
     */
    data class Action(
        val __typename: String = "AppAnnouncementAction",
        val code: String?,
        val message: String?,
        val announcementId: String?,
        val frequency: String?
    ) {
        /**
         * Writes the five fields in RESPONSE_FIELDS order, with null values written as nulls.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Action.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Action.code)
            writer.writeString(RESPONSE_FIELDS[2], this@Action.message)
            writer.writeString(RESPONSE_FIELDS[3], this@Action.announcementId)
            writer.writeString(RESPONSE_FIELDS[4], this@Action.frequency)
        }

        companion object {
            /**
             * The marshaller and invoke share these index positions. Adding a field means shifting
             * every later index in both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("message", "message", null, true, null),
                ResponseField.forString("announcementId", "announcementId", null, true, null),
                ResponseField.forString("frequency", "frequency", null, true, null)
            )

            /**
             * Only __typename is required. For example, an action holding just a code yields null
             * message, announcementId and frequency.
             */
            operator fun invoke(reader: ResponseReader): Action = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val code = readString(RESPONSE_FIELDS[1])
                val message = readString(RESPONSE_FIELDS[2])
                val announcementId = readString(RESPONSE_FIELDS[3])
                val frequency = readString(RESPONSE_FIELDS[4])
                Action(
                    __typename = __typename,
                    code = code,
                    message = message,
                    announcementId = announcementId,
                    frequency = frequency
                )
            }

            fun Mapper(): ResponseFieldMapper<Action> = ResponseFieldMapper.invoke { Action(it) }
        }
    }

    /**
     * Wraps the list of actions, which may itself be null.
     */
    data class AppAnnouncementList(
        val __typename: String = "AppAnnouncementList",
        val actions: List<Action?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AppAnnouncementList.__typename)
            // Null actions are written as null objects, so list positions are kept.
            writer.writeList(RESPONSE_FIELDS[1], this@AppAnnouncementList.actions) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("actions", "actions", null, true, null)
            )

            /**
             * Null entries stay in the list. A reply of one action followed by null yields two
             * entries, the second one null.
             */
            operator fun invoke(reader: ResponseReader): AppAnnouncementList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val actions = readList<Action>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Action> { reader -> Action(reader) }
                }
                AppAnnouncementList(
                    __typename = __typename,
                    actions = actions
                )
            }

            fun Mapper(): ResponseFieldMapper<AppAnnouncementList> = ResponseFieldMapper.invoke { AppAnnouncementList(it) }
        }
    }

    /**
     * The welcome page is selected only for its announcement list.
     */
    data class WelcomePage(
        val __typename: String = "WelcomePage",
        val appAnnouncementList: AppAnnouncementList?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@WelcomePage.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@WelcomePage.appAnnouncementList?.marshaller())
        }

        companion object {
            /**
             * The os, appVersion and osVersion arguments of appAnnouncementList refer to the query
             * variables of the same names. They are resolved here, one level below shopId.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("appAnnouncementList", "appAnnouncementList", mapOf<String, Any>("os" to mapOf("kind" to "Variable", "variableName" to "os"), "appVersion" to mapOf("kind" to "Variable", "variableName" to "appVersion"), "osVersion" to mapOf("kind" to "Variable", "variableName" to "osVersion")), true, null)
            )

            /**
             * Reads __typename, then the optional announcement list through
             * AppAnnouncementList.invoke.
             */
            operator fun invoke(reader: ResponseReader): WelcomePage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val appAnnouncementList = readObject<AppAnnouncementList>(RESPONSE_FIELDS[1]) { reader ->
                    AppAnnouncementList(reader)
                }
                WelcomePage(
                    __typename = __typename,
                    appAnnouncementList = appAnnouncementList
                )
            }

            fun Mapper(): ResponseFieldMapper<WelcomePage> = ResponseFieldMapper.invoke { WelcomePage(it) }
        }
    }

    companion object {
        /**
         * Identifies this exact document to the server in persisted-query requests.
         */
        const val OPERATION_ID: String = "511e0c1fb63e6f23ca1ef54ebe05082e760aefbc458ebbd8ba09afa6f901f40e"

        /**
         * Minified when the companion object loads. The selected fields must match the
         * RESPONSE_FIELDS entries, and the \$ variables must match the keys of valueMap.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query AppAnnouncement(\$shopId: Int!, \$os: String!, \$appVersion: String!, \$osVersion: String!) {\n" +
            "  welcomePage(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    appAnnouncementList(os: \$os, appVersion: \$appVersion, osVersion: \$osVersion) {\n" +
            "      __typename\n" +
            "      actions {\n" +
            "        __typename\n" +
            "        code\n" +
            "        message\n" +
            "        announcementId\n" +
            "        frequency\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must match the operation name declared in QUERY_DOCUMENT, AppAnnouncement.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AppAnnouncement"
        }
    }
}
