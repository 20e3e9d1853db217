/*
 * Builds one GraphQL query that fetches a paged list of sale pages for a shop category, and parses
 * its reply into typed objects. The constructor values feed the variables object. That object
 * exposes them both as a map and through a marshaller, and composeRequestBody combines that output
 * with QUERY_DOCUMENT into the request bytes. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to read a tree of Data, then
 * ShopCategory, then TelreMex, then Fragments, then TelreMexResponse. Each level reads its own
 * RESPONSE_FIELDS by index. The marshaller methods walk the same tree to write a parsed Data back
 * out. An instance holds no mutable state, and its variables object is built once, when the
 * instance is constructed.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.TelreMexResponse
import com.torlanix.graphql.api.type.ItemTagFilter
import java.io.IOException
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Paged sale-page query for one shop category. shopId, categoryId, telreMexStartIndex and
 * telreMexCount are Int! in QUERY_DOCUMENT and always sent. Every other variable is optional
 * and is sent only when its defined flag is set.
 */
data class Android_getSalePagePagingQuery(
    val shopId: Int,
    val categoryId: Int,
    val telreMexOrderBy: Input<String?> = Input.absent(),
    val telreMexIsCuratorable: Input<Boolean?> = Input.absent(),
    val telreMexStartIndex: Int,
    val telreMexCount: Int,
    val locationId: Input<Int?> = Input.absent(),
    val shippingType: Input<List<String?>?> = Input.absent(),
    val serviceType: Input<String?> = Input.absent(),
    val tagFilters: Input<List<ItemTagFilter?>?> = Input.absent(),
    val tagShowMore: Input<Boolean?> = Input.absent(),
    val maxPrice: Input<Double?> = Input.absent(),
    val minPrice: Input<Double?> = Input.absent(),
    val payType: Input<List<String?>?> = Input.absent()
) : Query<Android_getSalePagePagingQuery.Data, Android_getSalePagePagingQuery.Data, Operation.Variables> {

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, the same flags named in
     * the three-flag overload below, so this body carries the full query text rather than relying
     * on a persisted-query exchange.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Returns the shared OPERATION_NAME object from the companion, so every instance reports the
     * same name whatever its variables.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parse overloads that take a ByteString or no adapters all end up here, so any change to
     * parsing happens in one place.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Builds a fresh anonymous mapper on each call. It behaves like Data.Mapper(), because both
     * delegate to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
        }
    }

    /**
     * Returns the object built at construction, so repeated calls hand back the same Variables
     * instance rather than a new one.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Uses the ScalarTypeAdapters.DEFAULT adapter set. The parse overloads that take no adapters use the same set.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the ByteString into an okio Buffer, which is a BufferedSource, so the bytes can
        // reach the source-based parse with the caller's adapters unchanged.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * Uses the default adapters, which matches what the no-argument composeRequestBody uses when
     * it writes the request.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The most general compose overload. The one-argument overload fixes its flags to false and
     * true, so a caller needing another combination must come here.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * Takes two hops, ByteString to Buffer and then default adapters, before reaching the
     * source-based parse.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Because this property is declared in the class body and not in the constructor, the data
     * class equals, hashCode and copy ignore it. copy builds a new instance, and that instance
     * builds its own variables from its own fields.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new LinkedHashMap on each call, so entries keep insertion order. With every
        // optional left absent, the map holds exactly four entries: shopId, categoryId,
        // telreMexStartIndex and telreMexCount.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                // The non-null Int parameters go in unconditionally, matching their Int!
                // declarations in QUERY_DOCUMENT.
                this["shopId"] = shopId
                this["categoryId"] = categoryId
                // A nullable variable is put in the map only when its defined flag is set. With the
                // default Input.absent() the key is left out entirely rather than mapped to
                // null.
                if (telreMexOrderBy.defined) {
                    this["telreMexOrderBy"] = telreMexOrderBy.value
                }
                if (telreMexIsCuratorable.defined) {
                    this["telreMexIsCuratorable"] = telreMexIsCuratorable.value
                }
                // The two paging values sit between the optional entries only to follow the
                // declaration order. They are written whatever the state of the surrounding flags.
                this["telreMexStartIndex"] = telreMexStartIndex
                this["telreMexCount"] = telreMexCount
                if (locationId.defined) {
                    this["locationId"] = locationId.value
                }
                if (shippingType.defined) {
                    this["shippingType"] = shippingType.value
                }
                if (serviceType.defined) {
                    this["serviceType"] = serviceType.value
                }
                if (tagFilters.defined) {
                    this["tagFilters"] = tagFilters.value
                }
                if (tagShowMore.defined) {
                    this["tagShowMore"] = tagShowMore.value
                }
                if (maxPrice.defined) {
                    this["maxPrice"] = maxPrice.value
                }
                if (minPrice.defined) {
                    this["minPrice"] = minPrice.value
                }
                if (payType.defined) {
                    this["payType"] = payType.value
                }
            }
        }

        // Each optional variable is written only when its defined flag is set, matching valueMap. A set
        // flag with a null list still writes the key, passing null instead of a list writer.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    // Field writes run in the same order as the valueMap entries, so the JSON body
                    // and the map list variables in matching order.
                    writer.writeInt("shopId", shopId)
                    writer.writeInt("categoryId", categoryId)
                    if (telreMexOrderBy.defined) {
                        writer.writeString("telreMexOrderBy", telreMexOrderBy.value)
                    }
                    if (telreMexIsCuratorable.defined) {
                        writer.writeBoolean("telreMexIsCuratorable", telreMexIsCuratorable.value)
                    }
                    writer.writeInt("telreMexStartIndex", telreMexStartIndex)
                    writer.writeInt("telreMexCount", telreMexCount)
                    if (locationId.defined) {
                        // The value can be null here when the flag is set with a null value. The
                        // key is then written with a null value instead of being skipped.
                        writer.writeInt("locationId", locationId.value)
                    }
                    if (shippingType.defined) {
                        // The lambda captures the list and defers iteration to the ListWriter.
                        // Items are emitted in list order only when the writer calls write.
                        writer.writeList("shippingType", shippingType.value?.let { value ->
                            object : InputFieldWriter.ListWriter {
                                @Throws(IOException::class)
                                override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                                    value.forEach { item ->
                                        listItemWriter.writeString(item)
                                    }
                                }
                            }
                        })
                    }
                    // This is a plain string, not a list, even though shippingType and payType are
                    // lists.
                    if (serviceType.defined) {
                        writer.writeString("serviceType", serviceType.value)
                    }
                    if (tagFilters.defined) {
                        // Each ItemTagFilter element writes itself through its own marshaller. A
                        // null element passes null to writeObject instead of being dropped, so
                        // list positions are kept.
                        writer.writeList("tagFilters", tagFilters.value?.let { value ->
                            object : InputFieldWriter.ListWriter {
                                @Throws(IOException::class)
                                override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                                    value.forEach { item ->
                                        listItemWriter.writeObject(item?.marshaller())
                                    }
                                }
                            }
                        })
                    }
                    if (tagShowMore.defined) {
                        writer.writeBoolean("tagShowMore", tagShowMore.value)
                    }
                    // Both price bounds go out as Double through writeDouble, matching the Float
                    // type in QUERY_DOCUMENT. Nothing here checks that minPrice is no greater than
                    // maxPrice.
                    if (maxPrice.defined) {
                        writer.writeDouble("maxPrice", maxPrice.value)
                    }
                    if (minPrice.defined) {
                        writer.writeDouble("minPrice", minPrice.value)
                    }
                    if (payType.defined) {
                        // Built the same way as shippingType. An empty list still writes the key
                        // with zero items, while a null list writes the key with no ListWriter.
                        writer.writeList("payType", payType.value?.let { value ->
                            object : InputFieldWriter.ListWriter {
                                @Throws(IOException::class)
                                override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                                    value.forEach { item ->
                                        listItemWriter.writeString(item)
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Returns the fixed OPERATION_ID constant, which is identical for every instance whatever its
     * variables.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The query's Data and wrapped-data type parameters are the same class, so the parsed object
     * is passed through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the parsed tree. shopCategory is nullable because its ResponseField is built with
     * the optional flag set to true.
     */
    data class Data(
        val shopCategory: ShopCategory?
    ) : Operation.Data {
        /**
         * Writes shopCategory back using the same RESPONSE_FIELDS entry that invoke reads, so the
         * parsed and re-marshalled shapes stay in step.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
            }
        }

        companion object {
            /**
             * The argument maps do not hold values. They name the operation variables that fill
             * shopId and categoryId, here with identical argument and variable names.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "shopCategory",
                    "shopCategory",
                    mapOf<String, Any?>(
                        "shopId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        ),
                        "categoryId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "categoryId"
                        )
                    ),
                    true,
                    listOf()
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
                }
            }

            /**
             * The nested lambda runs only when the reader yields an object for shopCategory.
             * Otherwise the field stays null and no ShopCategory is built.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    shopCategory = reader.readObject(RESPONSE_FIELDS[0]) { ShopCategory.invoke(it) }
                )
            }
        }
    }

    data class ShopCategory(
        val __typename: String = "ShopCategory",
        val telreMex: TelreMex?
    ) {
        /**
         * Writes __typename before telreMex, following the index order of RESPONSE_FIELDS that
         * invoke also reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], telreMex?.marshaller())
            }
        }

        companion object {
            /**
             * Argument names differ from variable names here. startIndex reads
             * telreMexStartIndex and maxCount reads telreMexCount, as in QUERY_DOCUMENT.
             * For example, telreMexStartIndex = 20 with telreMexCount = 10 sends
             * startIndex 20 and maxCount 10.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                ),
                ResponseField.forObject(
                    "telreMex",
                    "telreMex",
                    mapOf<String, Any?>(
                        "startIndex" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "telreMexStartIndex"
                        ),
                        "maxCount" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "telreMexCount"
                        ),
                        "orderBy" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "telreMexOrderBy"
                        ),
                        "isCuratorable" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "telreMexIsCuratorable"
                        ),
                        "locationId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "locationId"
                        ),
                        "shippingType" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "shippingType"
                        ),
                        "serviceType" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "serviceType"
                        ),
                        "tagFilters" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "tagFilters"
                        ),
                        "tagShowMore" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "tagShowMore"
                        ),
                        "maxPrice" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "maxPrice"
                        ),
                        "minPrice" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "minPrice"
                        ),
                        "payType" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "payType"
                        )
                    ),
                    true,
                    listOf()
                )
            )

            /**
             * Gives a standalone mapper for reading a ShopCategory without going through Data. It
             * delegates to the same invoke.
             */
            fun Mapper(): ResponseFieldMapper<ShopCategory> {
                return object : ResponseFieldMapper<ShopCategory> {
                    override fun map(responseReader: ResponseReader): ShopCategory = ShopCategory.invoke(responseReader)
                }
            }

            /**
             * __typename is required, and the !! throws a NullPointerException if the response
             * omits it. telreMex may come back null.
             */
            operator fun invoke(reader: ResponseReader): ShopCategory {
                return ShopCategory(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    telreMex = reader.readObject(RESPONSE_FIELDS[1]) { TelreMex.invoke(it) }
                )
            }
        }
    }

    /**
     * Keeps only __typename as its own field. All other data lives in the TelreMexResponse
     * fragment held by fragments.
     */
    data class TelreMex(
        val __typename: String = "TelreMexResponse",
        val fragments: Fragments
    ) {
        /**
         * The fragment marshaller writes into this same writer, so the fragment's fields appear
         * flat beside __typename instead of under a nested key.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                )
            )

            fun Mapper(): ResponseFieldMapper<TelreMex> {
                return object : ResponseFieldMapper<TelreMex> {
                    override fun map(responseReader: ResponseReader): TelreMex = TelreMex.invoke(responseReader)
                }
            }

            /**
             * Reads __typename, then passes the same reader to Fragments.invoke, so the fragment
             * fields are read from this object's level and not from a child.
             */
            operator fun invoke(reader: ResponseReader): TelreMex {
                return TelreMex(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * Wraps the one fragment spread on this selection. telreMexResponse is non-null, so a
         * TelreMex can only exist with a parsed fragment.
         */
        data class Fragments(
            val telreMexResponse: TelreMexResponse
        ) {
            /**
             * writeFragment merges the fragment's own fields into the enclosing object, mirroring
             * how readFragment reads them back at the same level.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(telreMexResponse.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment entry keys on __typename and lists no type conditions.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf()
                    )
                )

                /**
                 * Lets the fragment holder be mapped on its own. It reads from whatever object the
                 * given reader is positioned on.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
                    }
                }

                /**
                 * The !! makes a missing TelreMexResponse fragment fail the whole parse with a
                 * NullPointerException instead of yielding a partial object.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        telreMexResponse = reader.readFragment(RESPONSE_FIELDS[0]) { TelreMexResponse.invoke(it) }!!
                    )
                }
            }
        }
    }

    companion object {
        /**
         * A fixed constant returned by operationId(). It is compared and sent as an opaque string,
         * never parsed.
         */
        const val OPERATION_ID: String = "d07452ba45a137765c18cb446337a303376c546c6d500e4cf364073fde588983"

        /**
         * Built once when the companion initializes. The raw string uses ${'$'} so each variable
         * keeps a literal dollar sign instead of starting a Kotlin template. trimMargin then
         * strips each leading pipe prefix, and the minifier compacts the text before it is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """query android_getSalePagePaging(${'$'}shopId: Int!, ${'$'}categoryId: Int!, ${'$'}telreMexOrderBy: String, ${'$'}telreMexIsCuratorable: Boolean, ${'$'}telreMexStartIndex: Int!, ${'$'}telreMexCount: Int!, ${'$'}locationId: Int, ${'$'}shippingType: [String!], ${'$'}serviceType: String, ${'$'}tagFilters: [ItemTagFilter], ${'$'}tagShowMore: Boolean, ${'$'}maxPrice: Float, ${'$'}minPrice: Float, ${'$'}payType: [String!]) {
                  |  shopCategory(shopId: ${'$'}shopId, categoryId: ${'$'}categoryId) {
                  |    __typename
                  |    telreMex(startIndex: ${'$'}telreMexStartIndex, maxCount: ${'$'}telreMexCount, orderBy: ${'$'}telreMexOrderBy, isCuratorable: ${'$'}telreMexIsCuratorable, locationId: ${'$'}locationId, shippingType: ${'$'}shippingType, serviceType: ${'$'}serviceType, tagFilters: ${'$'}tagFilters, tagShowMore: ${'$'}tagShowMore, maxPrice: ${'$'}maxPrice, minPrice: ${'$'}minPrice, payType: ${'$'}payType) {
                  |      __typename
                  |      ... TelreMexResponse
                  |    }
                  |  }
                  |}
                  |fragment TelreMexResponse on TelreMexResponse {
                  |  __typename
                  |  dataSource
                  |  listModeDef
                  |  orderByDef
                  |  telreMex {
                  |    __typename
                  |    ... SalePage
                  |  }
                  |  shopCategoryId
                  |  shopCategoryName
                  |  statusDef
                  |  totalSize
                  |  priceRange {
                  |    __typename
                  |    max
                  |    min
                  |  }
                  |  tags {
                  |    __typename
                  |    ...ProductTag
                  |  }
                  |}
                  |fragment SalePage on SalePage {
                  |  __typename
                  |  salePageId
                  |  title
                  |  price
                  |  isDynamicPic
                  |  dynamicPicUrl
                  |  picList
                  |  picUrl
                  |  suggestPrice
                  |  sellingStartDateTime
                  |  isSoldOut
                  |  isComingSoon
                  |  soldOutActionType
                  |  sellingQty
                  |}
                  |fragment ProductTag on ItemTag {
                  |  __typename
                  |  isGroupShowMore
                  |  groups {
                  |    __typename
                  |    groupDisplayName
                  |    groupId
                  |    isKeyShowMore
                  |    keys {
                  |      __typename
                  |      keyDisplayName
                  |      keyId
                  |    }
                  |  }
                  |}""".trimMargin()
        )

        /**
         * The returned name matches the operation name written at the start of QUERY_DOCUMENT,
         * android_getSalePagePaging. Both must change together.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getSalePagePaging"
        }
    }
}
