/*
 * Builds the AppForcedLogoutVersionList query for one shop and maps the reply into WelcomePage,
 * ForcedLogoutVersionList and a list of VersionList entries, each holding a version string and a
 * message. The query class carries only shopId. The os argument is fixed to the literal "Android"
 * both in QUERY_DOCUMENT and in WelcomePage's field arguments, so the two must change together.
 * All parse overloads end in Apollo's SimpleOperationResponseParser, which calls
 * responseFieldMapper to read Data, then welcomePage, then forcedLogoutVersionList, then each list
 * item. Each level's marshaller writes the same tree back out.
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
 * App versions whose members are logged out, with the message to show.
 */
data class AppForcedLogoutVersionListQuery(
    val shopId: Int
) : Query<AppForcedLogoutVersionListQuery.Data, AppForcedLogoutVersionListQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The single key matches $shopId in QUERY_DOCUMENT; shopId = 12 gives {shopId=12}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@AppForcedLogoutVersionListQuery.shopId
        }

        // Writes shopId as an Int into the request's variables, matching the declared Int! type.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@AppForcedLogoutVersionListQuery.shopId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for reading: Apollo hands the reader for the top-level data object to Data(it).
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer and defers to the BufferedSource overload; the overloads
     * without adapters below supply ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The two shorter overloads fix autoPersistQueries to false and withQueryDocument to true;
     * this one lets the caller choose, for example true and false to send OPERATION_ID without the
     * query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val welcomePage: WelcomePage?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.welcomePage?.marshaller())
        }

        companion object {
            /**
             * welcomePage takes shopId from the variables map through the Variable argument kind;
             * the true flag lets it be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("welcomePage", "welcomePage", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // A null welcomePage in the reply gives Data(welcomePage = null), because the
                // lambda runs only for a present object.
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
     * One list element; message and version are both optional, so either may be null even when the
     * element itself exists.
     */
    data class VersionList(
        val __typename: String = "ForcedLogoutVersion",
        val message: String?,
        val version: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@VersionList.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@VersionList.message)
            writer.writeString(RESPONSE_FIELDS[2], this@VersionList.version)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, true, null),
                ResponseField.forString("version", "version", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): VersionList = reader.run {
                // Throws NullPointerException if an element lacks __typename, which fails the
                // whole parse; message and version are taken as they come, null included.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val message = readString(RESPONSE_FIELDS[1])
                val version = readString(RESPONSE_FIELDS[2])
                VersionList(
                    __typename = __typename,
                    message = message,
                    version = version
                )
            }

            fun Mapper(): ResponseFieldMapper<VersionList> = ResponseFieldMapper.invoke { VersionList(it) }
        }
    }

    /**
     * Both the list and its elements are nullable, so callers must handle three cases: no list, an
     * empty list, and null entries inside it.
     */
    data class ForcedLogoutVersionList(
        val __typename: String = "ForcedLogoutVersionList",
        val versionList: List<VersionList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ForcedLogoutVersionList.__typename)
            // For a null list nothing is written per item; each null element is written as a null
            // object through value?.marshaller().
            writer.writeList(RESPONSE_FIELDS[1], this@ForcedLogoutVersionList.versionList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("versionList", "versionList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ForcedLogoutVersionList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // readList builds one VersionList per element, and null elements stay in place as
                // null, so a reply of [{version "1.0"}, null] becomes a two-item list with a null
                // second entry.
                val versionList = readList<VersionList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<VersionList> { reader -> VersionList(reader) }
                }
                ForcedLogoutVersionList(
                    __typename = __typename,
                    versionList = versionList
                )
            }

            fun Mapper(): ResponseFieldMapper<ForcedLogoutVersionList> = ResponseFieldMapper.invoke { ForcedLogoutVersionList(it) }
        }
    }

    /**
     * Middle level between Data and the version list; forcedLogoutVersionList may be null.
     */
    data class WelcomePage(
        val __typename: String = "WelcomePage",
        val forcedLogoutVersionList: ForcedLogoutVersionList?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@WelcomePage.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@WelcomePage.forcedLogoutVersionList?.marshaller())
        }

        companion object {
            /**
             * Here the os argument is the plain literal "Android", not a Variable, matching
             * forcedLogoutVersionList(os: "Android") in QUERY_DOCUMENT; changing one without the
             * other makes the field description disagree with the query.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("forcedLogoutVersionList", "forcedLogoutVersionList", mapOf<String, Any>("os" to "Android"), true, null)
            )

            operator fun invoke(reader: ResponseReader): WelcomePage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Returns null when forcedLogoutVersionList is null in the reply, otherwise reads
                // the nested list object.
                val forcedLogoutVersionList = readObject<ForcedLogoutVersionList>(RESPONSE_FIELDS[1]) { reader ->
                    ForcedLogoutVersionList(reader)
                }
                WelcomePage(
                    __typename = __typename,
                    forcedLogoutVersionList = forcedLogoutVersionList
                )
            }

            fun Mapper(): ResponseFieldMapper<WelcomePage> = ResponseFieldMapper.invoke { WelcomePage(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() and sent as the persisted-query hash when autoPersistQueries
         * is true; it belongs to this exact QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "dd9e45e89e11d9fd469385e7984ec4a691a060337d5fba6523f7c0534eeb119b"

        /**
         * Minified once when the companion initializes; every selection asks for __typename
         * because each reader treats it as required.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query AppForcedLogoutVersionList(\$shopId: Int!) {\n" +
            "  welcomePage(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    forcedLogoutVersionList(os: \"Android\") {\n" +
            "      __typename\n" +
            "      versionList {\n" +
            "        __typename\n" +
            "        message\n" +
            "        version\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AppForcedLogoutVersionList"
        }
    }
}
