/*
 * Builds the GraphQL request for a shop's board module and maps the deeply nested reply into typed
 * Kotlin objects through Apollo's runtime. shopId is always sent, while sort, paging and filters
 * are Apollo Input wrappers that go out only when defined. The reply's board branch nests from
 * BoardModule through boards and work content down to each work and its image. BoardModule also
 * carries filter definitions with their options, and each work list carries paging data. Every
 * nested class reads itself from a ResponseReader in its companion's invoke and writes itself back
 * through marshaller(), both keyed by the same RESPONSE_FIELDS indexes.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Staff outfit works of the shop's board module, filtered and paged.
 */
data class Android_getIxroRixListQuery(
    val shopId: Int,
    val sort: Input<PagingInput> = Input.absent(),
    val paging: Input<PagingInput> = Input.absent(),
    val filters: Input<List<WorkFilterInput>> = Input.absent()
) : Query<Android_getIxroRixListQuery.Data, Android_getIxroRixListQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Maps variable names to values. An absent Input gets no key at all, while an Input
        // defined with a null value gets a key that holds null. With only shopId = 7 set, the map
        // is {shopId=7}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getIxroRixListQuery.shopId
            // Checking defined keeps an unset argument out of the map, which is not the same as
            // sending it as null.
            if (this@Android_getIxroRixListQuery.sort.defined) {
                this["sort"] = this@Android_getIxroRixListQuery.sort.value
            }
            if (this@Android_getIxroRixListQuery.paging.defined) {
                this["paging"] = this@Android_getIxroRixListQuery.paging.value
            }
            if (this@Android_getIxroRixListQuery.filters.defined) {
                this["filters"] = this@Android_getIxroRixListQuery.filters.value
            }
        }

        // Writes the request body variables in the same shape as valueMap, and the two must agree
        // key for key.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getIxroRixListQuery.shopId)
            if (this@Android_getIxroRixListQuery.sort.defined) {
                // value?.marshaller() yields a null marshaller when the Input was defined with
                // null, so the variable is written as null rather than left out.
                writer.writeObject("sort", this@Android_getIxroRixListQuery.sort.value?.marshaller())
            }
            if (this@Android_getIxroRixListQuery.paging.defined) {
                writer.writeObject("paging", this@Android_getIxroRixListQuery.paging.value?.marshaller())
            }
            if (this@Android_getIxroRixListQuery.filters.defined) {
                // Wraps the filter list in a ListWriter that writes one input object per
                // WorkFilterInput. A defined but null list reaches writeList as null.
                writer.writeList("filters", this@Android_getIxroRixListQuery.filters.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
                })
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and its wrapped form are the same type, so nothing is transformed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Called by the response parser to build Data from the top-level data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * All four parse overloads end here, and the ByteString forms first copy their bytes into an
     * okio Buffer.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Default scalar adapters suffice because the selection uses only built-in scalars and one
     * enum.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Omits the persisted-query id and includes the full document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller send a persisted-query id and choose whether the document text is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the reply. boardModule is null when the server returns null for it.
     */
    data class Data(
        val boardModule: BoardModule?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.boardModule?.marshaller())
        }

        companion object {
            /**
             * Each of the four arguments refers to the query variable of the same name, so the
             * argument names here follow the keys that valueMap produces.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("boardModule", "boardModule", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "sort" to mapOf("kind" to "Variable", "variableName" to "sort"), "paging" to mapOf("kind" to "Variable", "variableName" to "paging"), "filters" to mapOf("kind" to "Variable", "variableName" to "filters")), true, null)
            )

            /**
             * Reads the single object field and hands its contents to BoardModule's reader.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val boardModule = readObject<BoardModule>(RESPONSE_FIELDS[0]) { reader ->
                    BoardModule(reader)
                }
                Data(
                    boardModule = boardModule
                )
            }

            /**
             * Lets other code build Data straight from a reader.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * Image URLs of a listed work, and only the m entry is selected in this query.
     */
    data class ResizedMainImage(
        val __typename: String = "ResizedImages",
        val m: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ResizedMainImage.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ResizedMainImage.m)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("m", "m", null, true, null)
            )

            /**
             * __typename must be present or the !! throws, while m may be null.
             */
            operator fun invoke(reader: ResponseReader): ResizedMainImage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val m = readString(RESPONSE_FIELDS[1])
                ResizedMainImage(
                    __typename = __typename,
                    m = m
                )
            }

            fun Mapper(): ResponseFieldMapper<ResizedMainImage> = ResponseFieldMapper.invoke { ResizedMainImage(it) }
        }
    }

    /**
     * One work in a board's list. Every field after __typename is nullable, and resizedMainImages
     * is null when the reply has no image object.
     */
    data class Work(
        val __typename: String = "Work",
        val workId: String?,
        val primaryId: String?,
        val primaryTitle: String?,
        val secondaryTitle: String?,
        val information: String?,
        val resizedMainImages: ResizedMainImage?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order, and index 6 writes the nested image object or
         * null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Work.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Work.workId)
            writer.writeString(RESPONSE_FIELDS[2], this@Work.primaryId)
            writer.writeString(RESPONSE_FIELDS[3], this@Work.primaryTitle)
            writer.writeString(RESPONSE_FIELDS[4], this@Work.secondaryTitle)
            writer.writeString(RESPONSE_FIELDS[5], this@Work.information)
            writer.writeObject(RESPONSE_FIELDS[6], this@Work.resizedMainImages?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("workId", "workId", null, true, null),
                ResponseField.forString("primaryId", "primaryId", null, true, null),
                ResponseField.forString("primaryTitle", "primaryTitle", null, true, null),
                ResponseField.forString("secondaryTitle", "secondaryTitle", null, true, null),
                ResponseField.forString("information", "information", null, true, null),
                ResponseField.forObject("resizedMainImages", "resizedMainImages", null, true, null)
            )

            /**
             * Reads the six scalars in declaration order, then hands the nested object to
             * ResizedMainImage's reader.
             */
            operator fun invoke(reader: ResponseReader): Work = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val workId = readString(RESPONSE_FIELDS[1])
                val primaryId = readString(RESPONSE_FIELDS[2])
                val primaryTitle = readString(RESPONSE_FIELDS[3])
                val secondaryTitle = readString(RESPONSE_FIELDS[4])
                val information = readString(RESPONSE_FIELDS[5])
                val resizedMainImages = readObject<ResizedMainImage>(RESPONSE_FIELDS[6]) { reader ->
                    ResizedMainImage(reader)
                }
                Work(
                    __typename = __typename,
                    workId = workId,
                    primaryId = primaryId,
                    primaryTitle = primaryTitle,
                    secondaryTitle = secondaryTitle,
                    information = information,
                    resizedMainImages = resizedMainImages
                )
            }

            fun Mapper(): ResponseFieldMapper<Work> = ResponseFieldMapper.invoke { Work(it) }
        }
    }

    /**
     * Paging data returned with a work list. totalLength and next are nullable Ints, passed on
     * exactly as the server sends them.
     */
    data class Paging(
        val __typename: String = "PagingOutput",
        val totalLength: Int?,
        val next: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Paging.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Paging.totalLength)
            writer.writeInt(RESPONSE_FIELDS[2], this@Paging.next)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalLength", "totalLength", null, true, null),
                ResponseField.forInt("next", "next", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Paging = reader.run {
                // Builds Paging by position, so the argument order must match the constructor:
                // __typename, totalLength, next.
                Paging(readString(RESPONSE_FIELDS[0])!!, readInt(RESPONSE_FIELDS[1]), readInt(RESPONSE_FIELDS[2]))
            }
        }
    }

    /**
     * A work list with its paging data. paging defaults to null only for callers that build the
     * class by hand, because the reader always sets it from the reply.
     */
    data class WorkContent(
        val __typename: String = "WorkContent",
        val works: List<Work?>?,
        val paging: Paging? = null
    ) {
        /**
         * Writes the list item by item. A null entry becomes a null object, and a null list skips
         * the item lambda.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@WorkContent.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@WorkContent.works) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[2], this@WorkContent.paging?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("works", "works", null, true, null),
                ResponseField.forObject("paging", "paging", null, true, null)
            )

            /**
             * Reads __typename, then the works list with Work's reader per entry, then the paging
             * object. Entries in the list may be null.
             */
            operator fun invoke(reader: ResponseReader): WorkContent = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val works = readList<Work>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Work> { reader -> Work(reader) }
                }
                val paging = readObject<Paging>(RESPONSE_FIELDS[2]) { reader -> Paging(reader) }
                WorkContent(
                    __typename = __typename,
                    works = works,
                    paging = paging
                )
            }

            fun Mapper(): ResponseFieldMapper<WorkContent> = ResponseFieldMapper.invoke { WorkContent(it) }
        }
    }

    /**
     * A board that holds one work content block, which may be null.
     */
    data class Board(
        val __typename: String = "Board",
        val workContent: WorkContent?
    ) {
        /**
         * Writes __typename, then the nested work content or null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Board.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Board.workContent?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("workContent", "workContent", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Board = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val workContent = readObject<WorkContent>(RESPONSE_FIELDS[1]) { reader ->
                    WorkContent(reader)
                }
                Board(
                    __typename = __typename,
                    workContent = workContent
                )
            }

            fun Mapper(): ResponseFieldMapper<Board> = ResponseFieldMapper.invoke { Board(it) }
        }
    }

    /**
     * The module's list of boards, where both the list and its entries may be null.
     */
    data class BoardContent(
        val __typename: String = "BoardContent",
        val boards: List<Board?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BoardContent.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@BoardContent.boards) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("boards", "boards", null, true, null)
            )

            /**
             * Each board entry is read through Board's reader in list order.
             */
            operator fun invoke(reader: ResponseReader): BoardContent = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val boards = readList<Board>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Board> { reader -> Board(reader) }
                }
                BoardContent(
                    __typename = __typename,
                    boards = boards
                )
            }

            fun Mapper(): ResponseFieldMapper<BoardContent> = ResponseFieldMapper.invoke { BoardContent(it) }
        }
    }

    /**
     * One selectable choice of a filter, with a display text and a list of string values.
     */
    data class Option(
        val __typename: String = "WorkFilterOption",
        val displayValue: String?,
        val values: List<String?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Option.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Option.displayValue)
            // Each value is written as a plain string item, and a null list skips the item lambda.
            writer.writeList(RESPONSE_FIELDS[2], this@Option.values) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeString(value) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("displayValue", "displayValue", null, true, null),
                ResponseField.forList("values", "values", null, true, null)
            )

            /**
             * Builds Option by position, so argument order must match __typename, displayValue,
             * values. The list lambda reads each entry as a string.
             */
            operator fun invoke(reader: ResponseReader): Option = reader.run {
                Option(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1]),
                    readList<String>(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readString() })
            }
        }
    }

    /**
     * A filter offered by the module, made of key, type, default value and options. type is held
     * as the WorkFilterType enum rather than as a string.
     */
    data class Filter(
        val __typename: String = "WorkFilter",
        val key: String?,
        val type: WorkFilterType?,
        val defaultValue: String?,
        val options: List<Option?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Filter.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Filter.key)
            // The enum is written back as its rawValue string, the same string form in which the
            // reader receives it.
            writer.writeString(RESPONSE_FIELDS[2], this@Filter.type?.rawValue)
            writer.writeString(RESPONSE_FIELDS[3], this@Filter.defaultValue)
            writer.writeList(RESPONSE_FIELDS[4], this@Filter.options) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
        }

        companion object {
            /**
             * type is declared with forEnum but is read and written as a string, with the
             * conversion done in this class.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("key", "key", null, true, null),
                ResponseField.forEnum("type", "type", null, true, null),
                ResponseField.forString("defaultValue", "defaultValue", null, true, null),
                ResponseField.forList("options", "options", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Filter = reader.run {
                // The type field arrives as a string and goes through WorkFilterType.safeValueOf.
                // A null string stays null without that call. Argument order must match the
                // constructor.
                Filter(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1]),
                    readString(RESPONSE_FIELDS[2])?.let { WorkFilterType.safeValueOf(it) }, readString(RESPONSE_FIELDS[3]),
                    readList<Option>(RESPONSE_FIELDS[4]) { listItemReader -> listItemReader.readObject<Option> { reader -> Option(reader) } })
            }
        }
    }

    /**
     * Root of the module: board content plus the filter definitions. filters defaults to null only
     * for hand-built instances.
     */
    data class BoardModule(
        val __typename: String = "BoardModule",
        val boardContent: BoardContent?,
        val filters: List<Filter?>? = null
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BoardModule.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@BoardModule.boardContent?.marshaller())
            // Writes each filter through its own marshaller, and null entries become null objects.
            writer.writeList(RESPONSE_FIELDS[2], this@BoardModule.filters) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("boardContent", "boardContent", null, true, null),
                ResponseField.forList("filters", "filters", null, true, null)
            )

            /**
             * Reads boardContent before filters, the same order as RESPONSE_FIELDS and the
             * selection in QUERY_DOCUMENT.
             */
            operator fun invoke(reader: ResponseReader): BoardModule = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val boardContent = readObject<BoardContent>(RESPONSE_FIELDS[1]) { reader ->
                    BoardContent(reader)
                }
                val filters = readList<Filter>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<Filter> { reader -> Filter(reader) }
                }
                BoardModule(
                    __typename = __typename,
                    boardContent = boardContent,
                    filters = filters
                )
            }

            fun Mapper(): ResponseFieldMapper<BoardModule> = ResponseFieldMapper.invoke { BoardModule(it) }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId() and used as the operation id in
         * persisted-query requests.
         */
        const val OPERATION_ID: String = "54cf4cbfcbb1b6fc4cad480e4e659d110e91ea3e3a8db6c554250e6b912923c0"

        /**
         * Minified when the companion is initialised, and \$ keeps Kotlin from reading the GraphQL
         * variables as string templates. Only shopId is declared non-null (Int!), which matches it
         * being the one plain constructor parameter while the rest are Inputs.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getIxroRixList(\$shopId: Int!, \$sort: PagingInput, \$paging: PagingInput, \$filters: [WorkFilterInput!]) {\n" +
            "  boardModule(shopId: \$shopId, sort: \$sort, paging: \$paging, filters: \$filters) {\n" +
            "    __typename\n" +
            "    boardContent {\n" +
            "      __typename\n" +
            "      boards {\n" +
            "        __typename\n" +
            "        workContent {\n" +
            "          __typename\n" +
            "          works {\n" +
            "            __typename\n" +
            "            workId\n" +
            "            primaryId\n" +
            "            primaryTitle\n" +
            "            secondaryTitle\n" +
            "            information\n" +
            "            resizedMainImages {\n" +
            "              __typename\n" +
            "              m\n" +
            "            }\n" +
            "          }\n" +
            "          paging {\n" +
            "            __typename\n" +
            "            totalLength\n" +
            "            next\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "    filters {\n" +
            "      __typename\n" +
            "      key\n" +
            "      type\n" +
            "      defaultValue\n" +
            "      options {\n" +
            "        __typename\n" +
            "        displayValue\n" +
            "        values\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must match the name after "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getIxroRixList"
        }
    }
}
