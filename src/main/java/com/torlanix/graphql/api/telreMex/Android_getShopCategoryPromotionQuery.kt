/*
 * Builds and decodes the GraphQL query that fetches the promotion list of one shop category, given
 * a shop id and a category id. The two constructor values become request variables and the
 * arguments of Data's shopCategory field. A response is parsed into Data, then ShopCategory, then
 * a list of PromotionList items. Each PromotionList reads its __typename and then hands the same
 * reader to Fragments, which builds a Promotion from the fields the fragment text selects.
 * Marshallers reverse this path, writing the fragment's fields inline into each list item.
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
import com.torlanix.graphql.api.fragment.Promotion
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The promotions of a shop category.
 */
data class Android_getShopCategoryPromotionQuery(
    val shopId: Int,
    val categoryId: Int
) : Query<Android_getShopCategoryPromotionQuery.Data, Android_getShopCategoryPromotionQuery.Data, Operation.Variables> {
    /**
     * Declared outside the constructor, so equality, hashCode and copy use only shopId and
     * categoryId.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Here the variable named categoryId feeds the argument of the same name. Names must match
        // the $-variables in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getShopCategoryPromotionQuery.shopId
            this["categoryId"] = this@Android_getShopCategoryPromotionQuery.categoryId
        }

        // Writes both Ints as request input. Keep its names in step with valueMap.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getShopCategoryPromotionQuery.shopId)
            writer.writeInt("categoryId", this@Android_getShopCategoryPromotionQuery.categoryId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Parsed Data, or null, passes through unchanged because the wrapped type is Data.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The other parse overloads end here. Default adapters serve the single-argument forms.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text without persisted-query data. The three-argument form lets callers
     * change both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response, with a nullable shopCategory.
     */
    data class Data(
        val shopCategory: ShopCategory?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.shopCategory?.marshaller())
        }

        companion object {
            /**
             * Both arguments take values from same-named variables. For example, shopId = 7 and
             * categoryId = 12 resolve to shopCategory(shopId: 7, categoryId: 12).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("shopCategory", "shopCategory", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "categoryId" to mapOf("kind" to "Variable", "variableName" to "categoryId")), true, null)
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
     * One promotion entry. Its data fields live only in the fragment, so read them through
     * fragments.promotion.
     */
    data class PromotionList(
        val __typename: String = "Promotion",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PromotionList.__typename)
            // The fragment marshaller writes into the same writer, so Promotion's fields land
            // beside __typename in one object, not nested under it.
            this@PromotionList.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PromotionList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader, because the fragment's fields sit in the
                // same JSON object as __typename.
                val fragments = Fragments(reader)
                PromotionList(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<PromotionList> = ResponseFieldMapper.invoke { PromotionList(it) }
        }

        data class Fragments(
            val promotion: Promotion
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(promotion.marshaller())
            }

            companion object {
                /**
                 * No type conditions are given, so the fragment is read for each list item.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! makes a null fragment result throw NullPointerException, so every
                    // PromotionList that parses holds a Promotion.
                    val promotion = readFragment<Promotion>(RESPONSE_FIELDS[0]) { reader ->
                        Promotion(reader)
                    }!!
                    Fragments(promotion = promotion)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * promotionList may be null or may hold null items. The marshaller writes null items back as
     * null objects.
     */
    data class ShopCategory(
        val __typename: String = "ShopCategory",
        val promotionList: List<PromotionList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopCategory.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@ShopCategory.promotionList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("promotionList", "promotionList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ShopCategory = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each array element gets its own item reader and becomes one PromotionList, so
                // list length and order follow the response.
                val promotionList = readList<PromotionList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<PromotionList> { reader -> PromotionList(reader) }
                }
                ShopCategory(
                    __typename = __typename,
                    promotionList = promotionList
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopCategory> = ResponseFieldMapper.invoke { ShopCategory(it) }
        }
    }

    companion object {
        /**
         * Hex id returned by operationId().
         */
        const val OPERATION_ID: String = "27a31d794089e46cefd1f7b7c9fc6e36f47488fbcbe484db8db06710e8ddd9bf"

        /**
         * Holds the query followed by the Promotion fragment definition. The query spreads
         * ...Promotion, so both travel in one document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getShopCategoryPromotion(\$shopId: Int!, \$categoryId: Int!) {\n" +
            "  shopCategory(shopId: \$shopId, categoryId: \$categoryId) {\n" +
            "    __typename\n" +
            "    promotionList {\n" +
            "      __typename\n" +
            "      ...Promotion\n" +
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

        /**
         * Matches the name after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getShopCategoryPromotion"
        }
    }
}
