/*
 * Builds and decodes the GraphQL query that fetches one shop category's CMS modules, its category
 * filter flag, its breadcrumbs and its sub-category tags, keyed by a shop id, a category id and a
 * shop-category flag. The three constructor values become request variables, and the request body
 * is composed from them and the minified query text. A response is parsed into Data, which reads
 * shopCategory and hands nested readers down to ShopCategory, CategoryMetaData and the list item
 * types. Each marshaller writes the same fields back out. Each nested type keeps a RESPONSE_FIELDS
 * array whose order must match both its invoke reader and its marshaller.
 */
package com.torlanix.graphql.api.telreMex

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
 * The navigation bar of a category: its CMS modules, breadcrumbs and sub-category tags.
 */
data class Android_getSalePageCategoryListWithCMSQuery(
    val shopId: Int,
    val id: Int,
    val isShopCategory: Boolean
) : Query<Android_getSalePageCategoryListWithCMSQuery.Data, Android_getSalePageCategoryListWithCMSQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Names here must match the $-variables in QUERY_DOCUMENT and the variableName entries in
        // Data's RESPONSE_FIELDS. The map is rebuilt on each call from the constructor values.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getSalePageCategoryListWithCMSQuery.shopId
            this["id"] = this@Android_getSalePageCategoryListWithCMSQuery.id
            this["isShopCategory"] = this@Android_getSalePageCategoryListWithCMSQuery.isShopCategory
        }

        // Writes the same three variables as typed input for the request body. Keep its names in
        // step with valueMap above.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getSalePageCategoryListWithCMSQuery.shopId)
            writer.writeInt("id", this@Android_getSalePageCategoryListWithCMSQuery.id)
            writer.writeBoolean("isShopCategory", this@Android_getSalePageCategoryListWithCMSQuery.isShopCategory)
        }
    }

    /**
     * Returns the fixed hex id. The composer sends it only when asked for automatic
     * persisted-query data.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The wrapped type of this Query is Data itself, so parsed Data, or null, passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this with the top-level reader, and Data's invoke starts all
     * nested reads from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The other parse overloads all end here, with the library parser reading the JSON response
     * and mapping its data part through responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so the stream-based overload above can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Default adapters are enough because this query selects only built-in String, Int and Boolean
     * scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * query text and no persisted-query hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose the flags. With autoPersistQueries true and withQueryDocument false,
     * the body identifies the query by OPERATION_ID instead of its text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response. shopCategory is declared nullable, so a null from the server yields
     * Data with a null shopCategory rather than an error.
     */
    data class Data(
        val shopCategory: ShopCategory?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.shopCategory?.marshaller())
        }

        companion object {
            /**
             * The argument map ties each field argument to a request variable. categoryId takes
             * its value from the variable named id, so a query built with id = 42 asks for
             * shopCategory(categoryId: 42). shopId and isShopCategory map by the same name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("shopCategory", "shopCategory", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "categoryId" to mapOf("kind" to "Variable", "variableName" to "id"), "isShopCategory" to mapOf("kind" to "Variable", "variableName" to "isShopCategory")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val shopCategory = readObject<ShopCategory>(RESPONSE_FIELDS[0]) { reader ->
                    ShopCategory(reader)
                }
                Data(
                    shopCategory = shopCategory
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One CMS module entry. Every field except __typename may be null.
     */
    data class CategoryModule(
        val __typename: String = "CategoryModule",
        val moduleType: String?,
        val isShowOnMobile: Boolean?,
        val displayRowNumber: Int?
    ) {
        /**
         * Writes each field at the same index that invoke reads it from, so RESPONSE_FIELDS order
         * is the contract between the two.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CategoryModule.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@CategoryModule.moduleType)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@CategoryModule.isShowOnMobile)
            writer.writeInt(RESPONSE_FIELDS[3], this@CategoryModule.displayRowNumber)
        }

        companion object {
            /**
             * The fourth argument of each factory marks nullability: __typename is required and
             * the other three are optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("moduleType", "moduleType", null, true, null),
                ResponseField.forBoolean("isShowOnMobile", "isShowOnMobile", null, true, null),
                ResponseField.forInt("displayRowNumber", "displayRowNumber", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CategoryModule = reader.run {
                // The !! throws NullPointerException when the response lacks __typename. Absent
                // optional fields below simply come back as null.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val moduleType = readString(RESPONSE_FIELDS[1])
                val isShowOnMobile = readBoolean(RESPONSE_FIELDS[2])
                val displayRowNumber = readInt(RESPONSE_FIELDS[3])
                CategoryModule(
                    __typename = __typename,
                    moduleType = moduleType,
                    isShowOnMobile = isShowOnMobile,
                    displayRowNumber = displayRowNumber
                )
            }

            fun Mapper(): ResponseFieldMapper<CategoryModule> = ResponseFieldMapper.invoke { CategoryModule(it) }
        }
    }

    /**
     * Holds a required __typename and one nullable Boolean, isEnableShopAttribute.
     */
    data class CategoryFilter(
        val __typename: String = "CategoryFilter",
        val isEnableShopAttribute: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CategoryFilter.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@CategoryFilter.isEnableShopAttribute)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnableShopAttribute", "isEnableShopAttribute", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CategoryFilter = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isEnableShopAttribute = readBoolean(RESPONSE_FIELDS[1])
                CategoryFilter(
                    __typename = __typename,
                    isEnableShopAttribute = isEnableShopAttribute
                )
            }

            fun Mapper(): ResponseFieldMapper<CategoryFilter> = ResponseFieldMapper.invoke { CategoryFilter(it) }
        }
    }

    /**
     * Groups the module list and the filter object. Both may be null, and the list may also hold
     * null entries.
     */
    data class CategoryMetaData(
        val __typename: String = "CategoryMetaData",
        val categoryModules: List<CategoryModule?>?,
        val categoryFilter: CategoryFilter?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CategoryMetaData.__typename)
            // A null list is written as null. Null items inside it are written as null objects, so
            // list positions are kept.
            writer.writeList(RESPONSE_FIELDS[1], this@CategoryMetaData.categoryModules) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[2], this@CategoryMetaData.categoryFilter?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("categoryModules", "categoryModules", null, true, null),
                ResponseField.forObject("categoryFilter", "categoryFilter", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CategoryMetaData = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // readList runs the lambda once per array element, each with its own item reader,
                // so a three-element JSON array becomes a three-element list.
                val categoryModules = readList<CategoryModule>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<CategoryModule> { reader -> CategoryModule(reader) }
                }
                val categoryFilter = readObject<CategoryFilter>(RESPONSE_FIELDS[2]) { reader ->
                    CategoryFilter(reader)
                }
                CategoryMetaData(
                    __typename = __typename,
                    categoryModules = categoryModules,
                    categoryFilter = categoryFilter
                )
            }

            fun Mapper(): ResponseFieldMapper<CategoryMetaData> = ResponseFieldMapper.invoke { CategoryMetaData(it) }
        }
    }

    /**
     * Breadcrumb and SubCategoryTag both read the GraphQL type CategoryDisplay with identical
     * fields. They are still distinct Kotlin types, so a value of one cannot be passed where the
     * other is expected.
     */
    data class Breadcrumb(
        val __typename: String = "CategoryDisplay",
        val categoryId: String?,
        val categoryName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Breadcrumb.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Breadcrumb.categoryId)
            writer.writeString(RESPONSE_FIELDS[2], this@Breadcrumb.categoryName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("categoryId", "categoryId", null, true, null),
                ResponseField.forString("categoryName", "categoryName", null, true, null)
            )

            /**
             * categoryId arrives as a String even though the query's id variable is an Int, so
             * comparing it with a request id needs a conversion.
             */
            operator fun invoke(reader: ResponseReader): Breadcrumb = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val categoryId = readString(RESPONSE_FIELDS[1])
                val categoryName = readString(RESPONSE_FIELDS[2])
                Breadcrumb(
                    __typename = __typename,
                    categoryId = categoryId,
                    categoryName = categoryName
                )
            }

            fun Mapper(): ResponseFieldMapper<Breadcrumb> = ResponseFieldMapper.invoke { Breadcrumb(it) }
        }
    }

    /**
     * Same shape and parsing as Breadcrumb, but filled from the subCategoryTags list.
     */
    data class SubCategoryTag(
        val __typename: String = "CategoryDisplay",
        val categoryId: String?,
        val categoryName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SubCategoryTag.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@SubCategoryTag.categoryId)
            writer.writeString(RESPONSE_FIELDS[2], this@SubCategoryTag.categoryName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("categoryId", "categoryId", null, true, null),
                ResponseField.forString("categoryName", "categoryName", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SubCategoryTag = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val categoryId = readString(RESPONSE_FIELDS[1])
                val categoryName = readString(RESPONSE_FIELDS[2])
                SubCategoryTag(
                    __typename = __typename,
                    categoryId = categoryId,
                    categoryName = categoryName
                )
            }

            fun Mapper(): ResponseFieldMapper<SubCategoryTag> = ResponseFieldMapper.invoke { SubCategoryTag(it) }
        }
    }

    /**
     * Main payload. Every nested object, list and list item is nullable, so consumers must handle
     * null at each level.
     */
    data class ShopCategory(
        val __typename: String = "ShopCategory",
        val categoryMetaData: CategoryMetaData?,
        val breadcrumbs: List<Breadcrumb?>?,
        val subCategoryTags: List<SubCategoryTag?>?,
        val isCuratorable: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopCategory.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@ShopCategory.categoryMetaData?.marshaller())
            writer.writeList(RESPONSE_FIELDS[2], this@ShopCategory.breadcrumbs) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[3], this@ShopCategory.subCategoryTags) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeBoolean(RESPONSE_FIELDS[4], this@ShopCategory.isCuratorable)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("categoryMetaData", "categoryMetaData", null, true, null),
                ResponseField.forList("breadcrumbs", "breadcrumbs", null, true, null),
                ResponseField.forList("subCategoryTags", "subCategoryTags", null, true, null),
                ResponseField.forBoolean("isCuratorable", "isCuratorable", null, true, null)
            )

            /**
             * Reads in RESPONSE_FIELDS order: the metadata object, then both lists, then the flag.
             * Each nested type gets a sub-reader scoped to its own JSON object.
             */
            operator fun invoke(reader: ResponseReader): ShopCategory = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val categoryMetaData = readObject<CategoryMetaData>(RESPONSE_FIELDS[1]) { reader ->
                    CategoryMetaData(reader)
                }
                val breadcrumbs = readList<Breadcrumb>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<Breadcrumb> { reader -> Breadcrumb(reader) }
                }
                val subCategoryTags = readList<SubCategoryTag>(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readObject<SubCategoryTag> { reader -> SubCategoryTag(reader) }
                }
                val isCuratorable = readBoolean(RESPONSE_FIELDS[4])
                ShopCategory(
                    __typename = __typename,
                    categoryMetaData = categoryMetaData,
                    breadcrumbs = breadcrumbs,
                    subCategoryTags = subCategoryTags,
                    isCuratorable = isCuratorable
                )
            }

            /**
             * Builds a ShopCategory from any reader positioned on such an object, without going
             * through Data.
             */
            fun Mapper(): ResponseFieldMapper<ShopCategory> = ResponseFieldMapper.invoke { ShopCategory(it) }
        }
    }

    companion object {
        /**
         * Hex id returned by operationId().
         */
        const val OPERATION_ID: String = "216a602bcea71c824556e9b3dc40001cc99d5cd91f1368ee17e6fc783c523bac"

        /**
         * Minified once when the companion loads. Its selection set must list exactly the fields
         * in each RESPONSE_FIELDS array, or reads will look for keys the server does not send.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getSalePageCategoryListWithCMS(\$shopId: Int!, \$id: Int!, \$isShopCategory: Boolean!) {\n" +
            "  shopCategory(shopId: \$shopId, categoryId: \$id, isShopCategory: \$isShopCategory) {\n" +
            "    __typename\n" +
            "    categoryMetaData {\n" +
            "      __typename\n" +
            "      categoryModules {\n" +
            "        __typename\n" +
            "        moduleType\n" +
            "        isShowOnMobile\n" +
            "        displayRowNumber\n" +
            "      }\n" +
            "      categoryFilter {\n" +
            "        __typename\n" +
            "        isEnableShopAttribute\n" +
            "      }\n" +
            "    }\n" +
            "    breadcrumbs {\n" +
            "      __typename\n" +
            "      categoryId\n" +
            "      categoryName\n" +
            "    }\n" +
            "    subCategoryTags {\n" +
            "      __typename\n" +
            "      categoryId\n" +
            "      categoryName\n" +
            "    }\n" +
            "    isCuratorable\n" +
            "  }\n" +
            "}"
        )

        /**
         * Matches the name after the query keyword in QUERY_DOCUMENT. The composer sends it as the
         * operation name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getSalePageCategoryListWithCMS"
        }
    }
}
