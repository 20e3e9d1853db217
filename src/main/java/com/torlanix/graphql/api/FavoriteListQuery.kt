/*
 * Describes the FavoriteList GraphQL query, which sends one shop id and reads back a list of
 * sale-page entries. The outer class supplies the document, name and variables that
 * OperationRequestBodyComposer turns into a request body. Every parse overload ends in
 * SimpleOperationResponseParser, which drives responseFieldMapper. That mapper builds Data from
 * the root reader, and Data reads the favorite list and hands each item's reader to Favorite. Each
 * nested type's marshaller writes the same fields back in the same order, so reading and writing
 * share one RESPONSE_FIELDS table per type.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The member's favourite sale pages.
 */
data class FavoriteListQuery(
    val shopId: Int
) : Query<FavoriteListQuery.Data, FavoriteListQuery.Data, Operation.Variables> {
    /**
     * Kept out of Java serialization. Because it is declared in the body rather than the
     * constructor, it also takes no part in the data class's equals, hashCode or toString, so two
     * queries with the same shopId are equal.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must match the variable names declared in QUERY_DOCUMENT. For example, shopId = 5
        // yields {shopId=5}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@FavoriteListQuery.shopId
        }

        // Writes the same single variable into the request body as a non-null Int, matching the
        // Int! declared in the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@FavoriteListQuery.shopId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the parsed type and the returned type, so it is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root entry point for parsing: SimpleOperationResponseParser calls this mapper with a reader
     * over the response's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT. This query selects
     * only built-in scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Default bodies carry the full query document and no persisted-query hash (autoPersistQueries
     * false, withQueryDocument true).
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

    data class Data(
        val favorite: List<Favorite?>?
    ) : Operation.Data {
        // A null favorite list is written as null. Inside the list, each null entry goes through
        // writeObject(null), so the list keeps its length and positions.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], this@Data.favorite) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The argument map marks shopId as a reference to the operation variable of that name
             * rather than a literal, so it has to stay in step with favorite(shopId: $shopId) in
             * QUERY_DOCUMENT. The true flag marks the list itself as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("favorite", "favorite", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // Each list element gets its own item reader. A null element stays null in the
                // resulting list rather than being dropped.
                val favorite = readList<Favorite>(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<Favorite> { reader -> Favorite(reader) }
                }
                Data(
                    favorite = favorite
                )
            }

            /**
             * Builds the same mapper that responseFieldMapper on the enclosing query returns.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * The __typename default applies only when an instance is built by hand; parsing always takes
     * the value from the response.
     */
    data class Favorite(
        val __typename: String = "Favorite",
        val salePageId: Int?,
        val title: String?,
        val picUrl: String?,
        val suggestPrice: Double?,
        val price: Double?,
        val shopId: Int?
    ) {
        /**
         * Writes follow RESPONSE_FIELDS index by index. A new field has to be added to the table,
         * this marshaller, invoke and QUERY_DOCUMENT together.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Favorite.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Favorite.salePageId)
            writer.writeString(RESPONSE_FIELDS[2], this@Favorite.title)
            writer.writeString(RESPONSE_FIELDS[3], this@Favorite.picUrl)
            writer.writeDouble(RESPONSE_FIELDS[4], this@Favorite.suggestPrice)
            writer.writeDouble(RESPONSE_FIELDS[5], this@Favorite.price)
            writer.writeInt(RESPONSE_FIELDS[6], this@Favorite.shopId)
        }

        companion object {
            /**
             * Only __typename is non-optional (false); the six other fields may be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("picUrl", "picUrl", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forInt("shopId", "shopId", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Favorite = reader.run {
                // A response item without __typename fails here with a NullPointerException from
                // the !! assertion.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val salePageId = readInt(RESPONSE_FIELDS[1])
                val title = readString(RESPONSE_FIELDS[2])
                val picUrl = readString(RESPONSE_FIELDS[3])
                // For example, an item {"__typename":"Favorite","salePageId":12,"price":99.5} with
                // the other values null becomes Favorite(salePageId=12, price=99.5, title=null,
                // picUrl=null, suggestPrice=null, shopId=null).
                val suggestPrice = readDouble(RESPONSE_FIELDS[4])
                val price = readDouble(RESPONSE_FIELDS[5])
                val shopId = readInt(RESPONSE_FIELDS[6])
                Favorite(
                    __typename = __typename,
                    salePageId = salePageId,
                    title = title,
                    picUrl = picUrl,
                    suggestPrice = suggestPrice,
                    price = price,
                    shopId = shopId
                )
            }

            fun Mapper(): ResponseFieldMapper<Favorite> = ResponseFieldMapper.invoke { Favorite(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(); OperationRequestBodyComposer uses it when a body is composed
         * with autoPersistQueries true.
         */
        const val OPERATION_ID: String = "a035b693fcb5263d74c83dd62fdf2009eb12ba7918059b6ec3a2116014553dab"

        /**
         * The multi-line text is minified once, when the companion is initialised, so every
         * request carries the compact form.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query FavoriteList(\$shopId: Int!) {\n" +
            "  favorite(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    salePageId\n" +
            "    title\n" +
            "    picUrl\n" +
            "    suggestPrice\n" +
            "    price\n" +
            "    shopId\n" +
            "  }\n" +
            "}"
        )

        /**
         * Matches the operation name written after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "FavoriteList"
        }
    }
}
