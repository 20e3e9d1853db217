/*
 * Fetches the catering orders and table reservations listed for one shop id and maps the reply
 * into nested data classes. The query object carries shopId as its only variable and supplies the
 * document, name and id that the Apollo runtime sends. Parsing goes through
 * SimpleOperationResponseParser into Data, then Catering, each ReservationOrder and its OrderInfo.
 * OrderInfo is polymorphic: the __typename the server returns decides which of its two views gets
 * filled, so callers check which one is non-null. Each class reads and writes its RESPONSE_FIELDS
 * by index, and dateTime depends on an adapter for the TIMESTAMP custom scalar.
 */
package com.torlanix.graphql.api.catering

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
 * The member's catering orders and table reservations.
 */
data class Android_reservationOrderListQuery(
    val shopId: Int
) : Query<Android_reservationOrderListQuery.Data, Android_reservationOrderListQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // For shopId = 7 the map is {"shopId": 7}. The key must match $shopId in QUERY_DOCUMENT
        // and the variableName in Data's field arguments.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_reservationOrderListQuery.shopId
        }

        // Writes the same single Int that valueMap exposes, so the two must change together.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_reservationOrderListQuery.shopId)
        }
    }

    /**
     * Returns the fixed OPERATION_ID constant, which nothing in this class computes.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The response and wrapped types are both Data, so the payload is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this with the root reader; Data's invoke then reads the whole catering
     * tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The ByteString and adapter-free overloads all end here. The adapter set passed in must be
     * able to decode CustomType.TIMESTAMP, because both order variants read dateTime through it.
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
     * The positional flags are autoPersistQueries = false and withQueryDocument = true, as the
     * three-argument overload shows, so this overload and the next one send the full document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes the caller's flags straight to the composer.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the reply. A null catering gives Data(catering = null) and not an error.
     */
    data class Data(
        val catering: Catering?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.catering?.marshaller())
        }

        companion object {
            /**
             * Binds the catering field's shopId argument to the operation variable of that name,
             * which the runtime resolves from valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("catering", "catering", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * readObject returns null without calling the lambda for a null field.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val catering = readObject<Catering>(RESPONSE_FIELDS[0]) { reader ->
                    Catering(reader)
                }
                Data(
                    catering = catering
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * The takeout or delivery view of an order. It is filled only when OrderInfo's __typename
     * satisfies the TakeoutOrDeliveryOrder type condition.
     */
    data class AsTakeoutOrDeliveryOrder(
        val __typename: String = "TakeoutOrDeliveryOrder",
        val id: String?,
        val displayId: String?,
        val serviceType: String?,
        val orderType: String?,
        val state: String?,
        val dateTime: TimestampMillis?,
        val isToday: Boolean?,
        val brandName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsTakeoutOrDeliveryOrder.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@AsTakeoutOrDeliveryOrder.id)
            writer.writeString(RESPONSE_FIELDS[2], this@AsTakeoutOrDeliveryOrder.displayId)
            writer.writeString(RESPONSE_FIELDS[3], this@AsTakeoutOrDeliveryOrder.serviceType)
            writer.writeString(RESPONSE_FIELDS[4], this@AsTakeoutOrDeliveryOrder.orderType)
            writer.writeString(RESPONSE_FIELDS[5], this@AsTakeoutOrDeliveryOrder.state)
            // The cast is needed because the array is typed as plain ResponseField, while
            // writeCustom takes the custom-type field that forCustomType builds.
            writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@AsTakeoutOrDeliveryOrder.dateTime)
            writer.writeBoolean(RESPONSE_FIELDS[7], this@AsTakeoutOrDeliveryOrder.isToday)
            writer.writeString(RESPONSE_FIELDS[8], this@AsTakeoutOrDeliveryOrder.brandName)
        }

        companion object {
            /**
             * Index order is what invoke and marshaller use: dateTime sits at 6, isToday at 7 and
             * brandName at 8. Inserting a field shifts every later index.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("displayId", "displayId", null, true, null),
                ResponseField.forString("serviceType", "serviceType", null, true, null),
                ResponseField.forString("orderType", "orderType", null, true, null),
                ResponseField.forString("state", "state", null, true, null),
                ResponseField.forCustomType("dateTime", "dateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forBoolean("isToday", "isToday", null, true, null),
                ResponseField.forString("brandName", "brandName", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsTakeoutOrDeliveryOrder = reader.run {
                // A null __typename throws NullPointerException here and fails the whole parse.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])
                val displayId = readString(RESPONSE_FIELDS[2])
                val serviceType = readString(RESPONSE_FIELDS[3])
                val orderType = readString(RESPONSE_FIELDS[4])
                val state = readString(RESPONSE_FIELDS[5])
                // Converted to TimestampMillis through the adapter registered for
                // CustomType.TIMESTAMP in the ScalarTypeAdapters that were given to parse. A null
                // value stays null.
                val dateTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
                val isToday = readBoolean(RESPONSE_FIELDS[7])
                val brandName = readString(RESPONSE_FIELDS[8])
                AsTakeoutOrDeliveryOrder(
                    __typename = __typename,
                    id = id,
                    displayId = displayId,
                    serviceType = serviceType,
                    orderType = orderType,
                    state = state,
                    dateTime = dateTime,
                    isToday = isToday,
                    brandName = brandName
                )
            }

            fun Mapper(): ResponseFieldMapper<AsTakeoutOrDeliveryOrder> = ResponseFieldMapper.invoke { AsTakeoutOrDeliveryOrder(it) }
        }
    }

    /**
     * The table reservation view of an order. It is filled only when OrderInfo's __typename
     * satisfies the TableReservationOrder type condition.
     */
    data class AsTableReservationOrder(
        val __typename: String = "TableReservationOrder",
        val id: String?,
        val serviceType: String?,
        val reservationType: String?,
        val state: String?,
        val dateTime: TimestampMillis?,
        val isToday: Boolean?,
        val storeName: String?,
        val storeAddress: String?,
        val numberOfPeople: Int?,
        val storeImageLink: String?,
        val brandName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsTableReservationOrder.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@AsTableReservationOrder.id)
            writer.writeString(RESPONSE_FIELDS[2], this@AsTableReservationOrder.serviceType)
            writer.writeString(RESPONSE_FIELDS[3], this@AsTableReservationOrder.reservationType)
            writer.writeString(RESPONSE_FIELDS[4], this@AsTableReservationOrder.state)
            writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@AsTableReservationOrder.dateTime)
            writer.writeBoolean(RESPONSE_FIELDS[6], this@AsTableReservationOrder.isToday)
            writer.writeString(RESPONSE_FIELDS[7], this@AsTableReservationOrder.storeName)
            writer.writeString(RESPONSE_FIELDS[8], this@AsTableReservationOrder.storeAddress)
            // numberOfPeople is an optional Int, so a null is written back as null and not as 0.
            writer.writeInt(RESPONSE_FIELDS[9], this@AsTableReservationOrder.numberOfPeople)
            writer.writeString(RESPONSE_FIELDS[10], this@AsTableReservationOrder.storeImageLink)
            writer.writeString(RESPONSE_FIELDS[11], this@AsTableReservationOrder.brandName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("serviceType", "serviceType", null, true, null),
                ResponseField.forString("reservationType", "reservationType", null, true, null),
                ResponseField.forString("state", "state", null, true, null),
                ResponseField.forCustomType("dateTime", "dateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forBoolean("isToday", "isToday", null, true, null),
                ResponseField.forString("storeName", "storeName", null, true, null),
                ResponseField.forString("storeAddress", "storeAddress", null, true, null),
                ResponseField.forInt("numberOfPeople", "numberOfPeople", null, true, null),
                ResponseField.forString("storeImageLink", "storeImageLink", null, true, null),
                ResponseField.forString("brandName", "brandName", null, true, null)
            )

            /**
             * Reads the twelve fields at the same indices the marshaller writes. dateTime goes
             * through the TIMESTAMP adapter, and every field except __typename may come back null.
             */
            operator fun invoke(reader: ResponseReader): AsTableReservationOrder = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])
                val serviceType = readString(RESPONSE_FIELDS[2])
                val reservationType = readString(RESPONSE_FIELDS[3])
                val state = readString(RESPONSE_FIELDS[4])
                val dateTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
                val isToday = readBoolean(RESPONSE_FIELDS[6])
                val storeName = readString(RESPONSE_FIELDS[7])
                val storeAddress = readString(RESPONSE_FIELDS[8])
                // A null or absent number gives numberOfPeople = null; nothing replaces it with a
                // default.
                val numberOfPeople = readInt(RESPONSE_FIELDS[9])
                val storeImageLink = readString(RESPONSE_FIELDS[10])
                val brandName = readString(RESPONSE_FIELDS[11])
                AsTableReservationOrder(
                    __typename = __typename,
                    id = id,
                    serviceType = serviceType,
                    reservationType = reservationType,
                    state = state,
                    dateTime = dateTime,
                    isToday = isToday,
                    storeName = storeName,
                    storeAddress = storeAddress,
                    numberOfPeople = numberOfPeople,
                    storeImageLink = storeImageLink,
                    brandName = brandName
                )
            }

            fun Mapper(): ResponseFieldMapper<AsTableReservationOrder> = ResponseFieldMapper.invoke { AsTableReservationOrder(it) }
        }
    }

    /**
     * Holds both possible views of one order. For a given __typename at most one matches its type
     * condition, so the other stays null.
     */
    data class OrderInfo(
        val __typename: String = "ReservationOrderInfo",
        val asTakeoutOrDeliveryOrder: AsTakeoutOrDeliveryOrder?,
        val asTableReservationOrder: AsTableReservationOrder?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@OrderInfo.__typename)
            // Each non-null view writes its own fields onto the same object, and a null view
            // contributes nothing.
            writer.writeFragment(this@OrderInfo.asTakeoutOrDeliveryOrder?.marshaller())
            writer.writeFragment(this@OrderInfo.asTableReservationOrder?.marshaller())
        }

        companion object {
            /**
             * Both fragment entries use the key __typename. What tells them apart is the type
             * condition, which readFragment checks against the object's __typename before it calls
             * the lambda.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("TakeoutOrDeliveryOrder"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("TableReservationOrder"))
                ))
            )

            /**
             * Example: __typename "TableReservationOrder" fills asTableReservationOrder and leaves
             * asTakeoutOrDeliveryOrder null. A typename that matches neither condition leaves both
             * views null.
             */
            operator fun invoke(reader: ResponseReader): OrderInfo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Yields null when __typename does not satisfy the TakeoutOrDeliveryOrder
                // condition.
                val asTakeoutOrDeliveryOrder = readFragment<AsTakeoutOrDeliveryOrder>(RESPONSE_FIELDS[1]) { reader ->
                    AsTakeoutOrDeliveryOrder(reader)
                }
                // Yields null when __typename does not satisfy the TableReservationOrder
                // condition.
                val asTableReservationOrder = readFragment<AsTableReservationOrder>(RESPONSE_FIELDS[2]) { reader ->
                    AsTableReservationOrder(reader)
                }
                OrderInfo(
                    __typename = __typename,
                    asTakeoutOrDeliveryOrder = asTakeoutOrDeliveryOrder,
                    asTableReservationOrder = asTableReservationOrder
                )
            }

            fun Mapper(): ResponseFieldMapper<OrderInfo> = ResponseFieldMapper.invoke { OrderInfo(it) }
        }
    }

    /**
     * One list entry. It has a serviceType of its own alongside the order's typed details, and the
     * two are read independently.
     */
    data class ReservationOrder(
        val __typename: String = "ReservationOrder",
        val serviceType: String?,
        val orderInfo: OrderInfo?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ReservationOrder.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ReservationOrder.serviceType)
            // A null orderInfo is written as a null object.
            writer.writeObject(RESPONSE_FIELDS[2], this@ReservationOrder.orderInfo?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("serviceType", "serviceType", null, true, null),
                ResponseField.forObject("orderInfo", "orderInfo", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ReservationOrder = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val serviceType = readString(RESPONSE_FIELDS[1])
                // A null orderInfo leaves the entry with orderInfo = null rather than failing.
                val orderInfo = readObject<OrderInfo>(RESPONSE_FIELDS[2]) { reader ->
                    OrderInfo(reader)
                }
                ReservationOrder(
                    __typename = __typename,
                    serviceType = serviceType,
                    orderInfo = orderInfo
                )
            }

            fun Mapper(): ResponseFieldMapper<ReservationOrder> = ResponseFieldMapper.invoke { ReservationOrder(it) }
        }
    }

    /**
     * reservationOrders has non-null elements, while the list itself may be null.
     */
    data class Catering(
        val __typename: String = "Catering",
        val reservationOrders: List<ReservationOrder>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Catering.__typename)
            // The element type is non-null, so each order's marshaller is called directly without
            // a null check.
            writer.writeList(RESPONSE_FIELDS[1], this@Catering.reservationOrders) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("reservationOrders", "reservationOrders", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Catering = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The !! after readList makes any null entry throw NullPointerException and abort
                // the parse. A null list as a whole maps to reservationOrders = null.
                val reservationOrders = readList<ReservationOrder>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<ReservationOrder> { reader -> ReservationOrder(reader) }
                }?.map { it!! }
                Catering(
                    __typename = __typename,
                    reservationOrders = reservationOrders
                )
            }

            fun Mapper(): ResponseFieldMapper<Catering> = ResponseFieldMapper.invoke { Catering(it) }
        }
    }

    companion object {
        /**
         * Opaque constant returned by operationId().
         */
        const val OPERATION_ID: String = "4e80136bbfe8b0d79a11ab8546cbfa142a2e92d42f398b8c5f580caacaea64e2"

        /**
         * Minified when the companion is initialised, and the escaped \$ stops Kotlin from
         * treating $shopId as a template. The two inline fragments must match the type conditions
         * and field arrays of the two order views.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_reservationOrderList(\$shopId: Int!) {\n" +
            "  catering(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    reservationOrders {\n" +
            "      __typename\n" +
            "      serviceType\n" +
            "      orderInfo {\n" +
            "        __typename\n" +
            "        ... on TakeoutOrDeliveryOrder {\n" +
            "          __typename\n" +
            "          id\n" +
            "          displayId\n" +
            "          serviceType\n" +
            "          orderType\n" +
            "          state\n" +
            "          dateTime\n" +
            "          isToday\n" +
            "          brandName\n" +
            "        }\n" +
            "        ... on TableReservationOrder {\n" +
            "          __typename\n" +
            "          id\n" +
            "          serviceType\n" +
            "          reservationType\n" +
            "          state\n" +
            "          dateTime\n" +
            "          isToday\n" +
            "          storeName\n" +
            "          storeAddress\n" +
            "          numberOfPeople\n" +
            "          storeImageLink\n" +
            "          brandName\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_reservationOrderList"
        }
    }
}
