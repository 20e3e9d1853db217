package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.TelreMexResponse
import com.torlanix.graphql.api.type.ItemTagFilter
import java.io.IOException
import sn.c_2
import sn.g_2
import w.i_2
import w.l_2
import w.m_2
import w.n_2
import w.o_2
import w.p_2
import w.r_2
import y.f_2
import y.h_2
import y.k_2
import y.u_2

/**
 * Paged sale-page query for one shop category. shopId, categoryId, telreMexStartIndex and
 * telreMexCount are Int! in QUERY_DOCUMENT and always sent. Every other variable is optional
 * and is sent only when its b flag is set.
 */
data class Android_getSalePagePagingQuery(
    val shopId: Int,
    val categoryId: Int,
    val telreMexOrderBy: i_2<String?> = i_2(null, false),
    val telreMexIsCuratorable: i_2<Boolean?> = i_2(null, false),
    val telreMexStartIndex: Int,
    val telreMexCount: Int,
    val locationId: i_2<Int?> = i_2(null, false),
    val shippingType: i_2<List<String?>?> = i_2(null, false),
    val serviceType: i_2<String?> = i_2(null, false),
    val tagFilters: i_2<List<ItemTagFilter?>?> = i_2(null, false),
    val tagShowMore: i_2<Boolean?> = i_2(null, false),
    val maxPrice: i_2<Double?> = i_2(null, false),
    val minPrice: i_2<Double?> = i_2(null, false),
    val payType: i_2<List<String?>?> = i_2(null, false)
) : n_2<Android_getSalePagePagingQuery.Data, Android_getSalePagePagingQuery.Data, l_2.b_2> {

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, in the same order as the
     * four-argument overload, so the full query text is included.
     */
    override fun composeRequestBody(scalarTypeAdapters: r_2): g_2 = h_2.a(this, false, true, scalarTypeAdapters)

    override fun name(): m_2 = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: sn.f_2, scalarTypeAdapters: r_2): o_2<Data> = u_2.b(source, this, scalarTypeAdapters)

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseFieldMapper(): y.m_2<Data> {
        return object : y.m_2<Data> {
            override fun map(responseReader: y.p_2): Data = Data.invoke(responseReader)
        }
    }

    override fun variables(): l_2.b_2 {
        return variables
    }

    /**
     * Uses the r_2.c_4 adapter set. The parse overloads that take no adapters use the same set.
     */
    override fun composeRequestBody(): g_2 = composeRequestBody(r_2.c_4)

    @Throws(IOException::class)
    override fun parse(byteString: g_2, scalarTypeAdapters: r_2): o_2<Data> {
        val buffer = c_2()
        buffer.V(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: sn.f_2): o_2<Data> = parse(source, r_2.c_4)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: r_2
    ): g_2 = h_2.a(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    @Throws(IOException::class)
    override fun parse(byteString: g_2): o_2<Data> = parse(byteString, r_2.c_4)

    @Transient
    private val variables: l_2.b_2 = object : l_2.b_2 {
        override fun valueMap(): Map<String, Any?> {
            // A fresh map is built on every call, in declaration order. marshal below must write
            // the same keys under the same conditions, so change both together.
            return mutableMapOf<String, Any?>().apply {
                this["shopId"] = shopId
                this["categoryId"] = categoryId
                // A nullable variable is put in the map only when its b flag is set. With the
                // default i_2(null, false) the key is left out entirely rather than mapped to
                // null.
                if (telreMexOrderBy.b) {
                    this["telreMexOrderBy"] = telreMexOrderBy.a
                }
                if (telreMexIsCuratorable.b) {
                    this["telreMexIsCuratorable"] = telreMexIsCuratorable.a
                }
                this["telreMexStartIndex"] = telreMexStartIndex
                this["telreMexCount"] = telreMexCount
                if (locationId.b) {
                    this["locationId"] = locationId.a
                }
                if (shippingType.b) {
                    this["shippingType"] = shippingType.a
                }
                if (serviceType.b) {
                    this["serviceType"] = serviceType.a
                }
                if (tagFilters.b) {
                    this["tagFilters"] = tagFilters.a
                }
                if (tagShowMore.b) {
                    this["tagShowMore"] = tagShowMore.a
                }
                if (maxPrice.b) {
                    this["maxPrice"] = maxPrice.a
                }
                if (minPrice.b) {
                    this["minPrice"] = minPrice.a
                }
                if (payType.b) {
                    this["payType"] = payType.a
                }
            }
        }

        // Each optional variable is written only when its b flag is set, matching valueMap. A set
        // flag with a null list still writes the key, passing null instead of a list writer.
        override fun marshaller(): f_2 {
            return object : f_2 {
                @Throws(IOException::class)
                override fun marshal(writer: y.g_2) {
                    writer.d("shopId", shopId)
                    writer.d("categoryId", categoryId)
                    if (telreMexOrderBy.b) {
                        writer.writeString("telreMexOrderBy", telreMexOrderBy.a)
                    }
                    if (telreMexIsCuratorable.b) {
                        writer.c("telreMexIsCuratorable", telreMexIsCuratorable.a)
                    }
                    writer.d("telreMexStartIndex", telreMexStartIndex)
                    writer.d("telreMexCount", telreMexCount)
                    if (locationId.b) {
                        writer.d("locationId", locationId.a)
                    }
                    if (shippingType.b) {
                        writer.f("shippingType", shippingType.a?.let { value ->
                            object : y.g_2.b_2 {
                                @Throws(IOException::class)
                                override fun write(listItemWriter: y.g_2.a_2) {
                                    value.forEach { item ->
                                        listItemWriter.a(item)
                                    }
                                }
                            }
                        })
                    }
                    if (serviceType.b) {
                        writer.writeString("serviceType", serviceType.a)
                    }
                    if (tagFilters.b) {
                        // Each filter is written as a nested object through its own marshaller. A
                        // null entry in the list is passed on as null.
                        writer.f("tagFilters", tagFilters.a?.let { value ->
                            object : y.g_2.b_2 {
                                @Throws(IOException::class)
                                override fun write(listItemWriter: y.g_2.a_2) {
                                    value.forEach { item ->
                                        listItemWriter.b(item?.marshaller())
                                    }
                                }
                            }
                        })
                    }
                    if (tagShowMore.b) {
                        writer.c("tagShowMore", tagShowMore.a)
                    }
                    if (maxPrice.b) {
                        writer.b("maxPrice", maxPrice.a)
                    }
                    if (minPrice.b) {
                        writer.b("minPrice", minPrice.a)
                    }
                    if (payType.b) {
                        writer.f("payType", payType.a?.let { value ->
                            object : y.g_2.b_2 {
                                @Throws(IOException::class)
                                override fun write(listItemWriter: y.g_2.a_2) {
                                    value.forEach { item ->
                                        listItemWriter.a(item)
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the data unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * shopCategory is nullable and is written as null when absent.
     */
    data class Data(
        val shopCategory: ShopCategory?
    ) : l_2.a_2 {
        override fun marshaller(): y.n_2 {
            return y.n_2 { writer ->
                writer.c(RESPONSE_FIELDS[0], shopCategory?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments refer to query variables by name. Renaming a variable means updating
             * these maps as well as valueMap, marshal and QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                p_2(
                    p_2.d_2.OBJECT,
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

            fun Mapper(): y.m_2<Data> {
                return object : y.m_2<Data> {
                    override fun map(responseReader: y.p_2): Data = Data.invoke(responseReader)
                }
            }

            operator fun invoke(reader: y.p_2): Data {
                return Data(
                    shopCategory = reader.g(RESPONSE_FIELDS[0]) { ShopCategory.invoke(it) }
                )
            }
        }
    }

    data class ShopCategory(
        val __typename: String = "ShopCategory",
        val telreMex: TelreMex?
    ) {
        fun marshaller(): y.n_2 {
            return y.n_2 { writer ->
                writer.h(RESPONSE_FIELDS[0], __typename)
                writer.c(RESPONSE_FIELDS[1], telreMex?.marshaller())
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
                p_2(
                    p_2.d_2.STRING,
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                ),
                p_2(
                    p_2.d_2.OBJECT,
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

            fun Mapper(): y.m_2<ShopCategory> {
                return object : y.m_2<ShopCategory> {
                    override fun map(responseReader: y.p_2): ShopCategory = ShopCategory.invoke(responseReader)
                }
            }

            /**
             * __typename is required, and the !! throws a NullPointerException if the response
             * omits it. telreMex may come back null.
             */
            operator fun invoke(reader: y.p_2): ShopCategory {
                return ShopCategory(
                    __typename = reader.c(RESPONSE_FIELDS[0])!!,
                    telreMex = reader.g(RESPONSE_FIELDS[1]) { TelreMex.invoke(it) }
                )
            }
        }
    }

    data class TelreMex(
        val __typename: String = "TelreMexResponse",
        val fragments: Fragments
    ) {
        /**
         * Fragment fields are written through the same writer right after __typename, so the
         * marshalled object stays flat and mirrors how invoke reads it.
         */
        fun marshaller(): y.n_2 {
            return y.n_2 { writer ->
                writer.h(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                p_2(
                    p_2.d_2.STRING,
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                ),
                p_2(
                    p_2.d_2.STRING,
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                )
            )

            fun Mapper(): y.m_2<TelreMex> {
                return object : y.m_2<TelreMex> {
                    override fun map(responseReader: y.p_2): TelreMex = TelreMex.invoke(responseReader)
                }
            }

            /**
             * The same reader is handed to Fragments because the spread fragment's fields sit in
             * the same response object as __typename, not under a nested key.
             */
            operator fun invoke(reader: y.p_2): TelreMex {
                return TelreMex(
                    __typename = reader.c(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        data class Fragments(
            val telreMexResponse: TelreMexResponse
        ) {
            fun marshaller(): y.n_2 {
                return y.n_2 { writer ->
                    writer.e(telreMexResponse.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    p_2(
                        p_2.d_2.FRAGMENT,
                        "__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    )
                )

                fun Mapper(): y.m_2<Fragments> {
                    return object : y.m_2<Fragments> {
                        override fun map(responseReader: y.p_2): Fragments = Fragments.invoke(responseReader)
                    }
                }

                /**
                 * The !! makes a missing TelreMexResponse fragment fail the whole parse with a
                 * NullPointerException instead of yielding a partial object.
                 */
                operator fun invoke(reader: y.p_2): Fragments {
                    return Fragments(
                        telreMexResponse = reader.b(RESPONSE_FIELDS[0]) { TelreMexResponse.invoke(it) }!!
                    )
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "d07452ba45a137765c18cb446337a303376c546c6d500e4cf364073fde588983"

        /**
         * trimMargin strips each line up to and including its leading |, so the text is sent
         * without the Kotlin indentation. Variable names and types here must agree with valueMap,
         * marshal and the RESPONSE_FIELDS argument maps.
         */
        val QUERY_DOCUMENT: String = k_2.a(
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

        val OPERATION_NAME: m_2 = object : m_2 {
            override fun name(): String = "android_getSalePagePaging"
        }
    }
}
