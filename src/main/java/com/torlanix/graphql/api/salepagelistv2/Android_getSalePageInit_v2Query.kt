/*
 * Defines an Apollo GraphQL query that fetches several things in one request: a shop category's
 * product card settings, a paged telreMex listing, the category's promotion list and a list of
 * layout templates. The constructor values become request variables through the variables object.
 * composeRequestBody pairs those variables with QUERY_DOCUMENT, and the parse overloads pass the
 * response through responseFieldMapper into Data. Each nested data class reads its fields by index
 * from a private RESPONSE_FIELDS array in invoke and writes them back by the same indices in
 * marshaller, so the array order and both methods must stay in step. Fragment data is read from
 * the same object reader as the enclosing __typename, not from a nested key.
 */
package com.torlanix.graphql.api.salepagelistv2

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.fragment.LayoutTemplateData
import com.torlanix.graphql.api.fragment.Promotion
import com.torlanix.graphql.api.fragment.TelreMexResponse
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * shopId, categoryId, telreMexStartIndex and telreMexCount are required by the document
 * (Int!). Every other variable is optional and defaults to absent.
 */
data class Android_getSalePageInit_v2Query (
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
): Query<Android_getSalePageInit_v2Query.Data, Android_getSalePageInit_v2Query.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Writes the variables JSON sent with the request. The four Int! variables are written
            // unconditionally, and each optional one is written only when its Input is defined.
            // Input.absent() leaves the key out entirely, while a defined Input that holds null
            // writes an explicit JSON null.
            override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
                writer.writeInt("shopId", shopId)
                writer.writeInt("categoryId", categoryId)
                // Example: telreMexOrderBy = Input.absent() and telreMexIsCuratorable =
                // Input.optional(true) produce variables with telreMexIsCuratorable set to true
                // and no telreMexOrderBy key at all.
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
                // A defined shippingType whose value is null skips the let block, so writeList
                // receives null and the variable is sent as JSON null. A defined empty list is
                // written as an empty array.
                if (shippingType.defined) {
                    // Items are written as strings in list order. List<String> cannot hold null
                    // items, which matches the [String!] element type declared in the document.
                    writer.writeList("shippingType", shippingType.value?.let { value ->
                        InputFieldWriter.ListWriter { listItemWriter ->
                            value.forEach { item ->
                                listItemWriter.writeString(item)
                            }
                        }
                    })
                }
                if (serviceType.defined) {
                    writer.writeString("serviceType", serviceType.value)
                }
            }

            // Produces the same keys under the same definedness rules as the marshaller, but as
            // raw values rather than JSON. This map is the variables view consulted outside body
            // writing, for example when the Variable-kind argument entries in RESPONSE_FIELDS are
            // resolved.
            override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
                put("shopId", shopId)
                put("categoryId", categoryId)
                if (telreMexOrderBy.defined) {
                    put("telreMexOrderBy", telreMexOrderBy.value)
                }
                if (telreMexIsCuratorable.defined) {
                    put("telreMexIsCuratorable", telreMexIsCuratorable.value)
                }
                put("telreMexStartIndex", telreMexStartIndex)
                put("telreMexCount", telreMexCount)
                if (templateTargetId.defined) {
                    put("templateTargetId", templateTargetId.value)
                }
                if (locationId.defined) {
                    put("locationId", locationId.value)
                }
                if (shippingType.defined) {
                    put("shippingType", shippingType.value)
                }
                if (serviceType.defined) {
                    put("serviceType", serviceType.value)
                }
            }
        }

    /**
     * Builds the request body with the full document text and no persisted-query extension, using
     * the caller's scalar adapters. All three composeRequestBody overloads go through the same
     * composer and differ only in which options are fixed.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters,
    )


    /**
     * Returns the shared companion object instead of creating a new OperationName on every call.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the JSON, calls
     * responseFieldMapper to build Data from the data object, and wraps the data and any errors in
     * a Response. An IOException from a malformed or truncated stream propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Returns the minified text computed once in the companion object, so the document is not
     * minified again on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Entry point for reading a response: the parser hands over a reader positioned on the data
     * object, and Data.invoke reads shopCategory and layoutTemplate from it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
    }

    /**
     * Returns the same instance every time. That instance reads the constructor properties when it
     * is used, and those are vals, so its output never changes after construction.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Same body as the adapter-taking overload, but with ScalarTypeAdapters.DEFAULT. The variables
     * declared in the document use only the built-in Int, String and Boolean types.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT,
    )

    /**
     * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload can read them. That
     * read consumes the buffer, not the caller's ByteString.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses default adapters. Custom scalars in the fragment selections would therefore be read
     * with the default handling, not with adapters registered elsewhere.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * This is the only overload that lets the caller choose the options. With autoPersistQueries
     * true, the composer adds OPERATION_ID as the persisted-query id. With withQueryDocument
     * false, the query text is left out, so the server must already recognise the operation by
     * that id.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters,
    )

    /**
     * Chains through the ByteString overload with default adapters, then the Buffer wrapper, then
     * the BufferedSource parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Returns the constant that the composer sends as the persisted-query id. It is paired with
     * QUERY_DOCUMENT in the same companion object.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The Query signature names Data for both the operation data and the wrapped data, so wrapping
     * is the identity. Null data, as in a response that carries only errors, stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Holds the single shopCategory response object. The document selects shopCategory twice with
     * identical arguments, so productCardAttribute and telreMex come from the first selection and
     * promotionList from the second. Every member except __typename may be null.
     */
    data class ShopCategory(
        val __typename: String = "ShopCategory",
        val productCardAttribute: ProductCardAttribute?,
        val telreMex: TelreMex?,
        val promotionList: List<PromotionList?>?,
    ) {
        /**
         * Writes this object back in the response shape. A null productCardAttribute or telreMex
         * passes a null marshaller, which writes that field as null instead of an object.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], productCardAttribute?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], telreMex?.marshaller())
                // The lambda receives the whole list as value. A null promotionList writes a null
                // list, and null elements inside a non-null list are written as null entries, so
                // the list length is preserved.
                writer.writeList(RESPONSE_FIELDS[3], promotionList) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * The entries cover both merged shopCategory selections. Their order must match the
             * indices used in marshal and invoke: 0 is __typename, 1 is productCardAttribute, 2 is
             * telreMex and 3 is promotionList.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("productCardAttribute", "productCardAttribute", null, true, null),
                ResponseField.forObject(
                    "telreMex",
                    "telreMex",
                    mapOf(
                        "startIndex" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "telreMexStartIndex",
                        ),
                        "maxCount" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "telreMexCount",
                        ),
                        "orderBy" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "telreMexOrderBy",
                        ),
                        "isCuratorable" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "telreMexIsCuratorable",
                        ),
                        "locationId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "locationId",
                        ),
                        "shippingType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shippingType",
                        ),
                        "serviceType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "serviceType",
                        ),
                    ),
                    true,
                    null,
                ),
                ResponseField.forList("promotionList", "promotionList", null, true, null),
            )

            /**
             * The !! on __typename throws if the server omits it or sends null. The other three
             * reads may each yield null without failing. Example: a promotionList of [p, null]
             * gives a two-element list whose second entry is null.
             */
            operator fun invoke(reader: ResponseReader): ShopCategory {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val productCardAttribute = reader.readObject<ProductCardAttribute>(RESPONSE_FIELDS[1]) { reader ->
                    ProductCardAttribute(reader)
                }
                val telreMex = reader.readObject<TelreMex>(RESPONSE_FIELDS[2]) { reader ->
                    TelreMex(reader)
                }
                // readList calls this lambda once per element with an item reader. readObject
                // returns null for a JSON null element and otherwise builds a PromotionList from
                // that element.
                val promotionList = reader.readList<PromotionList>(RESPONSE_FIELDS[3]) { reader ->
                    reader.readObject<PromotionList> { reader ->
                        PromotionList(reader)
                    }
                }
                return ShopCategory(
                    __typename = __typename,
                    productCardAttribute = productCardAttribute,
                    telreMex = telreMex,
                    promotionList = promotionList,
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopCategory> = ResponseFieldMapper.invoke { reader ->
                ShopCategory(reader)
            }
        }
    }

    /**
     * Display settings for product cards. The three flags are non-optional in RESPONSE_FIELDS and
     * non-null in Kotlin, and only imgRatio may be null.
     */
    data class ProductCardAttribute(
        val __typename: String = "SalePageProductCardAttribute",
        val isFavButtonVisible: Boolean,
        val isShoppingCartButtonVisible: Boolean,
        val isSoldCountVisible: Boolean,
        val imgRatio: String?,
    ) {
        /**
         * The write order follows RESPONSE_FIELDS indices 0 to 4, the same order in which invoke
         * reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isFavButtonVisible)
                writer.writeBoolean(RESPONSE_FIELDS[2], isShoppingCartButtonVisible)
                writer.writeBoolean(RESPONSE_FIELDS[3], isSoldCountVisible)
                writer.writeString(RESPONSE_FIELDS[4], imgRatio)
            }
        }

        companion object {
            /**
             * The fourth argument of each entry is the optional flag. Entries with false are
             * exactly those that invoke reads with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isFavButtonVisible", "isFavButtonVisible", null, false, null),
                ResponseField.forBoolean("isShoppingCartButtonVisible", "isShoppingCartButtonVisible", null, false, null),
                ResponseField.forBoolean("isSoldCountVisible", "isSoldCountVisible", null, false, null),
                ResponseField.forString("imgRatio", "imgRatio", null, true, null),
            )

            /**
             * Each Boolean read uses !!, so a missing or null flag fails the whole response parse
             * with a NullPointerException rather than defaulting to false.
             */
            operator fun invoke(reader: ResponseReader): ProductCardAttribute {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isFavButtonVisible = reader.readBoolean(RESPONSE_FIELDS[1])!!
                val isShoppingCartButtonVisible = reader.readBoolean(RESPONSE_FIELDS[2])!!
                val isSoldCountVisible = reader.readBoolean(RESPONSE_FIELDS[3])!!
                val imgRatio = reader.readString(RESPONSE_FIELDS[4])
                return ProductCardAttribute(
                    __typename = __typename,
                    isFavButtonVisible = isFavButtonVisible,
                    isShoppingCartButtonVisible = isShoppingCartButtonVisible,
                    isSoldCountVisible = isSoldCountVisible,
                    imgRatio = imgRatio,
                )
            }

            fun Mapper(): ResponseFieldMapper<ProductCardAttribute> = ResponseFieldMapper.invoke { reader ->
                ProductCardAttribute(reader)
            }
        }
    }

    /**
     * Wrapper for the telreMex object. It keeps only __typename at this level and takes every
     * other field from the TelreMexResponse fragment through Fragments.
     */
    data class TelreMex(
        val __typename: String = "TelreMexResponse",
        val fragments: Fragments,
    ) {
        /**
         * Writes __typename, then lets the fragment marshaller write its own fields into this same
         * writer. The output is therefore one flat object, mirroring how invoke reads it.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )

            /**
             * The TelreMexResponse fragment is parsed from the same object reader as
             * __typename, not from a nested object.
             */
            operator fun invoke(reader: ResponseReader): TelreMex {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments is read after __typename from the same reader, matching the
                // marshaller, which writes __typename before the fragment fields.
                val fragments = Fragments.invoke(reader)
                return TelreMex(
                    __typename = __typename,
                    fragments = fragments,
                )
            }

            /**
             * Wraps the companion invoke operator as a ResponseFieldMapper, for callers that need
             * a mapper object instead of calling invoke directly.
             */
            fun Mapper(): ResponseFieldMapper<TelreMex> = ResponseFieldMapper.invoke { reader ->
                TelreMex(reader)
            }
        }

        /**
         * This wrapper lets TelreMex expose the shared TelreMexResponse fragment under a
         * named property.
         */
        data class Fragments(
            val telreMexResponse: TelreMexResponse,
        ) {
            /**
             * writeFragment merges the fragment's fields into the enclosing object instead of
             * nesting them under a key of their own.
             */
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(telreMexResponse.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null),
                )

                /**
                 * readFragment yields null when the object does not match the fragment's type
                 * condition. The !! then throws, so a telreMex object must always carry
                 * TelreMexResponse data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val telreMexResponse = reader.readFragment<TelreMexResponse>(RESPONSE_FIELDS[0]) { reader ->
                        TelreMexResponse(reader)
                    }!!
                    return Fragments(
                        telreMexResponse = telreMexResponse,
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
                    Fragments(reader)
                }
            }
        }
    }

    /**
     * One promotionList element. It keeps __typename at this level and gets every promotion field
     * from the Promotion fragment through Fragments, read from the same element reader.
     */
    data class PromotionList(
        val __typename: String = "Promotion",
        val fragments: Fragments,
    ) {
        /**
         * Writes __typename and then the Promotion fragment's fields into one flat object, which
         * keeps the element's shape the same for reading and writing.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )

            operator fun invoke(reader: ResponseReader): PromotionList {
                // The !! makes an element without __typename fail the parse of the entire
                // response, not only this list element.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return PromotionList(
                    __typename = __typename,
                    fragments = fragments,
                )
            }

            fun Mapper(): ResponseFieldMapper<PromotionList> = ResponseFieldMapper.invoke { reader ->
                PromotionList(reader)
            }
        }

        /**
         * Exposes the shared Promotion fragment as a named property, so callers reach promotion
         * data as item.fragments.promotion.
         */
        data class Fragments(
            val promotion: Promotion,
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(promotion.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null),
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // If readFragment yields null, the !! throws. A PromotionList element that is
                    // present therefore always carries Promotion data, and only whole elements can
                    // be null.
                    val promotion = reader.readFragment<Promotion>(RESPONSE_FIELDS[0]) { reader ->
                        Promotion(reader)
                    }!!
                    return Fragments(
                        promotion = promotion,
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
                    Fragments(reader)
                }
            }
        }
    }

    /**
     * One element of the top-level layoutTemplate list. Its fields come from the
     * LayoutTemplateData fragment, read flat from the element's own reader.
     */
    data class LayoutTemplate(
        val __typename: String = "LayoutTemplateData",
        val fragments: Fragments,
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into the same writer after __typename, matching the read
                // order in invoke.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )

            operator fun invoke(reader: ResponseReader): LayoutTemplate {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return LayoutTemplate(
                    __typename = __typename,
                    fragments = fragments,
                )
            }

            fun Mapper(): ResponseFieldMapper<LayoutTemplate> = ResponseFieldMapper.invoke { reader ->
                LayoutTemplate(reader)
            }
        }

        /**
         * Exposes the LayoutTemplateData fragment as the layoutTemplateData property of each list
         * element.
         */
        data class Fragments(
            val layoutTemplateData: LayoutTemplateData,
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(layoutTemplateData.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null),
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! turns a null fragment result into an exception, so a non-null
                    // layoutTemplate element always carries its LayoutTemplateData.
                    val layoutTemplateData = reader.readFragment<LayoutTemplateData>(RESPONSE_FIELDS[0]) { reader ->
                        LayoutTemplateData(reader)
                    }!!
                    return Fragments(
                        layoutTemplateData = layoutTemplateData,
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
                    Fragments(reader)
                }
            }
        }
    }

    /**
     * Root of the parsed response, holding the two top-level fields the operation selects. Both
     * are optional in RESPONSE_FIELDS, so either may be null in a response that is otherwise
     * successful.
     */
    data class Data(
        val shopCategory: ShopCategory?,
        val layoutTemplate: List<LayoutTemplate?>?,
    ) : Operation.Data {
        /**
         * Writes shopCategory as one object and layoutTemplate as a list, in RESPONSE_FIELDS index
         * order. Null list elements are written as null entries.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
                writer.writeList(RESPONSE_FIELDS[1], layoutTemplate) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * The argument maps mirror the document. Entries of kind Variable name an operation
             * variable, resolved from valueMap() when arguments are evaluated, and plain strings
             * are literal arguments. Example: with shopId 7, layoutTemplate gets shopId 7 plus the
             * three literals, and targetId comes from templateTargetId. The final emptyList()
             * attaches no conditions to either field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("shopCategory", "shopCategory", mapOf(
                    "shopId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "shopId",
                    ),
                    "categoryId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "categoryId",
                    ),
                ), true, emptyList()),
                ResponseField.forList(
                    "layoutTemplate",
                    "layoutTemplate",
                    mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId",
                        ),
                        "layoutCode" to "MobileHome",
                        "templateCode" to "SpCatAd",
                        "targetType" to "ShopCategory",
                        "targetId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "templateTargetId",
                        ),
                    ),
                    true,
                    emptyList(),
                ),
            )

            /**
             * Reads shopCategory as a nested object and layoutTemplate as a list whose null
             * elements stay null. A null value for either field gives null rather than an error.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val shopCategory = reader.readObject<ShopCategory>(RESPONSE_FIELDS[0]) { reader ->
                    ShopCategory(reader)
                }
                // Each list element gets its own reader, and LayoutTemplate.invoke reads
                // __typename and then the fragment from it.
                val layoutTemplate = reader.readList<LayoutTemplate>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<LayoutTemplate> { reader ->
                        LayoutTemplate(reader)
                    }
                }
                return Data(
                    shopCategory = shopCategory,
                    layoutTemplate = layoutTemplate,
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
                Data(reader)
            }
        }
    }

    companion object {
        /**
         * A compile-time constant returned by operationId() and sent as the persisted-query id
         * when that option is on.
         */
        const val OPERATION_ID: String =
            "69634882e9e3ade1842470697d791a1d6c34f93d99921c13dd99c0e579384d52"

        /**
         * The name matches the operation name declared in QUERY_DOCUMENT. name() returns this
         * object, and the composer sends the string as the request's operationName.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getSalePageInit_v2"
        }

        /**
         * Built once when the companion is initialized. The dollar signs are escaped so Kotlin
         * does not treat them as string templates, and QueryDocumentMinifier collapses the
         * whitespace. The two shopCategory selections share identical arguments, so GraphQL merges
         * them into one response field, which matches the single ShopCategory class. telreMexCount
         * is passed as the maxCount argument. The SalePage and ProductTag fragments are spread
         * only inside TelreMexResponse.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getSalePageInit_v2(\$shopId: Int!, \$categoryId: Int!, \$telreMexOrderBy: String, \$telreMexIsCuratorable: Boolean, \$telreMexStartIndex: Int!, \$telreMexCount: Int!, \$templateTargetId: String, \$locationId: Int, \$shippingType: [String!], \$serviceType: String) {\n" +
                "  shopCategory(shopId: \$shopId, categoryId: \$categoryId) {\n" +
                "    __typename\n" +
                "    productCardAttribute {\n" +
                "      __typename\n" +
                "      isFavButtonVisible\n" +
                "      isShoppingCartButtonVisible\n" +
                "      isSoldCountVisible\n" +
                "      imgRatio\n" +
                "    }\n" +
                "    telreMex(startIndex: \$telreMexStartIndex, maxCount: \$telreMexCount, orderBy: \$telreMexOrderBy, isCuratorable: \$telreMexIsCuratorable, locationId: \$locationId, shippingType: \$shippingType, serviceType: \$serviceType) {\n" +
                "      __typename\n" +
                "      ... TelreMexResponse\n" +
                "    }\n" +
                "  }\n" +
                "  layoutTemplate(shopId: \$shopId, layoutCode: \"MobileHome\", templateCode: \"SpCatAd\", targetType: \"ShopCategory\", targetId: \$templateTargetId) {\n" +
                "    __typename\n" +
                "    ... LayoutTemplateData\n" +
                "  }\n" +
                "  shopCategory(shopId: \$shopId, categoryId: \$categoryId) {\n" +
                "    __typename\n" +
                "    promotionList {\n" +
                "      __typename\n" +
                "      ... Promotion\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment LayoutTemplateData on LayoutTemplateData {\n" +
                "  __typename\n" +
                "  act\n" +
                "  color\n" +
                "  displayDef\n" +
                "  link\n" +
                "  order\n" +
                "  picHeight\n" +
                "  picWidth\n" +
                "  picturePath {\n" +
                "    __typename\n" +
                "    fullUrl\n" +
                "    imagePath\n" +
                "    lastUpdatedTime\n" +
                "    rootUrl\n" +
                "  }\n" +
                "  price\n" +
                "  salePageId\n" +
                "  slaveTitle\n" +
                "  suggestPrice\n" +
                "  targetInfo {\n" +
                "    __typename\n" +
                "    targetAct\n" +
                "    targetId\n" +
                "    targetPosition\n" +
                "    targetProperty\n" +
                "    targetType\n" +
                "  }\n" +
                "  title\n" +
                "}\n" +
                "fragment TelreMexResponse on TelreMexResponse {\n" +
                "  __typename\n" +
                "  dataSource\n" +
                "  listModeDef\n" +
                "  orderByDef\n" +
                "  telreMex {\n" +
                "    __typename\n" +
                "    ... SalePage\n" +
                "  }\n" +
                "  shopCategoryId\n" +
                "  shopCategoryName\n" +
                "  statusDef\n" +
                "  totalSize\n" +
                "  priceRange {\n" +
                "    __typename\n" +
                "    max\n" +
                "    min\n" +
                "  }\n" +
                "  tags {\n" +
                "    __typename\n" +
                "    ...ProductTag\n" +
                "  }\n" +
                "}\n" +
                "fragment SalePage on SalePage {\n" +
                "  __typename\n" +
                "  salePageId\n" +
                "  title\n" +
                "  price\n" +
                "  isDynamicPic\n" +
                "  dynamicPicUrl\n" +
                "  picList\n" +
                "  picUrl\n" +
                "  suggestPrice\n" +
                "  sellingStartDateTime\n" +
                "  isSoldOut\n" +
                "  isComingSoon\n" +
                "  soldOutActionType\n" +
                "  sellingQty\n" +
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
                "}\n" +
                "fragment Promotion on Promotion {\n" +
                "  __typename\n" +
                "  description\n" +
                "  endTime\n" +
                "  id\n" +
                "  name\n" +
                "  promotionConditionDiscountType\n" +
                "  promotionConditionType\n" +
                "  rules\n" +
                "  startTime\n" +
                "}"
        )
    }

}
