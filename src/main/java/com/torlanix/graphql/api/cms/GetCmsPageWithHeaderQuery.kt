/*
 * Defines a second Apollo query over the same cmsTheme root. Besides the center list and page
 * metadata, it asks for the page's header module list, and it has no limit variable at all.
 * Constructor values reach the request through variables(): shopId and pageType are always sent,
 * while pathName, offset and dataArgs are sent only when their Input is defined, and dataArgs then
 * feeds both header and center. A reply is decoded top down. parse calls
 * SimpleOperationResponseParser, which starts at Data, and each invoke reads its fields and calls
 * the nested class's invoke. Data1 holds header entries and Data2 holds center entries, and both
 * are built on the CmsModule fragment.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.Input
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
import com.torlanix.graphql.api.fragment.CmsModule
import com.torlanix.graphql.api.fragment.Paging
import com.torlanix.graphql.api.type.DataArguments
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The header and the first center modules of a CMS page.
 */
data class GetCmsPageWithHeaderQuery(
    val shopId: Int,
    val pageType: String,
    val pathName: Input<String> = Input.absent(),
    val offset: Input<Int> = Input.absent(),
    val dataArgs: Input<DataArguments> = Input.absent()
) : Query<GetCmsPageWithHeaderQuery.Data, GetCmsPageWithHeaderQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Only two keys are certain. With pathName, offset and dataArgs all absent, the map holds
        // just shopId and pageType; each defined Input adds one more key, up to five.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@GetCmsPageWithHeaderQuery.shopId
            this["pageType"] = this@GetCmsPageWithHeaderQuery.pageType
            // The defined flag, not a null check, decides inclusion, so a defined Input holding
            // null sends an explicit null for that variable.
            if (this@GetCmsPageWithHeaderQuery.pathName.defined) {
                this["pathName"] = this@GetCmsPageWithHeaderQuery.pathName.value
            }
            if (this@GetCmsPageWithHeaderQuery.offset.defined) {
                this["offset"] = this@GetCmsPageWithHeaderQuery.offset.value
            }
            if (this@GetCmsPageWithHeaderQuery.dataArgs.defined) {
                this["dataArgs"] = this@GetCmsPageWithHeaderQuery.dataArgs.value
            }
        }

        // Mirrors valueMap through the typed writer. Keeping the same keys and conditions in both
        // keeps the composed request and the value map in agreement.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@GetCmsPageWithHeaderQuery.shopId)
            writer.writeString("pageType", this@GetCmsPageWithHeaderQuery.pageType)
            if (this@GetCmsPageWithHeaderQuery.pathName.defined) {
                writer.writeString("pathName", this@GetCmsPageWithHeaderQuery.pathName.value)
            }
            if (this@GetCmsPageWithHeaderQuery.offset.defined) {
                writer.writeInt("offset", this@GetCmsPageWithHeaderQuery.offset.value)
            }
            if (this@GetCmsPageWithHeaderQuery.dataArgs.defined) {
                // When dataArgs is defined with a null value, the safe call yields null and
                // writeObject receives null.
                writer.writeObject("dataArgs", this@GetCmsPageWithHeaderQuery.dataArgs.value?.marshaller())
            }
        }
    }

    /**
     * Returns the constant identifier as is; this class does not derive it from QUERY_DOCUMENT.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped data type, so nothing is converted.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root mapper that the parser calls with a reader over the reply's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Decodes a whole reply using this query's mapper and the given scalar adapters; read failures
     * propagate as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Buffer and reuses the stream overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument overload, with ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses fixed flags: automatic persisted queries off, and the query document included in the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags; the other two overloads pass false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Top of the decoded reply; it holds null when cmsTheme is null in the reply.
     */
    data class Data(
        val cmsTheme: CmsTheme?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.cmsTheme?.marshaller())
        }

        companion object {
            /**
             * Binds cmsTheme's shopId, pageType and pathName arguments to the variables with the
             * same names, and marks the field nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("cmsTheme", "cmsTheme", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "pageType" to mapOf("kind" to "Variable", "variableName" to "pageType"), "pathName" to mapOf("kind" to "Variable", "variableName" to "pathName")), true, null)
            )

            /**
             * The mapping lambda runs only when cmsTheme is a non-null object.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val cmsTheme = readObject<CmsTheme>(RESPONSE_FIELDS[0]) { reader ->
                    CmsTheme(reader)
                }
                Data(
                    cmsTheme = cmsTheme
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One entry of header.data. Data2 has the same shape and serves center.data, so a change to
     * one entry type does not reach the other.
     */
    data class Data1(
        val __typename: String = "CmsModule",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
            // The fragment's fields are written into the same object as __typename, matching the
            // inline spread of CmsModule.
            this@Data1.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Data1 = reader.run {
                // A null __typename breaks the non-null declaration and throws here.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Data1(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke { Data1(it) }
        }

        /**
         * Holds the CmsModule fragment, read from the same object as the Data1 that owns it.
         */
        data class Fragments(
            val cmsModule: CmsModule
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(cmsModule.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // If the fragment comes back null, the !! throws, so a Data1 never holds a
                    // missing module.
                    val cmsModule = readFragment<CmsModule>(RESPONSE_FIELDS[0]) { reader ->
                        CmsModule(reader)
                    }!!
                    Fragments(cmsModule = cmsModule)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * The header's module list. Unlike Center it has no paging field, because the document selects
     * none for header.
     */
    data class Header(
        val __typename: String = "CmsModuleList",
        val data: List<Data1?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Header.__typename)
            // Each entry is written through its own marshaller and a null entry becomes a null
            // object. A null list leaves this lambda with nothing to write.
            writer.writeList(RESPONSE_FIELDS[1], this@Header.data) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("data", "data", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Header = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Null entries in the reply stay null, and a null data field yields a null list.
                val data = readList<Data1>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Data1> { reader -> Data1(reader) }
                }
                Header(
                    __typename = __typename,
                    data = data
                )
            }

            fun Mapper(): ResponseFieldMapper<Header> = ResponseFieldMapper.invoke { Header(it) }
        }
    }

    /**
     * One entry of center.data, built like Data1 over the CmsModule fragment.
     */
    data class Data2(
        val __typename: String = "CmsModule",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Data2.__typename)
            this@Data2.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first and then builds Fragments over the same reader, so both come
             * from one JSON object.
             */
            operator fun invoke(reader: ResponseReader): Data2 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Data2(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Data2> = ResponseFieldMapper.invoke { Data2(it) }
        }

        data class Fragments(
            val cmsModule: CmsModule
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(cmsModule.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! turns a null fragment into a NullPointerException.
                    val cmsModule = readFragment<CmsModule>(RESPONSE_FIELDS[0]) { reader ->
                        CmsModule(reader)
                    }!!
                    Fragments(cmsModule = cmsModule)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * center's paging block, whose fields come from the Paging fragment.
     */
    data class PagingOutput(
        val __typename: String = "PagingOutput",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PagingOutput.__typename)
            // The paging fields are written flat into this object, beside __typename.
            this@PagingOutput.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PagingOutput = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                PagingOutput(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<PagingOutput> = ResponseFieldMapper.invoke { PagingOutput(it) }
        }

        data class Fragments(
            val paging: Paging
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(paging.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Paging reads its fields from the current object; a null result throws
                    // through the !!.
                    val paging = readFragment<Paging>(RESPONSE_FIELDS[0]) { reader ->
                        Paging(reader)
                    }!!
                    Fragments(paging = paging)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * The center module list. The data list, its entries and paging are all nullable, so each may
     * be missing independently.
     */
    data class Center(
        val __typename: String = "CmsModuleList",
        val data: List<Data2?>?,
        val paging: PagingOutput?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Center.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@Center.data) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            // paging is written through its own marshaller, or as null when it is absent.
            writer.writeObject(RESPONSE_FIELDS[2], this@Center.paging?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("data", "data", null, true, null),
                ResponseField.forObject("paging", "paging", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Center = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Maps each list item to Data2; null items and a null list pass through as null.
                val data = readList<Data2>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Data2> { reader -> Data2(reader) }
                }
                val paging = readObject<PagingOutput>(RESPONSE_FIELDS[2]) { reader ->
                    PagingOutput(reader)
                }
                Center(
                    __typename = __typename,
                    data = data,
                    paging = paging
                )
            }

            fun Mapper(): ResponseFieldMapper<Center> = ResponseFieldMapper.invoke { Center(it) }
        }
    }

    /**
     * Page title and description; only __typename is required.
     */
    data class PageContent(
        val __typename: String = "PageContent",
        val pageTitle: String?,
        val pageDesc: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PageContent.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@PageContent.pageTitle)
            writer.writeString(RESPONSE_FIELDS[2], this@PageContent.pageDesc)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("pageTitle", "pageTitle", null, true, null),
                ResponseField.forString("pageDesc", "pageDesc", null, true, null)
            )

            /**
             * pageTitle and pageDesc are read without !!, so null values are kept.
             */
            operator fun invoke(reader: ResponseReader): PageContent = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val pageTitle = readString(RESPONSE_FIELDS[1])
                val pageDesc = readString(RESPONSE_FIELDS[2])
                PageContent(
                    __typename = __typename,
                    pageTitle = pageTitle,
                    pageDesc = pageDesc
                )
            }

            fun Mapper(): ResponseFieldMapper<PageContent> = ResponseFieldMapper.invoke { PageContent(it) }
        }
    }

    /**
     * Wrapper around the page's content block; pageContent may be null.
     */
    data class PageMetaData(
        val __typename: String = "PageMetaData",
        val pageContent: PageContent?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PageMetaData.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@PageMetaData.pageContent?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("pageContent", "pageContent", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): PageMetaData = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val pageContent = readObject<PageContent>(RESPONSE_FIELDS[1]) { reader ->
                    PageContent(reader)
                }
                PageMetaData(
                    __typename = __typename,
                    pageContent = pageContent
                )
            }

            fun Mapper(): ResponseFieldMapper<PageMetaData> = ResponseFieldMapper.invoke { PageMetaData(it) }
        }
    }

    /**
     * The cmsTheme object of this query, carrying header, center and page metadata; header and
     * center both take the dataArgs variable.
     */
    data class CmsTheme(
        val __typename: String = "CmsTheme",
        val imageRoutePath: String?,
        val header: Header?,
        val center: Center?,
        val pageMetaData: PageMetaData?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CmsTheme.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@CmsTheme.imageRoutePath)
            writer.writeObject(RESPONSE_FIELDS[2], this@CmsTheme.header?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], this@CmsTheme.center?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], this@CmsTheme.pageMetaData?.marshaller())
        }

        companion object {
            /**
             * header binds only dataArgs, and center binds offset and dataArgs. Neither has a
             * limit argument, so this query sends no limit for center.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("imageRoutePath", "imageRoutePath", null, true, null),
                ResponseField.forObject("header", "header", mapOf<String, Any>("dataArgs" to mapOf("kind" to "Variable", "variableName" to "dataArgs")), true, null),
                ResponseField.forObject("center", "center", mapOf<String, Any>("offset" to mapOf("kind" to "Variable", "variableName" to "offset"), "dataArgs" to mapOf("kind" to "Variable", "variableName" to "dataArgs")), true, null),
                ResponseField.forObject("pageMetaData", "pageMetaData", null, true, null)
            )

            /**
             * Reads the five fields in declared order. A failure in any nested invoke, such as a
             * null __typename, aborts the whole CmsTheme.
             */
            operator fun invoke(reader: ResponseReader): CmsTheme = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val imageRoutePath = readString(RESPONSE_FIELDS[1])
                val header = readObject<Header>(RESPONSE_FIELDS[2]) { reader ->
                    Header(reader)
                }
                val center = readObject<Center>(RESPONSE_FIELDS[3]) { reader ->
                    Center(reader)
                }
                val pageMetaData = readObject<PageMetaData>(RESPONSE_FIELDS[4]) { reader ->
                    PageMetaData(reader)
                }
                CmsTheme(
                    __typename = __typename,
                    imageRoutePath = imageRoutePath,
                    header = header,
                    center = center,
                    pageMetaData = pageMetaData
                )
            }

            fun Mapper(): ResponseFieldMapper<CmsTheme> = ResponseFieldMapper.invoke { CmsTheme(it) }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId; nothing in this class checks it against the document.
         */
        const val OPERATION_ID: String = "ac5ea7c131e2079f4acc0b105c2051f431ae583ad44d13f5689156aca56bf5f6"

        /**
         * Minified once when the companion is initialized. The non-null variables (shopId,
         * pageType) match the plain constructor parameters, and the nullable ones match the Input
         * parameters. offset and dataArgs may be omitted from the variables even though the
         * document declares them. Both fragment definitions are appended because the header,
         * center and paging selections spread them. Each selection must have a RESPONSE_FIELDS
         * entry with the same name for the readers to find it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetCmsPageWithHeader(\$shopId: Int!, \$pageType: String!, \$pathName: String, \$offset: Int, \$dataArgs: DataArguments) {\n" +
            "  cmsTheme(shopId: \$shopId, pageType: \$pageType, pathName: \$pathName) {\n" +
            "    __typename\n" +
            "    imageRoutePath\n" +
            "    header(dataArgs: \$dataArgs) {\n" +
            "      __typename\n" +
            "      data {\n" +
            "        __typename\n" +
            "        ...CmsModule\n" +
            "      }\n" +
            "    }\n" +
            "    center(offset: \$offset, dataArgs: \$dataArgs) {\n" +
            "      __typename\n" +
            "      data {\n" +
            "        __typename\n" +
            "        ...CmsModule\n" +
            "      }\n" +
            "      paging {\n" +
            "        __typename\n" +
            "        ...Paging\n" +
            "      }\n" +
            "    }\n" +
            "    pageMetaData {\n" +
            "      __typename\n" +
            "      pageContent {\n" +
            "        __typename\n" +
            "        pageTitle\n" +
            "        pageDesc\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment CmsModule on CmsModule {\n" +
            "  __typename\n" +
            "  id\n" +
            "  moduleKey\n" +
            "  attributes\n" +
            "  data\n" +
            "}\n" +
            "fragment Paging on PagingOutput {\n" +
            "  __typename\n" +
            "  length\n" +
            "  totalLength\n" +
            "  next\n" +
            "}"
        )

        /**
         * Returned by name(); it matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetCmsPageWithHeader"
        }
    }
}
