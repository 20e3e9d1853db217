/*
 * Runs a keyword product search in one shop and returns a single result object. That object holds
 * the matching sale pages under telreMex, plus paging data, a price range, a provider field and
 * filter tags. Only shopId and keyword are required. The other six filters are Apollo Input values
 * that default to absent, and the Variables object includes each one in valueMap and in the
 * written request only when it is defined. The response is read from Data to Search to Product,
 * and Product hands the same reader to Fragments, which parses the SearchResultResponse fragment
 * type.
 */
package com.torlanix.graphql.api.search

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
import com.torlanix.graphql.api.fragment.SearchResultResponse
import com.torlanix.graphql.api.type.ItemTagFilter
import com.torlanix.graphql.api.type.PagingInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * One page of the sale pages found for a keyword, with price range and tags to filter by.
 */
data class Android_searchProductByKeywordQuery(
    val shopId: Int,
    val keyword: String,
    val paging: Input<PagingInput> = Input.absent(),
    val tags: Input<List<ItemTagFilter>> = Input.absent(),
    val minPrice: Input<Double> = Input.absent(),
    val maxPrice: Input<Double> = Input.absent(),
    val orderBy: Input<String> = Input.absent(),
    val shopCategoryId: Input<Int> = Input.absent()
) : Query<Android_searchProductByKeywordQuery.Data, Android_searchProductByKeywordQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // shopId and keyword are always present. Each optional filter goes in only when its Input
        // is defined. For example, with paging and minPrice = 100.0 set and everything else
        // absent, the map has four keys: shopId, keyword, paging and minPrice.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_searchProductByKeywordQuery.shopId
            this["keyword"] = this@Android_searchProductByKeywordQuery.keyword
            // defined tells an absent Input apart from one that was explicitly set. A set Input
            // may still carry a null value, in which case the key goes into the map with null.
            if (this@Android_searchProductByKeywordQuery.paging.defined) {
                this["paging"] = this@Android_searchProductByKeywordQuery.paging.value
            }
            if (this@Android_searchProductByKeywordQuery.tags.defined) {
                this["tags"] = this@Android_searchProductByKeywordQuery.tags.value
            }
            if (this@Android_searchProductByKeywordQuery.minPrice.defined) {
                this["minPrice"] = this@Android_searchProductByKeywordQuery.minPrice.value
            }
            if (this@Android_searchProductByKeywordQuery.maxPrice.defined) {
                this["maxPrice"] = this@Android_searchProductByKeywordQuery.maxPrice.value
            }
            if (this@Android_searchProductByKeywordQuery.orderBy.defined) {
                this["orderBy"] = this@Android_searchProductByKeywordQuery.orderBy.value
            }
            if (this@Android_searchProductByKeywordQuery.shopCategoryId.defined) {
                this["shopCategoryId"] = this@Android_searchProductByKeywordQuery.shopCategoryId.value
            }
        }

        // Writes the same keys as valueMap, in the same order and under the same defined checks,
        // so both views of the variables agree. Editing one without the other makes them diverge.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_searchProductByKeywordQuery.shopId)
            writer.writeString("keyword", this@Android_searchProductByKeywordQuery.keyword)
            if (this@Android_searchProductByKeywordQuery.paging.defined) {
                // PagingInput writes itself through its own marshaller. A defined null value
                // passes null to writeObject.
                writer.writeObject("paging", this@Android_searchProductByKeywordQuery.paging.value?.marshaller())
            }
            if (this@Android_searchProductByKeywordQuery.tags.defined) {
                // A defined list is written item by item, each ItemTagFilter through its own
                // marshaller. A defined null list reaches writeList as null, because let is
                // skipped.
                writer.writeList("tags", this@Android_searchProductByKeywordQuery.tags.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
                })
            }
            if (this@Android_searchProductByKeywordQuery.minPrice.defined) {
                // The price bounds are written as doubles, matching the Float type of $minPrice
                // and $maxPrice in QUERY_DOCUMENT.
                writer.writeDouble("minPrice", this@Android_searchProductByKeywordQuery.minPrice.value)
            }
            if (this@Android_searchProductByKeywordQuery.maxPrice.defined) {
                writer.writeDouble("maxPrice", this@Android_searchProductByKeywordQuery.maxPrice.value)
            }
            if (this@Android_searchProductByKeywordQuery.orderBy.defined) {
                writer.writeString("orderBy", this@Android_searchProductByKeywordQuery.orderBy.value)
            }
            if (this@Android_searchProductByKeywordQuery.shopCategoryId.defined) {
                writer.writeInt("shopCategoryId", this@Android_searchProductByKeywordQuery.shopCategoryId.value)
            }
        }
    }

    /**
     * Returns the shared OPERATION_ID, the same for every combination of filters.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * This overload and the default-adapter overloads all lead to the stream overload above, which
     * uses this query's responseFieldMapper.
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
     * Lets the caller pick both flags. The two shorter overloads fix autoPersistQueries to false
     * and withQueryDocument to true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root with one nullable search field, which takes no arguments.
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
     * Holds only __typename itself. All result data comes through fragments, so callers reach it
     * as product.fragments.searchResultResponse.
     */
    data class Product(
        val __typename: String = "SearchResultResponse",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
            // The fragment marshaller writes into the same writer, so its fields sit alongside
            // __typename inside product rather than in a nested object.
            this@Product.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Product = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments gets the same reader after __typename, because the fragment's fields
                // live directly on the product object in the response.
                val fragments = Fragments(reader)
                Product(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { Product(it) }
        }

        /**
         * Wraps the one fragment this selection spreads, and that fragment is required to be
         * non-null.
         */
        data class Fragments(
            val searchResultResponse: SearchResultResponse
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(searchResultResponse.marshaller())
            }

            companion object {
                /**
                 * The single fragment entry, keyed on __typename with null conditions.
                 * readFragment below is driven by it.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! throws a NullPointerException on a null fragment result, so a Product
                    // never exists without its SearchResultResponse.
                    val searchResultResponse = readFragment<SearchResultResponse>(RESPONSE_FIELDS[0]) { reader ->
                        SearchResultResponse(reader)
                    }!!
                    Fragments(searchResultResponse = searchResultResponse)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * Wrapper under search. Its product field carries all eight search arguments.
     */
    data class Search(
        val __typename: String = "Search",
        val product: Product?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Search.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Search.product?.marshaller())
        }

        companion object {
            /**
             * product binds each of its eight arguments to the variable of the same name. This
             * array is constant, so it stays the same whichever filters a caller set; absent
             * filters are simply missing from valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("product", "product", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "keyword" to mapOf("kind" to "Variable", "variableName" to "keyword"), "paging" to mapOf("kind" to "Variable", "variableName" to "paging"), "tags" to mapOf("kind" to "Variable", "variableName" to "tags"), "minPrice" to mapOf("kind" to "Variable", "variableName" to "minPrice"), "maxPrice" to mapOf("kind" to "Variable", "variableName" to "maxPrice"), "orderBy" to mapOf("kind" to "Variable", "variableName" to "orderBy"), "shopCategoryId" to mapOf("kind" to "Variable", "variableName" to "shopCategoryId")), true, null)
            )

            /**
             * Reads __typename, then product. A null product field gives a Search whose product is
             * null.
             */
            operator fun invoke(reader: ResponseReader): Search = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val product = readObject<Product>(RESPONSE_FIELDS[1]) { reader ->
                    Product(reader)
                }
                Search(
                    __typename = __typename,
                    product = product
                )
            }

            fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper.invoke { Search(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "8b69683ef0cae18c8c13c663cdf5f33ddf1962da7c520e80c80231a7bb78b63d"

        /**
         * The operation is followed by every fragment it spreads: SearchResultResponse, plus the
         * SalePageFromSearch, Paging, PriceRangeFromSearch and ProductTag fragments nested inside
         * it. Removing one while it is still spread leaves the document referring to an undefined
         * fragment. The \$ escapes keep dollar signs literal, and minify runs once when the
         * companion object initializes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_searchProductByKeyword(\$shopId: Int!, \$keyword: String!, \$paging: PagingInput, \$tags: [ItemTagFilter!], \$minPrice: Float, \$maxPrice: Float, \$orderBy: String, \$shopCategoryId: Int) {\n" +
            "  search {\n" +
            "    __typename\n" +
            "    product(shopId: \$shopId, keyword: \$keyword, paging: \$paging, tags: \$tags, minPrice: \$minPrice, maxPrice: \$maxPrice, orderBy: \$orderBy, shopCategoryId: \$shopCategoryId) {\n" +
            "      __typename\n" +
            "      ...SearchResultResponse\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment SearchResultResponse on SearchResultResponse {\n" +
            "  __typename\n" +
            "  telreMex {\n" +
            "    __typename\n" +
            "    ...SalePageFromSearch\n" +
            "  }\n" +
            "  paging {\n" +
            "    __typename\n" +
            "    ...Paging\n" +
            "  }\n" +
            "  priceRange {\n" +
            "    __typename\n" +
            "    ...PriceRangeFromSearch\n" +
            "  }\n" +
            "  provider\n" +
            "  tags {\n" +
            "    __typename\n" +
            "    ...ProductTag\n" +
            "  }\n" +
            "}\n" +
            "fragment SalePageFromSearch on SalePageFromSearch {\n" +
            "  __typename\n" +
            "  salePageId\n" +
            "  title\n" +
            "  picList\n" +
            "  picUrl\n" +
            "  price\n" +
            "  suggestPrice\n" +
            "  isSoldOut\n" +
            "  sellingStartDateTime\n" +
            "  soldOutActionType\n" +
            "}\n" +
            "fragment Paging on PagingOutput {\n" +
            "  __typename\n" +
            "  length\n" +
            "  totalLength\n" +
            "  next\n" +
            "}\n" +
            "fragment PriceRangeFromSearch on PriceRange {\n" +
            "  __typename\n" +
            "  min\n" +
            "  max\n" +
            "}\n" +
            "fragment ProductTag on ItemTag {\n" +
            "  __typename\n" +
            "  isGroupShowMore\n" +
            "  groups {\n" +
            "    __typename\n" +
            "    groupDisplayName\n" +
            "    groupId\n" +
            "    isKeyShowMore\n" +
            "    keys {\n" +
            "      __typename\n" +
            "      keyDisplayName\n" +
            "      keyId\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Matches the operation name in the query header, android_searchProductByKeyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_searchProductByKeyword"
        }
    }
}
