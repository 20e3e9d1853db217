/*
 * Fetches the coupon list of one shop as an Apollo GraphQL query and maps the JSON answer into
 * immutable data classes: Data holds a nullable CouponList, whose feed lists Feed entries, each
 * wrapping a Coupon with its own start and end dates. The constructor's shopId is the only input,
 * and the variables object reads it for both its value map and its marshaller, while the type
 * argument "store" is fixed inside QUERY_DOCUMENT. Parsing runs from parse through
 * responseFieldMapper into Data and down each nested invoke. Each marshaller walks the same
 * RESPONSE_FIELDS arrays, in the same order, to write an object back.
 */
package com.torlanix.graphql.api.coupon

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
import com.torlanix.graphql.api.type.CustomType
import data.gson.TimestampMillis
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The coupons of every store of the shop.
 */
data class CouponListPageQuery(
    val shopId: Int
) : Query<CouponListPageQuery.Data, CouponListPageQuery.Data, Operation.Variables> {
    /**
     * Marks the field transient on the JVM, so serializers that honour that flag skip this
     * anonymous object. It reads shopId through the enclosing instance on every call. Because it
     * is declared outside the constructor, the data class's equals, hashCode and copy ignore it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key must equal the $shopId name in QUERY_DOCUMENT, or the variable is left unbound
        // when the request is sent.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@CouponListPageQuery.shopId
        }

        // Writes shopId as a GraphQL Int into the request's variables. shopId is a non-null Kotlin
        // Int, which matches the Int! declared in the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@CouponListPageQuery.shopId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this with a reader on the top-level data object, and Data(it)
     * walks the whole tree from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Every other parse overload ends here, and the response's data part is built with
     * responseFieldMapper and the given adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as passing ScalarTypeAdapters.DEFAULT, so no adapter the app registers for
     * CustomType.TIMESTAMP is used when the coupon and feed dates are read.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the
     * full query text together with the variables.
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
     * Root of the answer. couponList stays null when the server returns null for it, because its
     * field is declared optional.
     */
    data class Data(
        val couponList: CouponList?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.couponList?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field's shopId argument to the $shopId variable and its
             * type argument to the literal "store", mirroring QUERY_DOCUMENT. Changing one without
             * the other makes the field description disagree with the query that is sent.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("couponList", "couponList", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "type" to "store"), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val couponList = readObject<CouponList>(RESPONSE_FIELDS[0]) { reader ->
                    CouponList(reader)
                }
                Data(
                    couponList = couponList
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One coupon as the server describes it. Only __typename is required, so callers must handle a
     * missing id, name, date, limit or flag. useStartDate and useEndDate are TIMESTAMP custom
     * scalars that the scalar adapters turn into TimestampMillis.
     */
    data class Coupon(
        val __typename: String = "Coupon",
        val id: String?,
        val name: String?,
        val useStartDate: TimestampMillis?,
        val useEndDate: TimestampMillis?,
        val kind: String?,
        val countLimit: Int?,
        val usageLimit: Int?,
        val isEnabled: Boolean?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS index order. The casts at indexes 3 and 4 hold only
         * because those entries are built with forCustomType.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Coupon.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Coupon.id)
            writer.writeString(RESPONSE_FIELDS[2], this@Coupon.name)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Coupon.useStartDate)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Coupon.useEndDate)
            writer.writeString(RESPONSE_FIELDS[5], this@Coupon.kind)
            writer.writeInt(RESPONSE_FIELDS[6], this@Coupon.countLimit)
            writer.writeInt(RESPONSE_FIELDS[7], this@Coupon.usageLimit)
            writer.writeBoolean(RESPONSE_FIELDS[8], this@Coupon.isEnabled)
        }

        companion object {
            /**
             * marshaller and invoke share these index positions, so inserting or removing an entry
             * shifts every later index in both methods.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forCustomType("useStartDate", "useStartDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forCustomType("useEndDate", "useEndDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("kind", "kind", null, true, null),
                ResponseField.forInt("countLimit", "countLimit", null, true, null),
                ResponseField.forInt("usageLimit", "usageLimit", null, true, null),
                ResponseField.forBoolean("isEnabled", "isEnabled", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Coupon = reader.run {
                // __typename is declared non-null, so !! throws when the server sends null, and
                // the whole response fails rather than just this coupon.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])
                val name = readString(RESPONSE_FIELDS[2])
                // Converted with the adapter for CustomType.TIMESTAMP that is in the
                // ScalarTypeAdapters passed to parse.
                val useStartDate = readCustomType<TimestampMillis>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val useEndDate = readCustomType<TimestampMillis>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                val kind = readString(RESPONSE_FIELDS[5])
                val countLimit = readInt(RESPONSE_FIELDS[6])
                val usageLimit = readInt(RESPONSE_FIELDS[7])
                val isEnabled = readBoolean(RESPONSE_FIELDS[8])
                Coupon(
                    __typename = __typename,
                    id = id,
                    name = name,
                    useStartDate = useStartDate,
                    useEndDate = useEndDate,
                    kind = kind,
                    countLimit = countLimit,
                    usageLimit = usageLimit,
                    isEnabled = isEnabled
                )
            }

            fun Mapper(): ResponseFieldMapper<Coupon> = ResponseFieldMapper.invoke { Coupon(it) }
        }
    }

    /**
     * One entry of the coupon feed. Its startDate and endDate are read from the entry itself,
     * apart from the coupon's useStartDate and useEndDate, and either pair may be null
     * independently.
     */
    data class Feed(
        val __typename: String = "CouponFeed",
        val coupon: Coupon?,
        val startDate: TimestampMillis?,
        val endDate: TimestampMillis?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Feed.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Feed.coupon?.marshaller())
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Feed.startDate)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Feed.endDate)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("coupon", "coupon", null, true, null),
                ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.TIMESTAMP, null)
            )

            operator fun invoke(reader: ResponseReader): Feed = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A null coupon object gives a Feed whose coupon is null, and the entry is still
                // kept.
                val coupon = readObject<Coupon>(RESPONSE_FIELDS[1]) { reader ->
                    Coupon(reader)
                }
                val startDate = readCustomType<TimestampMillis>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                val endDate = readCustomType<TimestampMillis>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                Feed(
                    __typename = __typename,
                    coupon = coupon,
                    startDate = startDate,
                    endDate = endDate
                )
            }

            fun Mapper(): ResponseFieldMapper<Feed> = ResponseFieldMapper.invoke { Feed(it) }
        }
    }

    data class CouponList(
        val __typename: String = "CouponList",
        val feed: List<Feed?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CouponList.__typename)
            // Each item, null or not, is written as one list element, so the list length and the
            // positions of null items survive the round trip.
            writer.writeList(RESPONSE_FIELDS[1], this@CouponList.feed) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("feed", "feed", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CouponList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each element is read as a Feed object. Null elements stay in place as null, so
                // feed positions follow the server's order, and a null list gives a null feed.
                val feed = readList<Feed>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Feed> { reader -> Feed(reader) }
                }
                CouponList(
                    __typename = __typename,
                    feed = feed
                )
            }

            fun Mapper(): ResponseFieldMapper<CouponList> = ResponseFieldMapper.invoke { CouponList(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "d4ce34e8a6442e34db4b66671650c0c91fcaacf8f6f2c6fdafdd30272fbced24"

        /**
         * Minified once, when the companion object is first used, into the single-line text sent
         * as the query. Its selection must cover every field the RESPONSE_FIELDS arrays read. A
         * field dropped here comes back null, or fails a !! check where the field is required.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query CouponListPage(\$shopId: Int!) {\n" +
            "  couponList(shopId: \$shopId, type: \"store\") {\n" +
            "    __typename\n" +
            "    feed {\n" +
            "      __typename\n" +
            "      coupon {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "        useStartDate\n" +
            "        useEndDate\n" +
            "        kind\n" +
            "        countLimit\n" +
            "        usageLimit\n" +
            "        isEnabled\n" +
            "      }\n" +
            "      startDate\n" +
            "      endDate\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CouponListPage"
        }
    }
}
