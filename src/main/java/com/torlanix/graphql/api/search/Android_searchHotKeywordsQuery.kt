/*
 * Asks the server for one shop's hot search keywords. The single shopId becomes $shopId, and the
 * query passes it as an argument to search.hotKeyword rather than to the top-level search field.
 * Parsing goes from Data to Search to HotKeyword, and each type reads its fields through a private
 * RESPONSE_FIELDS array whose order its marshaller shares. marshaller() walks the same tree to
 * write it back. A ByteString is wrapped in a Buffer before parsing, and scalar adapters default
 * to ScalarTypeAdapters.DEFAULT when none are given.
 */
package com.torlanix.graphql.api.search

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
 * The shop's hot search keywords.
 */
data class Android_searchHotKeywordsQuery(
    val shopId: Int
) : Query<Android_searchHotKeywordsQuery.Data, Android_searchHotKeywordsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The only key is shopId. It matches $shopId in QUERY_DOCUMENT and the variableName in
        // Search's hotKeyword field.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_searchHotKeywordsQuery.shopId
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_searchHotKeywordsQuery.shopId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the parsed Data unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Each response starts at Data(reader), which reads search and descends from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new Buffer and parses them as a stream.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes the body with autoPersistQueries false and withQueryDocument true, as the
     * no-argument overload also does.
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

    /**
     * The top-level search field is nullable and takes no arguments. The shop filter sits one
     * level down, on hotKeyword.
     */
    data class Data(
        val search: Search?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.search?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("search", "search", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val search = readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
                    Search(reader)
                }
                Data(
                    search = search
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * keywords is a nullable list, but once read it never holds null entries.
     */
    data class HotKeyword(
        val __typename: String = "HotKeyword",
        val keywords: List<String>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@HotKeyword.__typename)
            // A null keywords list skips the loop. Otherwise each keyword is written as a string
            // item, in order.
            writer.writeList(RESPONSE_FIELDS[1], this@HotKeyword.keywords) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("keywords", "keywords", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): HotKeyword = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each item is read as a nullable string, and the map with !! throws if any entry
                // is null, so one null keyword fails the whole parse rather than being dropped. A
                // null list stays null because of the ?. before map.
                val keywords = readList<String>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readString()
                }?.map { it!! }
                HotKeyword(
                    __typename = __typename,
                    keywords = keywords
                )
            }

            fun Mapper(): ResponseFieldMapper<HotKeyword> = ResponseFieldMapper.invoke { HotKeyword(it) }
        }
    }

    data class Search(
        val __typename: String = "Search",
        val hotKeyword: HotKeyword?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Search.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Search.hotKeyword?.marshaller())
        }

        companion object {
            /**
             * hotKeyword is nullable, and its shopId argument is bound to the $shopId variable.
             * This is the only place the query uses that variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("hotKeyword", "hotKeyword", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * Reads __typename, which must be present, then hotKeyword through a nested reader. A
             * null hotKeyword leaves the field null.
             */
            operator fun invoke(reader: ResponseReader): Search = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val hotKeyword = readObject<HotKeyword>(RESPONSE_FIELDS[1]) { reader ->
                    HotKeyword(reader)
                }
                Search(
                    __typename = __typename,
                    hotKeyword = hotKeyword
                )
            }

            fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper.invoke { Search(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "3fbcd37bb8b90064c22fbddb8b11feb1833f9021b5924b15a60a9ecb85e684be"

        /**
         * Minified once when the companion object initializes. The \$ escapes keep each dollar
         * sign literal in Kotlin.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_searchHotKeywords(\$shopId: Int!) {\n" +
            "  search {\n" +
            "    __typename\n" +
            "    hotKeyword(shopId: \$shopId) {\n" +
            "      __typename\n" +
            "      keywords\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Matches the operation name in the query header, android_searchHotKeywords.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_searchHotKeywords"
        }
    }
}
