/*
 * Fetches live prices, status and per-SKU stock for one sale page over GraphQL with Apollo. The
 * three constructor values become the variables $shopId, $salePageId and $sourceType, and
 * composeRequestBody sends them with QUERY_DOCUMENT. SimpleOperationResponseParser parses a reply
 * through this query's responseFieldMapper. That mapper starts at Data(reader), and nested readers
 * build SalePage, RealTimeData and a list of SellingQty from there. Each nested type keeps a
 * private RESPONSE_FIELDS array, and its reader and its marshaller index into that array in the
 * same order, so marshaller() writes the same tree back out field by field.
 */
package com.torlanix.graphql.api.salePage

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
import com.torlanix.graphql.api.type.SalePageSourceType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Prices, status and stock of a sale page, read live.
 */
data class Android_salePage_realtime_infoQuery(
    val shopId: Int,
    val salePageId: String,
    val sourceType: SalePageSourceType
) : Query<Android_salePage_realtime_infoQuery.Data, Android_salePage_realtime_infoQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call. Its keys must match the $-variable names in
        // QUERY_DOCUMENT and the variableName entries in Data's RESPONSE_FIELDS, so renaming only
        // one side breaks the binding.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_salePage_realtime_infoQuery.shopId
            this["salePageId"] = this@Android_salePage_realtime_infoQuery.salePageId
            this["sourceType"] = this@Android_salePage_realtime_infoQuery.sourceType
        }

        // Writes the same three variables as valueMap into the request body. All three are
        // non-null constructor values, so no field is ever skipped.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_salePage_realtime_infoQuery.shopId)
            writer.writeString("salePageId", this@Android_salePage_realtime_infoQuery.salePageId)
            // The enum goes out as its rawValue string, while valueMap keeps the enum object
            // itself. Code reading valueMap sees the enum, and the request body carries the
            // string.
            writer.writeString("sourceType", this@Android_salePage_realtime_infoQuery.sourceType.rawValue)
        }
    }

    /**
     * Returns the fixed OPERATION_ID, the same for every instance whatever its variables.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the parsed type and the wrapped type, so the parsed value, including
     * null, is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Hands the top-level response reader to Data's invoke operator, where the descent into the
     * nested types begins.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Reads the whole response from the stream using this query's field mapper and the given
     * scalar adapters. The other three parse overloads all end up here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the stream overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, following the parameter
     * order of the three-argument overload below. The no-argument overload fixes the same two
     * flags.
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
     * Root of the response: one nullable salePage field.
     */
    data class Data(
        val salePage: SalePage?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.salePage?.marshaller())
        }

        companion object {
            /**
             * The field is nullable (true), and each argument is bound to a variable. The argument
             * named source takes the variable sourceType, matching source: $sourceType in
             * QUERY_DOCUMENT, while shopId and salePageId keep their own names.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("salePage", "salePage", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "salePageId" to mapOf("kind" to "Variable", "variableName" to "salePageId"), "source" to mapOf("kind" to "Variable", "variableName" to "sourceType")), true, null)
            )

            /**
             * Reads salePage as a nested object and builds SalePage from the nested reader. When
             * the field is null, Data holds null.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val salePage = readObject<SalePage>(RESPONSE_FIELDS[0]) { reader ->
                    SalePage(reader)
                }
                Data(
                    salePage = salePage
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * Price and status block. Every field except __typename is nullable, so a missing price reads
     * as null, not as 0.0.
     */
    data class RealTimeData(
        val __typename: String = "SalePageRealTimeData",
        val suggestPrice: Double?,
        val price: Double?,
        val minPrice: Double?,
        val minSuggestPrice: Double?,
        val maxPrice: Double?,
        val maxSuggestPrice: Double?,
        val statusDef: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@RealTimeData.__typename)
            writer.writeDouble(RESPONSE_FIELDS[1], this@RealTimeData.suggestPrice)
            writer.writeDouble(RESPONSE_FIELDS[2], this@RealTimeData.price)
            writer.writeDouble(RESPONSE_FIELDS[3], this@RealTimeData.minPrice)
            writer.writeDouble(RESPONSE_FIELDS[4], this@RealTimeData.minSuggestPrice)
            writer.writeDouble(RESPONSE_FIELDS[5], this@RealTimeData.maxPrice)
            writer.writeDouble(RESPONSE_FIELDS[6], this@RealTimeData.maxSuggestPrice)
            writer.writeString(RESPONSE_FIELDS[7], this@RealTimeData.statusDef)
        }

        companion object {
            /**
             * The reader and the marshaller share this index order: 0 is __typename, 1 is
             * suggestPrice, 2 is price, and so on through 7 for statusDef. Inserting a field in
             * the middle shifts every later index, so both places must change together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("minPrice", "minPrice", null, true, null),
                ResponseField.forDouble("minSuggestPrice", "minSuggestPrice", null, true, null),
                ResponseField.forDouble("maxPrice", "maxPrice", null, true, null),
                ResponseField.forDouble("maxSuggestPrice", "maxSuggestPrice", null, true, null),
                ResponseField.forString("statusDef", "statusDef", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): RealTimeData = reader.run {
                // __typename is declared non-nullable (false). The !! makes a response without it
                // throw a NullPointerException rather than build a partial object, and the other
                // readers here do the same.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val suggestPrice = readDouble(RESPONSE_FIELDS[1])
                val price = readDouble(RESPONSE_FIELDS[2])
                val minPrice = readDouble(RESPONSE_FIELDS[3])
                val minSuggestPrice = readDouble(RESPONSE_FIELDS[4])
                val maxPrice = readDouble(RESPONSE_FIELDS[5])
                val maxSuggestPrice = readDouble(RESPONSE_FIELDS[6])
                val statusDef = readString(RESPONSE_FIELDS[7])
                RealTimeData(
                    __typename = __typename,
                    suggestPrice = suggestPrice,
                    price = price,
                    minPrice = minPrice,
                    minSuggestPrice = minSuggestPrice,
                    maxPrice = maxPrice,
                    maxSuggestPrice = maxSuggestPrice,
                    statusDef = statusDef
                )
            }

            fun Mapper(): ResponseFieldMapper<RealTimeData> = ResponseFieldMapper.invoke { RealTimeData(it) }
        }
    }

    /**
     * Quantities for one SKU. The inner sellingQty is a single Int, unlike SalePage's list field
     * of the same name.
     */
    data class SellingQty(
        val __typename: String = "SellingQty",
        val skuId: Int?,
        val sellingQty: Int?,
        val stockQty: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SellingQty.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@SellingQty.skuId)
            writer.writeInt(RESPONSE_FIELDS[2], this@SellingQty.sellingQty)
            writer.writeInt(RESPONSE_FIELDS[3], this@SellingQty.stockQty)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("skuId", "skuId", null, true, null),
                ResponseField.forInt("sellingQty", "sellingQty", null, true, null),
                ResponseField.forInt("stockQty", "stockQty", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SellingQty = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val skuId = readInt(RESPONSE_FIELDS[1])
                val sellingQty = readInt(RESPONSE_FIELDS[2])
                val stockQty = readInt(RESPONSE_FIELDS[3])
                SellingQty(
                    __typename = __typename,
                    skuId = skuId,
                    sellingQty = sellingQty,
                    stockQty = stockQty
                )
            }

            fun Mapper(): ResponseFieldMapper<SellingQty> = ResponseFieldMapper.invoke { SellingQty(it) }
        }
    }

    /**
     * Object under salePage: an optional price block and an optional list of SKU quantities whose
     * entries may themselves be null.
     */
    data class SalePage(
        val __typename: String = "SalePageModule",
        val realTimeData: RealTimeData?,
        val sellingQty: List<SellingQty?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SalePage.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@SalePage.realTimeData?.marshaller())
            // A null list skips the loop entirely. A null entry is written as a null object, so a
            // list [a, null] still comes out with two slots.
            writer.writeList(RESPONSE_FIELDS[2], this@SalePage.sellingQty) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("realTimeData", "realTimeData", null, true, null),
                ResponseField.forList("sellingQty", "sellingQty", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SalePage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val realTimeData = readObject<RealTimeData>(RESPONSE_FIELDS[1]) { reader ->
                    RealTimeData(reader)
                }
                // Each list item gets its own reader and becomes one SellingQty.
                val sellingQty = readList<SellingQty>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<SellingQty> { reader -> SellingQty(reader) }
                }
                SalePage(
                    __typename = __typename,
                    realTimeData = realTimeData,
                    sellingQty = sellingQty
                )
            }

            fun Mapper(): ResponseFieldMapper<SalePage> = ResponseFieldMapper.invoke { SalePage(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "53050ff0f88191d9af08e1e9860f63b9d0d1c8f95963cce8d44f1cb593d3567b"

        /**
         * Built once when the companion object is initialized. The \$ escapes put literal dollar
         * signs into the text instead of Kotlin string templates, and the minifier compacts the
         * multi-line text before it is stored.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_salePage_realtime_info(\$shopId: Int!, \$salePageId: String!, \$sourceType: SalePageSourceType!) {\n" +
            "  salePage(shopId: \$shopId, salePageId: \$salePageId, source: \$sourceType) {\n" +
            "    __typename\n" +
            "    realTimeData {\n" +
            "      __typename\n" +
            "      suggestPrice\n" +
            "      price\n" +
            "      minPrice\n" +
            "      minSuggestPrice\n" +
            "      maxPrice\n" +
            "      maxSuggestPrice\n" +
            "      statusDef\n" +
            "    }\n" +
            "    sellingQty {\n" +
            "      __typename\n" +
            "      skuId\n" +
            "      sellingQty\n" +
            "      stockQty\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Carries android_salePage_realtime_info, the same name as in the query header. name()
         * returns this one object for every instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_salePage_realtime_info"
        }
    }
}
