/*
 * Builds the request for one Apollo GraphQL query and parses its reply: a shop id and a typed
 * keyword go out, and a list of suggested term texts comes back. The query class keeps the two
 * variables and exposes them through an anonymous Variables object. When a request body is built,
 * it hands the minified document, the operation name and the operation id to
 * OperationRequestBodyComposer. On the reply, SimpleOperationResponseParser calls
 * responseFieldMapper, which builds Data, then Search, then SuggestKeyword, then one
 * SuggestKeyword1 per list item, each read from its own RESPONSE_FIELDS table. Every nested
 * marshaller writes the same fields in the same order, so parsed data can be written back out.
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
 * Keywords suggested while the member types a search.
 */
data class Android_searchSuggestKeywordsQuery(
    val shopId: Int,
    val keyword: String
) : Query<Android_searchSuggestKeywordsQuery.Data, Android_searchSuggestKeywordsQuery.Data, Operation.Variables> {
    /**
     * Both Variables views are derived entirely from the constructor values. Marking the field
     * transient keeps serializers that honour the flag from copying this anonymous object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the variable names used in the argument map of Search's
        // RESPONSE_FIELDS and the $ names in QUERY_DOCUMENT, because argument references are
        // looked up in this map by name.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_searchSuggestKeywordsQuery.shopId
            this["keyword"] = this@Android_searchSuggestKeywordsQuery.keyword
        }

        // Writes the JSON "variables" object of the request body. Both values are non-null Kotlin
        // types, which matches the Int! and String! declarations in the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_searchSuggestKeywordsQuery.shopId)
            writer.writeString("keyword", this@Android_searchSuggestKeywordsQuery.keyword)
        }
    }

    /**
     * Returns a fixed constant rather than computing anything per instance, so two queries with
     * different variables share one id.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped data type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This is the entry point the parser uses for the "data" object. Everything below is reached
     * through Data(reader).
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into an okio Buffer so that both input forms go through the single
     * BufferedSource parser above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * These overloads fall back to ScalarTypeAdapters.DEFAULT. This query reads only built-in
     * scalars (strings), so no custom adapter is involved.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false and true mean no automatic persisted query and the full query text included
     * in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags. With autoPersistQueries on and withQueryDocument off, the
     * body relies on operationId() in place of the document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The search field is nullable, so a null "search" in the reply yields Data(search = null)
     * rather than an error.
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

            /**
             * Reads the single root field. The lambda runs only when the field is a non-null
             * object.
             */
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
     * Both properties are non-null. A missing or null __typename or termText makes the !! below
     * throw a NullPointerException while parsing.
     */
    data class SuggestKeyword1(
        val __typename: String = "SuggestKeywordTerm",
        val termText: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SuggestKeyword1.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@SuggestKeyword1.termText)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("termText", "termText", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): SuggestKeyword1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val termText = readString(RESPONSE_FIELDS[1])!!
                SuggestKeyword1(
                    __typename = __typename,
                    termText = termText
                )
            }

            fun Mapper(): ResponseFieldMapper<SuggestKeyword1> = ResponseFieldMapper.invoke { SuggestKeyword1(it) }
        }
    }

    data class SuggestKeyword(
        val __typename: String = "SuggestKeyword",
        val suggestKeywords: List<SuggestKeyword1>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SuggestKeyword.__typename)
            // A null suggestKeywords is written as a null list. Each element is non-null by type,
            // so its marshaller is called directly.
            writer.writeList(RESPONSE_FIELDS[1], this@SuggestKeyword.suggestKeywords) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("suggestKeywords", "suggestKeywords", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SuggestKeyword = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // readList keeps the nullable element type; the map with !! turns it into
                // List<SuggestKeyword1>. A null list stays null through ?. but a null item throws.
                // For example, [a, null] fails while null passes.
                val suggestKeywords = readList<SuggestKeyword1>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<SuggestKeyword1> { reader -> SuggestKeyword1(reader) }
                }?.map { it!! }
                SuggestKeyword(
                    __typename = __typename,
                    suggestKeywords = suggestKeywords
                )
            }

            fun Mapper(): ResponseFieldMapper<SuggestKeyword> = ResponseFieldMapper.invoke { SuggestKeyword(it) }
        }
    }

    /**
     * Only Search's suggestKeyword field takes arguments; both of them are references to the query
     * variables.
     */
    data class Search(
        val __typename: String = "Search",
        val suggestKeyword: SuggestKeyword?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Search.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Search.suggestKeyword?.marshaller())
        }

        companion object {
            /**
             * The argument map marks each argument as kind "Variable", with variableName naming a
             * key of valueMap(). Renaming a variable therefore means changing this map, valueMap,
             * the marshaller and the document together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("suggestKeyword", "suggestKeyword", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "keyword" to mapOf("kind" to "Variable", "variableName" to "keyword")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Search = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val suggestKeyword = readObject<SuggestKeyword>(RESPONSE_FIELDS[1]) { reader ->
                    SuggestKeyword(reader)
                }
                Search(
                    __typename = __typename,
                    suggestKeyword = suggestKeyword
                )
            }

            fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper.invoke { Search(it) }
        }
    }

    companion object {
        /**
         * Opaque constant returned by operationId(); it is kept alongside QUERY_DOCUMENT and is
         * not derived from it at run time.
         */
        const val OPERATION_ID: String = "bfaf9da93295e3eca718405410c2aedfea10950c62d4f42f6eaab10651b93b4a"

        /**
         * Minified once, when the companion is initialised. The selected field names and their
         * nesting must stay in step with the RESPONSE_FIELDS tables, which the reader uses to find
         * each value.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_searchSuggestKeywords(\$shopId: Int!, \$keyword: String!) {\n" +
            "  search {\n" +
            "    __typename\n" +
            "    suggestKeyword(shopId: \$shopId, keyword: \$keyword) {\n" +
            "      __typename\n" +
            "      suggestKeywords {\n" +
            "        __typename\n" +
            "        termText\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * The returned string equals the operation name written after "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_searchSuggestKeywords"
        }
    }
}
