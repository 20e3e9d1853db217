/*
 * Defines one GraphQL query that fetches a shop category's metadata, product card display flags,
 * one page of listing data, and a list of layout template entries in a single request. Constructor
 * parameters become variables through two parallel paths: valueMap for a plain map, and the
 * marshaller for the request writer. Both paths include the required numbers every time and
 * include optional Inputs only when defined. Responses are parsed from nested data classes: each
 * companion's invoke reads its fields in RESPONSE_FIELDS order and hands nested objects and
 * fragment spreads to their own invoke. Each marshaller writes those fields back in the same
 * order.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.torlanix.graphql.api.fragment.LayoutTemplateData
import com.torlanix.graphql.api.fragment.TelreMexResponse
import com.torlanix.graphql.api.type.ItemTagFilter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Query for a category's initial page: category metadata, product card settings, one page of sale
 * pages starting at telreMexStartIndex with at most telreMexCount items, and the SpCatAd
 * layout template. Each optional filter defaults to an undefined Input and is then left out of the
 * request.
 */
data class Android_getSalePageInitQuery(
    val shopId: Int,
    val categoryId: Int,
    val telreMexOrderBy: Input<String> = Input.absent(),
    val telreMexIsCuratorable: Input<Boolean> = Input.absent(),
    val telreMexStartIndex: Int,
    val telreMexCount: Int,
    val templateTargetId: Input<String> = Input.absent(),
    val locationId: Input<Int> = Input.absent(),
    val shippingType: Input<List<String>> = Input.absent(),
    val serviceType: Input<String> = Input.absent(),
    val tagFilters: Input<List<ItemTagFilter?>?> = Input.absent(),
    val tagShowMore: Input<Boolean> = Input.absent(),
    val maxPrice: Input<Double> = Input.absent(),
    val minPrice: Input<Double> = Input.absent(),
    val payType: Input<List<String>?> = Input.absent()
) : Query<Android_getSalePageInitQuery.Data, Android_getSalePageInitQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed id from the companion; the request body composer receives this whole
     * operation, so the id travels with it.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified text built once when the companion initializes, so each call does not
     * minify the document again.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data doubles as the operation's data type and its wrapped result type, so wrapping just
     * hands the parsed value back.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Data(it) passes a ResponseReader, so it resolves to the companion's operator invoke rather
     * than the two-field constructor; parsing starts at the root there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Required variables (shopId, categoryId, start index, count) are always present. An
        // optional Input appears only when defined, so Input.absent() omits the key, while a
        // defined Input with a null value puts an explicit null in the map.
        override fun valueMap(): Map<String, Any?> {
            // A fresh map is built on every call, so callers may mutate the result without
            // affecting later calls or the query itself.
            return mutableMapOf<String, Any?>().apply {
                this["shopId"] = shopId
                this["categoryId"] = categoryId
                if (telreMexOrderBy.defined) {
                    this["telreMexOrderBy"] = telreMexOrderBy.value
                }
                if (telreMexIsCuratorable.defined) {
                    this["telreMexIsCuratorable"] = telreMexIsCuratorable.value
                }
                // Start index and count are plain Ints, so they are written unconditionally, just
                // like shopId and categoryId.
                this["telreMexStartIndex"] = telreMexStartIndex
                this["telreMexCount"] = telreMexCount
                if (templateTargetId.defined) {
                    this["templateTargetId"] = templateTargetId.value
                }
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

        // Writes the same keys as valueMap with type-specific writer calls. Example: shopId = 5,
        // categoryId = 12, start index 0, count 20, and only minPrice = Input.fromNullable(100.0)
        // produce writeInt calls for shopId, categoryId, telreMexStartIndex and telreMexCount,
        // then writeDouble("minPrice", 100.0), and nothing else.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("shopId", shopId)
            writer.writeInt("categoryId", categoryId)
            // A defined Input whose value is null still reaches the writer with a null value, so
            // the variable is sent as an explicit null rather than omitted.
            if (telreMexOrderBy.defined) {
                writer.writeString("telreMexOrderBy", telreMexOrderBy.value)
            }
            if (telreMexIsCuratorable.defined) {
                writer.writeBoolean("telreMexIsCuratorable", telreMexIsCuratorable.value)
            }
            writer.writeInt("telreMexStartIndex", telreMexStartIndex)
            writer.writeInt("telreMexCount", telreMexCount)
            if (templateTargetId.defined) {
                writer.writeString("templateTargetId", templateTargetId.value)
            }
            if (locationId.defined) {
                writer.writeInt("locationId", locationId.value)
            }
            if (shippingType.defined) {
                // A null list value passes a null ListWriter, which gives an explicit null. A
                // non-null list writes each element with writeString, so ["A", "B"] gives two item
                // writes and an empty list gives an empty array.
                writer.writeList("shippingType", shippingType.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { item -> listItemWriter.writeString(item) }
                    }
                })
            }
            if (serviceType.defined) {
                writer.writeString("serviceType", serviceType.value)
            }
            if (tagFilters.defined) {
                // Elements may be null: a null element becomes writeObject(null), and any other
                // element is written through its own marshaller as a nested input object.
                writer.writeList("tagFilters", tagFilters.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                    }
                })
            }
            if (tagShowMore.defined) {
                writer.writeBoolean("tagShowMore", tagShowMore.value)
            }
            if (maxPrice.defined) {
                writer.writeDouble("maxPrice", maxPrice.value)
            }
            if (minPrice.defined) {
                writer.writeDouble("minPrice", minPrice.value)
            }
            if (payType.defined) {
                // Same shape as shippingType, but the declared type also allows the whole list to
                // be null when the Input is defined.
                writer.writeList("payType", payType.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { item -> listItemWriter.writeString(item) }
                    }
                })
            }
        }
    }

    /**
     * Hands out the cached instance from the field above rather than building a new one per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * All parse overloads end here: the source and this operation go to
     * SimpleOperationResponseParser, and read failures surface as the declared IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply on this path.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The ByteString is copied into an okio Buffer, which is itself a BufferedSource. That
        // lets this overload reuse the source-based parse instead of duplicating it.
        val source = Buffer()
        source.write(byteString)
        return parse(source, scalarTypeAdapters)
    }

    /**
     * Chain for this overload: default adapters, then the Buffer wrap above, then
     * SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Matching the flag order of the three-argument overload, this sends autoPersistQueries =
     * false and withQueryDocument = true, so the full query text is always included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * The one overload that lets the caller pick both flags; the others fix them at false and
     * true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Same flags as the single-argument overload, with default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Root of the response; both fields are nullable, so a server null for either leaves the other
     * still usable.
     */
    data class Data(
        val shopCategory: ShopCategory?,
        val layoutTemplate: List<LayoutTemplate?>?
    ) : Operation.Data {
        // Writes the fields in RESPONSE_FIELDS order: shopCategory as a nested object, then
        // layoutTemplate as a list.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
            // A null list skips the loop, and each null element is written as a null object.
            writer.writeList(RESPONSE_FIELDS[1], layoutTemplate) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
        }

        companion object {
            /**
             * Argument maps tagged "kind" = "Variable" name a variable in valueMap to be
             * substituted. The plain strings for layoutCode, templateCode and targetType are
             * passed literally, matching the constants in QUERY_DOCUMENT. Indexes 0 and 1 here are
             * the ones marshaller and invoke use.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "shopCategory",
                    "shopCategory",
                    mapOf(
                        Pair("shopId", mapOf(Pair("kind", "Variable"), Pair("variableName", "shopId"))),
                        Pair("categoryId", mapOf(Pair("kind", "Variable"), Pair("variableName", "categoryId")))
                    ),
                    true,
                    null
                ),
                ResponseField.forList(
                    "layoutTemplate",
                    "layoutTemplate",
                    mapOf(
                        Pair("shopId", mapOf(Pair("kind", "Variable"), Pair("variableName", "shopId"))),
                        Pair("layoutCode", "MobileHome"),
                        Pair("templateCode", "SpCatAd"),
                        Pair("targetType", "ShopCategory"),
                        Pair("targetId", mapOf(Pair("kind", "Variable"), Pair("variableName", "templateTargetId")))
                    ),
                    true,
                    null
                )
            )

            /**
             * Gives a standalone mapper for Data, equivalent to calling invoke directly.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

            /**
             * Reads in RESPONSE_FIELDS order. A null shopCategory skips the nested ShopCategory
             * parse, and each list entry is read as its own object reader.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val shopCategory = reader.readObject<ShopCategory>(RESPONSE_FIELDS[0]) { ShopCategory(it) }
                val layoutTemplate = reader.readList<LayoutTemplate>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<LayoutTemplate> { LayoutTemplate(it) }
                }
                return Data(shopCategory, layoutTemplate)
            }
        }
    }

    /**
     * Category node; __typename defaults to the schema type name for hand-built instances, but
     * parsing always fills it from the response.
     */
    data class ShopCategory(
        val __typename: String = "ShopCategory",
        val categoryMetaData: CategoryMetaData?,
        val productCardAttribute: ProductCardAttribute?,
        val telreMex: TelreMex?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], categoryMetaData?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], productCardAttribute?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], telreMex?.marshaller())
        }

        companion object {
            /**
             * Index 3 maps twelve telreMex arguments to variables. An omitted optional Input has
             * no entry in valueMap for that variable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("categoryMetaData", "categoryMetaData", null, true, null),
                ResponseField.forObject("productCardAttribute", "productCardAttribute", null, true, null),
                ResponseField.forObject(
                    "telreMex",
                    "telreMex",
                    mapOf(
                        Pair("startIndex", mapOf(Pair("kind", "Variable"), Pair("variableName", "telreMexStartIndex"))),
                        Pair("maxCount", mapOf(Pair("kind", "Variable"), Pair("variableName", "telreMexCount"))),
                        Pair("orderBy", mapOf(Pair("kind", "Variable"), Pair("variableName", "telreMexOrderBy"))),
                        Pair("isCuratorable", mapOf(Pair("kind", "Variable"), Pair("variableName", "telreMexIsCuratorable"))),
                        Pair("locationId", mapOf(Pair("kind", "Variable"), Pair("variableName", "locationId"))),
                        Pair("shippingType", mapOf(Pair("kind", "Variable"), Pair("variableName", "shippingType"))),
                        Pair("serviceType", mapOf(Pair("kind", "Variable"), Pair("variableName", "serviceType"))),
                        Pair("tagFilters", mapOf(Pair("kind", "Variable"), Pair("variableName", "tagFilters"))),
                        Pair("tagShowMore", mapOf(Pair("kind", "Variable"), Pair("variableName", "tagShowMore"))),
                        Pair("maxPrice", mapOf(Pair("kind", "Variable"), Pair("variableName", "maxPrice"))),
                        Pair("minPrice", mapOf(Pair("kind", "Variable"), Pair("variableName", "minPrice"))),
                        Pair("payType", mapOf(Pair("kind", "Variable"), Pair("variableName", "payType")))
                    ),
                    true,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<ShopCategory> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): ShopCategory {
                // Declared non-optional, so the !! turns a missing __typename into a
                // NullPointerException instead of a half-built object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val categoryMetaData = reader.readObject<CategoryMetaData>(RESPONSE_FIELDS[1]) { CategoryMetaData(it) }
                val productCardAttribute =
                    reader.readObject<ProductCardAttribute>(RESPONSE_FIELDS[2]) { ProductCardAttribute(it) }
                val telreMex = reader.readObject<TelreMex>(RESPONSE_FIELDS[3]) { TelreMex(it) }
                return ShopCategory(__typename, categoryMetaData, productCardAttribute, telreMex)
            }
        }
    }

    /**
     * Wraps only the category filter; both this object and the filter inside it are nullable.
     */
    data class CategoryMetaData(
        val __typename: String = "CategoryMetaData",
        val categoryFilter: CategoryFilter?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], categoryFilter?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("categoryFilter", "categoryFilter", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<CategoryMetaData> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): CategoryMetaData {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val categoryFilter = reader.readObject<CategoryFilter>(RESPONSE_FIELDS[1]) { CategoryFilter(it) }
                return CategoryMetaData(__typename, categoryFilter)
            }
        }
    }

    /**
     * Leaf holding a single nullable flag.
     */
    data class CategoryFilter(
        val __typename: String = "CategoryFilter",
        val isEnableShopAttribute: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], isEnableShopAttribute)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnableShopAttribute", "isEnableShopAttribute", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<CategoryFilter> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): CategoryFilter {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // No !! here, so a null or absent flag simply stays null.
                val isEnableShopAttribute = reader.readBoolean(RESPONSE_FIELDS[1])
                return CategoryFilter(__typename, isEnableShopAttribute)
            }
        }
    }

    /**
     * Display settings for product cards. The three visibility flags are non-null, and only
     * imgRatio may be null.
     */
    data class ProductCardAttribute(
        val __typename: String = "SalePageProductCardAttribute",
        val isFavButtonVisible: Boolean,
        val isShoppingCartButtonVisible: Boolean,
        val isSoldCountVisible: Boolean,
        val imgRatio: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], isFavButtonVisible)
            writer.writeBoolean(RESPONSE_FIELDS[2], isShoppingCartButtonVisible)
            writer.writeBoolean(RESPONSE_FIELDS[3], isSoldCountVisible)
            writer.writeString(RESPONSE_FIELDS[4], imgRatio)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isFavButtonVisible", "isFavButtonVisible", null, false, null),
                ResponseField.forBoolean("isShoppingCartButtonVisible", "isShoppingCartButtonVisible", null, false, null),
                ResponseField.forBoolean("isSoldCountVisible", "isSoldCountVisible", null, false, null),
                ResponseField.forString("imgRatio", "imgRatio", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<ProductCardAttribute> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): ProductCardAttribute {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each !! means a null visibility flag in the response fails the whole parse with
                // a NullPointerException.
                val isFavButtonVisible = reader.readBoolean(RESPONSE_FIELDS[1])!!
                val isShoppingCartButtonVisible = reader.readBoolean(RESPONSE_FIELDS[2])!!
                val isSoldCountVisible = reader.readBoolean(RESPONSE_FIELDS[3])!!
                val imgRatio = reader.readString(RESPONSE_FIELDS[4])
                return ProductCardAttribute(
                    __typename,
                    isFavButtonVisible,
                    isShoppingCartButtonVisible,
                    isSoldCountVisible,
                    imgRatio
                )
            }
        }
    }

    /**
     * Wrapper whose real content lives in the TelreMexResponse fragment held by fragments.
     */
    data class TelreMex(
        val __typename: String = "TelreMexResponse",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields are written into the same writer as __typename, so the serialized
            // object stays flat, matching the "... TelreMexResponse" spread in the query.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<TelreMex> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): TelreMex {
                // __typename is read first, and then Fragments reads the fragment fields from this
                // same reader.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return TelreMex(__typename, fragments)
            }
        }

        /**
         * Holds the spread TelreMexResponse fragment, parsed from the same object as its
         * parent.
         */
        data class Fragments(
            val telreMexResponse: TelreMexResponse
        ) {
            /**
             * writeFragment hands the fragment's own marshaller to this writer, so its fields land
             * beside the parent's __typename.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(telreMexResponse.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! makes a missing fragment fail parsing with a NullPointerException
                    // instead of yielding a TelreMex without list data; telreMexResponse
                    // is non-null by type.
                    val telreMexResponse = reader.readFragment<TelreMexResponse>(RESPONSE_FIELDS[0]) {
                        TelreMexResponse(it)
                    }!!
                    return Fragments(telreMexResponse)
                }
            }
        }
    }

    /**
     * Wrapper for one layoutTemplate list entry; its content comes from the LayoutTemplateData
     * fragment.
     */
    data class LayoutTemplate(
        val __typename: String = "LayoutTemplateData",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Same flattening as TelreMex: fragment fields go into the parent's writer, matching
            // the "... LayoutTemplateData" spread.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<LayoutTemplate> = ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): LayoutTemplate {
                // Same order rule as TelreMex: __typename first, then the fragment reads from
                // the same reader.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return LayoutTemplate(__typename, fragments)
            }
        }

        /**
         * Holds the spread LayoutTemplateData fragment, read from the same object as its
         * LayoutTemplate parent.
         */
        data class Fragments(
            val layoutTemplateData: LayoutTemplateData
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(layoutTemplateData.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // As with TelreMexResponse, the !! turns a missing fragment into a
                    // NullPointerException rather than a LayoutTemplate without data.
                    val layoutTemplateData = reader.readFragment<LayoutTemplateData>(RESPONSE_FIELDS[0]) {
                        LayoutTemplateData(it)
                    }!!
                    return Fragments(layoutTemplateData)
                }
            }
        }
    }

    companion object {
        /**
         * The backslash before each dollar sign stops Kotlin string templating, so variable names
         * reach the server as written. Required Int! variables line up with the plain Int
         * constructor parameters, and nullable schema types line up with the Input parameters.
         * Float carries the Double price bounds. The fragment definitions appended after the
         * operation let the server resolve each spread, including the nested SalePage and
         * ProductTag spreads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_getSalePageInit"
            + "(\$shopId: Int!, \$categoryId: Int!, \$telreMexOrderBy: String, \$telreMexIsCuratorable: Boolean, \$telreMexStartIndex: Int!, \$telreMexCount: Int!, \$templateTargetId: String, \$locationId: Int, \$shippingType: [String!], \$serviceType: String, \$tagFilters: [ItemTagFilter], \$tagShowMore: Boolean, \$maxPrice: Float, \$minPrice: Float, \$payType: [String!]) {\n"
            + "  shopCategory(shopId: \$shopId, categoryId: \$categoryId) {\n"
            + "    __typename\n"
            + "    categoryMetaData {\n"
            + "      __typename\n"
            + "      categoryFilter {\n"
            + "        __typename\n"
            + "        isEnableShopAttribute\n"
            + "      }\n"
            + "    }\n"
            + "    productCardAttribute {\n"
            + "      __typename\n"
            + "      isFavButtonVisible\n"
            + "      isShoppingCartButtonVisible\n"
            + "      isSoldCountVisible\n"
            + "      imgRatio\n"
            + "    }\n"
            + "    telreMex(startIndex: \$telreMexStartIndex, maxCount: \$telreMexCount, orderBy: \$telreMexOrderBy, isCuratorable: \$telreMexIsCuratorable, locationId: \$locationId, shippingType: \$shippingType, serviceType: \$serviceType, tagFilters: \$tagFilters, tagShowMore: \$tagShowMore, maxPrice: \$maxPrice, minPrice: \$minPrice, payType: \$payType) {\n"
            + "      __typename\n"
            + "      ... TelreMexResponse\n"
            + "    }\n"
            + "  }\n"
            + "  layoutTemplate(shopId: \$shopId, layoutCode: \"MobileHome\", templateCode: \"SpCatAd\", targetType: \"ShopCategory\", targetId: \$templateTargetId) {\n"
            + "    __typename\n"
            + "    ... LayoutTemplateData\n"
            + "  }\n"
            + "}\n"
            + "fragment LayoutTemplateData on LayoutTemplateData {\n"
            + "  __typename\n"
            + "  act\n"
            + "  color\n"
            + "  displayDef\n"
            + "  link\n"
            + "  order\n"
            + "  picHeight\n"
            + "  picWidth\n"
            + "  picturePath {\n"
            + "    __typename\n"
            + "    fullUrl\n"
            + "    imagePath\n"
            + "    lastUpdatedTime\n"
            + "    rootUrl\n"
            + "  }\n"
            + "  price\n"
            + "  salePageId\n"
            + "  slaveTitle\n"
            + "  suggestPrice\n"
            + "  targetInfo {\n"
            + "    __typename\n"
            + "    targetAct\n"
            + "    targetId\n"
            + "    targetPosition\n"
            + "    targetProperty\n"
            + "    targetType\n"
            + "  }\n"
            + "  title\n"
            + "}\n"
            + "fragment TelreMexResponse on TelreMexResponse {\n"
            + "  __typename\n"
            + "  dataSource\n"
            + "  listModeDef\n"
            + "  orderByDef\n"
            + "  telreMex {\n"
            + "    __typename\n"
            + "    ... SalePage\n"
            + "  }\n"
            + "  shopCategoryId\n"
            + "  shopCategoryName\n"
            + "  statusDef\n"
            + "  totalSize\n"
            + "  priceRange {\n"
            + "    __typename\n"
            + "    max\n"
            + "    min\n"
            + "  }\n"
            + "  tags {\n"
            + "    __typename\n"
            + "    ...ProductTag\n"
            + "  }\n"
            + "}\n"
            + "fragment SalePage on SalePage {\n"
            + "  __typename\n"
            + "  salePageId\n"
            + "  title\n"
            + "  price\n"
            + "  isDynamicPic\n"
            + "  dynamicPicUrl\n"
            + "  picList\n"
            + "  picUrl\n"
            + "  suggestPrice\n"
            + "  sellingStartDateTime\n"
            + "  isSoldOut\n"
            + "  isComingSoon\n"
            + "  soldOutActionType\n"
            + "  sellingQty\n"
            + "}\n"
            + "fragment ProductTag on ItemTag {\n"
            + "  __typename\n"
            + "  isGroupShowMore\n"
            + "  groups {\n"
            + "    __typename\n"
            + "    groupDisplayName\n"
            + "    groupId\n"
            + "    isKeyShowMore\n"
            + "    keys {\n"
            + "      __typename\n"
            + "      keyDisplayName\n"
            + "      keyId\n"
            + "    }\n"
            + "  }\n"
            + "}")

        /**
         * Returned by operationId(); it is a fixed string and is not computed from QUERY_DOCUMENT
         * at runtime.
         */
        const val OPERATION_ID = "80e1eada4e459c6cedab9e3bc38aedb919286ed7d08d59b690fd1d89e1dbfca8"
        /**
         * The name returned here matches the operation name written at the start of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getSalePageInit"
        }
    }
}
