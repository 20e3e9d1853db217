/*
 * Defines one GraphQL query that sends a shop id, a NununiInput and a product flag, and returns
 * tag data, optional product lists and a shop category's product card attributes. The variables
 * object carries the three constructor values into the request. The argument maps in the nested
 * RESPONSE_FIELDS arrays refer back to those variables by name. The parse overloads all end in
 * SimpleOperationResponseParser, which calls responseFieldMapper and so Data.invoke, and each
 * nested type is built from its own reader in turn. Every marshaller writes the same fields back
 * in the order of the array its reader uses.
 */
package com.torlanix.graphql.api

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
import com.torlanix.graphql.api.type.NununiInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Smart tags of a category or sale page, with the products they lead to and the card settings of
 * the shop category.
 */
data class Android_nununiDataQuery(
    val shopId: Int,
    val input: NununiInput,
    val withProducts: Boolean
) : Query<Android_nununiDataQuery.Data, Android_nununiDataQuery.Data, Operation.Variables> {
    /**
     * Kept out of Java serialization. The equals, hashCode and copy of this data class use only
     * the three constructor properties, so two queries built with the same values compare equal.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call, keyed by GraphQL variable name. The keys must stay
        // "shopId", "input" and "withProducts", because the query document and the argument maps
        // in RESPONSE_FIELDS look values up under those names.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_nununiDataQuery.shopId
            this["input"] = this@Android_nununiDataQuery.input
            this["withProducts"] = this@Android_nununiDataQuery.withProducts
        }

        // Writes the same three values as valueMap into the request variables. input is written as
        // a nested object through its own marshaller, not as a scalar.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_nununiDataQuery.shopId)
            writer.writeObject("input", this@Android_nununiDataQuery.input.marshaller())
            writer.writeBoolean("withProducts", this@Android_nununiDataQuery.withProducts)
        }
    }

    /**
     * Identifies QUERY_DOCUMENT to the server when the request body is composed in persisted-query
     * mode.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed type and the exposed type, so nothing is wrapped and a null stays
     * null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the one instance built when the query was constructed.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for parsing: the response parser hands over a reader on the top-level data
     * object, and Data.invoke reads both root fields from it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Every other parse overload ends here. The adapters convert custom scalars, but every
     * response field in this query is read with a built-in string, int, double or boolean reader.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can consume them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to the default scalar adapters when the caller gives none.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default body is not a persisted-query request (false) and carries the full query
     * document (true).
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose both flags. For example, (true, false, adapters) asks for a
     * persisted-query body without the document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response. Either field is null whenever the response holds null for it.
     */
    data class Data(
        val nununiInfo: NununiInfo?,
        val shopCategory: ShopCategory?
    ) : Operation.Data {
        // Writes both root fields back. A null field goes out as a null object, because
        // ?.marshaller() yields null for it.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.nununiInfo?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[1], this@Data.shopCategory?.marshaller())
        }

        companion object {
            /**
             * Each argument map names the query variable that fills the argument, so nununiInfo's
             * "shopId" and "input" resolve to this query's shopId and input. The true flag marks
             * both fields as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("nununiInfo", "nununiInfo", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "input" to mapOf("kind" to "Variable", "variableName" to "input")), true, null),
                ResponseField.forObject("shopCategory", "shopCategory", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * Reads the two root objects in declaration order. The constructor lambda gets a
             * nested reader only when the field holds an object; otherwise the result is null.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val nununiInfo = readObject<NununiInfo>(RESPONSE_FIELDS[0]) { reader ->
                    NununiInfo(reader)
                }
                val shopCategory = readObject<ShopCategory>(RESPONSE_FIELDS[1]) { reader ->
                    ShopCategory(reader)
                }
                Data(
                    nununiInfo = nununiInfo,
                    shopCategory = shopCategory
                )
            }

            /**
             * Wraps the same parsing as invoke in a ResponseFieldMapper for callers that need one.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * A single tag entry. The field definitions require text and textList, while tagType and
     * tagValue may be null.
     */
    data class Tag(
        val __typename: String = "NununiTag",
        val text: String,
        val textList: List<String>,
        val tagType: String?,
        val tagValue: String?
    ) {
        /**
         * Writes the five fields in RESPONSE_FIELDS order. textList is written item by item as
         * strings.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Tag.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Tag.text)
            writer.writeList(RESPONSE_FIELDS[2], this@Tag.textList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
            writer.writeString(RESPONSE_FIELDS[3], this@Tag.tagType)
            writer.writeString(RESPONSE_FIELDS[4], this@Tag.tagValue)
        }

        companion object {
            /**
             * __typename, text and textList carry false for the nullable flag. invoke enforces
             * this with !!, so a missing value fails parsing instead of producing a null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("text", "text", null, false, null),
                ResponseField.forList("textList", "textList", null, false, null),
                ResponseField.forString("tagType", "tagType", null, true, null),
                ResponseField.forString("tagValue", "tagValue", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Tag = reader.run {
                // Throws NullPointerException when __typename is missing, which aborts parsing of
                // the whole response.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val text = readString(RESPONSE_FIELDS[1])!!
                // Both the list and every item must be present. For textList ["a", "b"] the result
                // is ["a", "b"], while a null list or ["a", null] throws at the !! checks.
                val textList = readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readString()
                }!!.map { it!! }
                // tagType and tagValue stay null when the response lacks them.
                val tagType = readString(RESPONSE_FIELDS[3])
                val tagValue = readString(RESPONSE_FIELDS[4])
                Tag(
                    __typename = __typename,
                    text = text,
                    textList = textList,
                    tagType = tagType,
                    tagValue = tagValue
                )
            }

            fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper.invoke { Tag(it) }
        }
    }

    /**
     * A single product. Every field except __typename is nullable, so a partial product still
     * parses.
     */
    data class ProductList(
        val __typename: String = "NununiProduct",
        val id: Int?,
        val title: String?,
        val imageSrc: String?,
        val price: Double?,
        val suggestPrice: Double?,
        val isSoldOut: Boolean?,
        val isComingSoon: Boolean?,
        val isFav: Boolean?
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order: id through writeInt, the two prices through
         * writeDouble and the three flags through writeBoolean, matching the readers in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ProductList.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@ProductList.id)
            writer.writeString(RESPONSE_FIELDS[2], this@ProductList.title)
            writer.writeString(RESPONSE_FIELDS[3], this@ProductList.imageSrc)
            writer.writeDouble(RESPONSE_FIELDS[4], this@ProductList.price)
            writer.writeDouble(RESPONSE_FIELDS[5], this@ProductList.suggestPrice)
            writer.writeBoolean(RESPONSE_FIELDS[6], this@ProductList.isSoldOut)
            writer.writeBoolean(RESPONSE_FIELDS[7], this@ProductList.isComingSoon)
            writer.writeBoolean(RESPONSE_FIELDS[8], this@ProductList.isFav)
        }

        companion object {
            /**
             * The marshaller and invoke share these index positions. Inserting an entry means
             * shifting every later index in both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("imageSrc", "imageSrc", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
                ResponseField.forBoolean("isComingSoon", "isComingSoon", null, true, null),
                ResponseField.forBoolean("isFav", "isFav", null, true, null)
            )

            /**
             * Reads each scalar at its index, and any missing field yields null. For example, a
             * product with only __typename and id 7 gives id 7 and null for the other seven
             * fields.
             */
            operator fun invoke(reader: ResponseReader): ProductList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])
                val title = readString(RESPONSE_FIELDS[2])
                val imageSrc = readString(RESPONSE_FIELDS[3])
                val price = readDouble(RESPONSE_FIELDS[4])
                val suggestPrice = readDouble(RESPONSE_FIELDS[5])
                val isSoldOut = readBoolean(RESPONSE_FIELDS[6])
                val isComingSoon = readBoolean(RESPONSE_FIELDS[7])
                val isFav = readBoolean(RESPONSE_FIELDS[8])
                ProductList(
                    __typename = __typename,
                    id = id,
                    title = title,
                    imageSrc = imageSrc,
                    price = price,
                    suggestPrice = suggestPrice,
                    isSoldOut = isSoldOut,
                    isComingSoon = isComingSoon,
                    isFav = isFav
                )
            }

            fun Mapper(): ResponseFieldMapper<ProductList> = ResponseFieldMapper.invoke { ProductList(it) }
        }
    }

    /**
     * Wraps the product list of one reply. The list itself may be null.
     */
    data class ProductInfo(
        val __typename: String = "NununiProductInfo",
        val productList: List<ProductList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ProductInfo.__typename)
            // Null items are written as null objects through value?.marshaller(), so the list
            // keeps its length.
            writer.writeList(RESPONSE_FIELDS[1], this@ProductInfo.productList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("productList", "productList", null, true, null)
            )

            /**
             * productList may be null and may hold nulls. A reply list of one product followed by
             * null yields two entries, the second one null; no element is dropped.
             */
            operator fun invoke(reader: ResponseReader): ProductInfo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val productList = readList<ProductList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<ProductList> { reader -> ProductList(reader) }
                }
                ProductInfo(
                    __typename = __typename,
                    productList = productList
                )
            }

            fun Mapper(): ResponseFieldMapper<ProductInfo> = ResponseFieldMapper.invoke { ProductInfo(it) }
        }
    }

    /**
     * Holds the tag list and the product info. The reply to productInfo depends on the
     * withProducts value sent as its argument.
     */
    data class NununiInfo(
        val __typename: String = "NununiInfo",
        val tags: List<Tag?>?,
        val productInfo: ProductInfo?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@NununiInfo.__typename)
            // Tags are written one by one, with null items as null objects.
            writer.writeList(RESPONSE_FIELDS[1], this@NununiInfo.tags) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[2], this@NununiInfo.productInfo?.marshaller())
        }

        companion object {
            /**
             * productInfo's argument map binds the field argument "include" to the withProducts
             * variable, matching productInfo(include: $withProducts) in the document. The
             * conditions parameter is null, so the client reads the field like any other nullable
             * object.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("tags", "tags", null, true, null),
                ResponseField.forObject("productInfo", "productInfo", mapOf<String, Any>("include" to mapOf("kind" to "Variable", "variableName" to "withProducts")), true, null)
            )

            /**
             * Reads __typename first, then the tag list and the product info. Both of these may
             * come back null.
             */
            operator fun invoke(reader: ResponseReader): NununiInfo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val tags = readList<Tag>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Tag> { reader -> Tag(reader) }
                }
                val productInfo = readObject<ProductInfo>(RESPONSE_FIELDS[2]) { reader ->
                    ProductInfo(reader)
                }
                NununiInfo(
                    __typename = __typename,
                    tags = tags,
                    productInfo = productInfo
                )
            }

            fun Mapper(): ResponseFieldMapper<NununiInfo> = ResponseFieldMapper.invoke { NununiInfo(it) }
        }
    }

    /**
     * Product card display settings. imgRatio is kept as the raw string from the response.
     */
    data class ProductCardAttribute(
        val __typename: String = "ProductCardAttribute",
        val isFavButtonVisible: Boolean?,
        val isShoppingCartButtonVisible: Boolean?,
        val imgRatio: String?
    ) {
        /**
         * Writes the four fields in RESPONSE_FIELDS order. Null flags and a null ratio are written
         * as nulls.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ProductCardAttribute.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@ProductCardAttribute.isFavButtonVisible)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@ProductCardAttribute.isShoppingCartButtonVisible)
            writer.writeString(RESPONSE_FIELDS[3], this@ProductCardAttribute.imgRatio)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isFavButtonVisible", "isFavButtonVisible", null, true, null),
                ResponseField.forBoolean("isShoppingCartButtonVisible", "isShoppingCartButtonVisible", null, true, null),
                ResponseField.forString("imgRatio", "imgRatio", null, true, null)
            )

            /**
             * Only __typename is required; the two flags and the ratio become null when absent.
             */
            operator fun invoke(reader: ResponseReader): ProductCardAttribute = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isFavButtonVisible = readBoolean(RESPONSE_FIELDS[1])
                val isShoppingCartButtonVisible = readBoolean(RESPONSE_FIELDS[2])
                val imgRatio = readString(RESPONSE_FIELDS[3])
                ProductCardAttribute(
                    __typename = __typename,
                    isFavButtonVisible = isFavButtonVisible,
                    isShoppingCartButtonVisible = isShoppingCartButtonVisible,
                    imgRatio = imgRatio
                )
            }

            fun Mapper(): ResponseFieldMapper<ProductCardAttribute> = ResponseFieldMapper.invoke { ProductCardAttribute(it) }
        }
    }

    /**
     * Category data is selected only for its card attributes, and that object may be null.
     */
    data class ShopCategory(
        val __typename: String = "ShopCategory",
        val productCardAttribute: ProductCardAttribute?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopCategory.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@ShopCategory.productCardAttribute?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("productCardAttribute", "productCardAttribute", null, true, null)
            )

            /**
             * Reads __typename, then the optional card attribute object through
             * ProductCardAttribute.invoke.
             */
            operator fun invoke(reader: ResponseReader): ShopCategory = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val productCardAttribute = readObject<ProductCardAttribute>(RESPONSE_FIELDS[1]) { reader ->
                    ProductCardAttribute(reader)
                }
                ShopCategory(
                    __typename = __typename,
                    productCardAttribute = productCardAttribute
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopCategory> = ResponseFieldMapper.invoke { ShopCategory(it) }
        }
    }

    companion object {
        /**
         * Identifies this exact document to the server in persisted-query requests.
         */
        const val OPERATION_ID: String = "4e83749846723ab8c99dbc7695fb6800b466a0542b64b160912604088617b1d1"

        /**
         * Minified once, when the companion object is first loaded. The escaped \$ produces
         * GraphQL variable references. Every selected field must match a RESPONSE_FIELDS entry,
         * and every variable must match a key in valueMap.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_nununiData(\$shopId: Int!, \$input: NununiInput!, \$withProducts: Boolean!) {\n" +
            "  nununiInfo(shopId: \$shopId, input: \$input) {\n" +
            "    __typename\n" +
            "    tags {\n" +
            "      __typename\n" +
            "      text\n" +
            "      textList\n" +
            "      tagType\n" +
            "      tagValue\n" +
            "    }\n" +
            "    productInfo(include: \$withProducts) {\n" +
            "      __typename\n" +
            "      productList {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "        imageSrc\n" +
            "        price\n" +
            "        suggestPrice\n" +
            "        isSoldOut\n" +
            "        isComingSoon\n" +
            "        isFav\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "  shopCategory(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    productCardAttribute {\n" +
            "      __typename\n" +
            "      isFavButtonVisible\n" +
            "      isShoppingCartButtonVisible\n" +
            "      imgRatio\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must match the operation name declared in QUERY_DOCUMENT, android_nununiData.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_nununiData"
        }
    }
}
