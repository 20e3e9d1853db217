/*
 * Sends a GraphQL query for one shop's editor pick list and turns the JSON reply into typed Kotlin
 * objects through Apollo's runtime. A query instance holds shopId and exposes it through
 * variables() for request building. It also hands QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME
 * to the client. Replies go through parse() into SimpleOperationResponseParser, which uses
 * responseFieldMapper() to build Data, and Data builds each EditorPickList in turn. For every
 * type, the RESPONSE_FIELDS array, the reader and the marshaller must list fields in the same
 * order as the selection in QUERY_DOCUMENT.
 */
package com.torlanix.graphql.api.infoModule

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
 * The editor's picks of the shop's info module.
 */
data class InfoModuleRecommendQuery(
    val shopId: Int
) : Query<InfoModuleRecommendQuery.Data, InfoModuleRecommendQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Gives variable values by name. The variable reference in Data's RESPONSE_FIELDS names
        // this key, so it must stay "shopId". For shopId = 42 the map is {shopId=42}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@InfoModuleRecommendQuery.shopId
        }

        // Writes the same value into the request body's variables object and must stay in step
        // with valueMap.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@InfoModuleRecommendQuery.shopId)
        }
    }

    /**
     * Returns the fixed id from the companion, which the request composer uses when a
     * persisted-query request is built.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query's data and its wrapped form are the same type, so the data passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for response parsing: the parser hands over a reader positioned at the top-level
     * data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Every other parse overload ends up here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, since the selection holds only built-in String and Int
     * scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes a body without automatic persisted queries and with the full document text, plus
     * the variables from the marshaller.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose whether to send a persisted-query id and whether to include the
     * document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Top-level result. editorPickList is null when the server returns null for the field, and
     * single entries may also be null.
     */
    data class Data(
        val editorPickList: List<EditorPickList?>?
    ) : Operation.Data {
        // Writes the list back in response form. A null entry is passed on as a null marshaller,
        // and a null list skips the item lambda.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], this@Data.editorPickList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The single field is optional, and its shopId argument refers to the query variable
             * of that name rather than to a fixed value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("editorPickList", "editorPickList", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * Reads the list field and runs the element lambda per entry, building each one with
             * EditorPickList's reader.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val editorPickList = readList<EditorPickList>(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<EditorPickList> { reader -> EditorPickList(reader) }
                }
                Data(
                    editorPickList = editorPickList
                )
            }

            /**
             * Lets other code build Data straight from a reader without going through the query
             * instance.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One picked entry, where every field except __typename may be null. The __typename default
     * only applies when the class is built by hand, because the reader always passes the server's
     * value.
     */
    data class EditorPickList(
        val __typename: String = "EditorPick",
        val title: String?,
        val subTitle: String?,
        val publishedDate: String?,
        val type: String?,
        val firmUrl: String?,
        val coverImageUrl: String?,
        val pubContentId: Int?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order, and index 7 is the only Int among them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@EditorPickList.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@EditorPickList.title)
            writer.writeString(RESPONSE_FIELDS[2], this@EditorPickList.subTitle)
            writer.writeString(RESPONSE_FIELDS[3], this@EditorPickList.publishedDate)
            writer.writeString(RESPONSE_FIELDS[4], this@EditorPickList.type)
            writer.writeString(RESPONSE_FIELDS[5], this@EditorPickList.firmUrl)
            writer.writeString(RESPONSE_FIELDS[6], this@EditorPickList.coverImageUrl)
            writer.writeInt(RESPONSE_FIELDS[7], this@EditorPickList.pubContentId)
        }

        companion object {
            /**
             * __typename is the only field not marked optional. These indexes must match both the
             * reader and the marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("subTitle", "subTitle", null, true, null),
                ResponseField.forString("publishedDate", "publishedDate", null, true, null),
                ResponseField.forString("type", "type", null, true, null),
                ResponseField.forString("firmUrl", "firmUrl", null, true, null),
                ResponseField.forString("coverImageUrl", "coverImageUrl", null, true, null),
                ResponseField.forInt("pubContentId", "pubContentId", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): EditorPickList = reader.run {
                // The !! throws a NullPointerException if the reply lacks __typename.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val title = readString(RESPONSE_FIELDS[1])
                val subTitle = readString(RESPONSE_FIELDS[2])
                val publishedDate = readString(RESPONSE_FIELDS[3])
                val type = readString(RESPONSE_FIELDS[4])
                val firmUrl = readString(RESPONSE_FIELDS[5])
                val coverImageUrl = readString(RESPONSE_FIELDS[6])
                val pubContentId = readInt(RESPONSE_FIELDS[7])
                EditorPickList(
                    __typename = __typename,
                    title = title,
                    subTitle = subTitle,
                    publishedDate = publishedDate,
                    type = type,
                    firmUrl = firmUrl,
                    coverImageUrl = coverImageUrl,
                    pubContentId = pubContentId
                )
            }

            fun Mapper(): ResponseFieldMapper<EditorPickList> = ResponseFieldMapper.invoke { EditorPickList(it) }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId() and used as the operation id when a
         * persisted-query request is composed.
         */
        const val OPERATION_ID: String = "d3a27fe857fe961f3fe3a67564a851f7d8bc911f2079504a1b8fb179a70668a5"

        /**
         * Minified once when the companion is initialised. The \$ escapes stop Kotlin from
         * treating $shopId as a string template, so the text sent holds a literal $shopId.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query InfoModuleRecommend(\$shopId: Int!) {\n" +
            "  editorPickList(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    title\n" +
            "    subTitle\n" +
            "    publishedDate\n" +
            "    type\n" +
            "    firmUrl\n" +
            "    coverImageUrl\n" +
            "    pubContentId\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must match the operation name written after "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "InfoModuleRecommend"
        }
    }
}
