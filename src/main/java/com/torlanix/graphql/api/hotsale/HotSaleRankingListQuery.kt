/*
 * Defines a GraphQL query that takes a shop id, category id and period, with everything Apollo
 * needs to send it and parse its reply. The three constructor values feed both the variables map
 * and the input marshaller. composeRequestBody combines them with the query document. parse runs
 * the reply through SimpleOperationResponseParser with this operation, which supplies
 * responseFieldMapper to build Data, and Data builds each HotSaleRankingList entry. The variable
 * names, the argument map in Data's RESPONSE_FIELDS and the names in QUERY_DOCUMENT must all
 * agree.
 */
package com.torlanix.graphql.api.hotsale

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
 * Best-selling sale pages of a category over a period.
 */
data class HotSaleRankingListQuery(
    val shopId: Int,
    val categoryId: Int,
    val period: String
) : Query<HotSaleRankingListQuery.Data, HotSaleRankingListQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must equal the $-names in QUERY_DOCUMENT. For example, shopId 12 and categoryId 3
        // with a given period become three entries.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@HotSaleRankingListQuery.shopId
            this["categoryId"] = this@HotSaleRankingListQuery.categoryId
            this["period"] = this@HotSaleRankingListQuery.period
        }

        // Writes the same three values with types matching the declared Int!, Int! and String!.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@HotSaleRankingListQuery.shopId)
            writer.writeInt("categoryId", this@HotSaleRankingListQuery.categoryId)
            writer.writeString("period", this@HotSaleRankingListQuery.period)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The raw and wrapped data types are the same, so data passes through unchanged, null
     * included.
     */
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
     * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both single-argument overloads use the default adapters, so custom scalar mappings apply
     * only through the two-argument forms.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults: automatic persisted queries off and the full query text included. The
     * three-argument overload lets callers choose both.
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
        val hotSaleRankingList: List<HotSaleRankingList>?
    ) : Operation.Data {
        // Items are written without a null check, matching the !! applied to each item when
        // reading.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], this@Data.hotSaleRankingList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            /**
             * The argument map ties each field argument to the operation variable of the same name
             * rather than to a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("hotSaleRankingList", "hotSaleRankingList", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "categoryId" to mapOf("kind" to "Variable", "variableName" to "categoryId"), "period" to mapOf("kind" to "Variable", "variableName" to "period")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // The !! on each item means a reply list with a null element, such as [{...},
                // null], throws. A null list itself stays null.
                val hotSaleRankingList = readList<HotSaleRankingList>(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<HotSaleRankingList> { reader -> HotSaleRankingList(reader) }
                }?.map { it!! }
                Data(
                    hotSaleRankingList = hotSaleRankingList
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One ranked entry. price and suggestPrice pass through as read, for example 199.0 and 299.0,
     * with no rounding.
     */
    data class HotSaleRankingList(
        val __typename: String = "HotSaleRanking",
        val salePageId: Int?,
        val salePageTitle: String?,
        val picUrl: String?,
        val price: Double?,
        val suggestPrice: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@HotSaleRankingList.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@HotSaleRankingList.salePageId)
            writer.writeString(RESPONSE_FIELDS[2], this@HotSaleRankingList.salePageTitle)
            writer.writeString(RESPONSE_FIELDS[3], this@HotSaleRankingList.picUrl)
            writer.writeDouble(RESPONSE_FIELDS[4], this@HotSaleRankingList.price)
            writer.writeDouble(RESPONSE_FIELDS[5], this@HotSaleRankingList.suggestPrice)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forString("salePageTitle", "salePageTitle", null, true, null),
                ResponseField.forString("picUrl", "picUrl", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): HotSaleRankingList = reader.run {
                // __typename is required; the five data fields stay null if the reply leaves them
                // out.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val salePageId = readInt(RESPONSE_FIELDS[1])
                val salePageTitle = readString(RESPONSE_FIELDS[2])
                val picUrl = readString(RESPONSE_FIELDS[3])
                val price = readDouble(RESPONSE_FIELDS[4])
                val suggestPrice = readDouble(RESPONSE_FIELDS[5])
                HotSaleRankingList(
                    __typename = __typename,
                    salePageId = salePageId,
                    salePageTitle = salePageTitle,
                    picUrl = picUrl,
                    price = price,
                    suggestPrice = suggestPrice
                )
            }

            fun Mapper(): ResponseFieldMapper<HotSaleRankingList> = ResponseFieldMapper.invoke { HotSaleRankingList(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "1fa8595f830e7d3c3401bb3453d6755578d5baa4e9a58522a7451bd6fc6c9103"

        /**
         * Each \$ escapes Kotlin string templates so the text keeps $shopId and the other names,
         * and minify compacts the whitespace. The selection must list the same fields as
         * HotSaleRankingList's RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query HotSaleRankingList(\$shopId: Int!, \$categoryId: Int!, \$period: String!) {\n" +
            "  hotSaleRankingList(shopId: \$shopId, categoryId: \$categoryId, period: \$period) {\n" +
            "    __typename\n" +
            "    salePageId\n" +
            "    salePageTitle\n" +
            "    picUrl\n" +
            "    price\n" +
            "    suggestPrice\n" +
            "  }\n" +
            "}"
        )

        /**
         * Matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "HotSaleRankingList"
        }
    }
}
