/*
 * Fetches, for one shop id, the catering reservation setup and maps the JSON reply into nested
 * immutable data classes. The reply holds two brand lists, one for takeout or delivery and one for
 * table reservation, and each brand carries its stores. The query object holds shopId as its only
 * variable and supplies the document, operation name and id that the Apollo runtime sends. A reply
 * goes through SimpleOperationResponseParser, which uses responseFieldMapper to build Data; Data
 * then reads Catering, Reservation, the brands and the stores in turn, each class reading its own
 * RESPONSE_FIELDS by index. Each marshaller walks the same tree back out in the same field order,
 * so the readers, the writers, the field arrays and the query text have to change together.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The brands and stores that take catering orders and table reservations.
 */
data class Android_getCmsCateringReservationQuery(
    val shopId: Int
) : Query<Android_getCmsCateringReservationQuery.Data, Android_getCmsCateringReservationQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // valueMap and marshaller both read shopId under the same key. For shopId = 42 the map is
        // {"shopId": 42}, and the marshaller writes the Int 42 as "shopId", matching the $shopId:
        // Int! declaration in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getCmsCateringReservationQuery.shopId
        }

        // The key written here must stay equal to the variable name in QUERY_DOCUMENT and to the
        // variableName in Data's field arguments, or the server and the runtime will not see the
        // value.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getCmsCateringReservationQuery.shopId)
        }
    }

    /**
     * Returns the fixed OPERATION_ID constant; nothing in this class derives it from
     * QUERY_DOCUMENT.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the response type and the wrapped type, so the payload passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper with the root reader, and Data's companion invoke reads the
     * catering object and everything below it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The other three parse overloads all end here. ByteString input is first written into an okio
     * Buffer, and the variants without adapters pass ScalarTypeAdapters.DEFAULT.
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
     * three-argument overload below shows. This overload and the next one therefore always put the
     * full query text in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes both flags through unchanged, for callers that need other settings than the fixed
     * pair used above.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the reply. catering is declared optional, so a null catering in the JSON gives
     * Data(catering = null) and not an error.
     */
    data class Data(
        val catering: Catering?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.catering?.marshaller())
        }

        companion object {
            /**
             * The field carries its shopId argument bound to the operation variable named shopId,
             * which the runtime looks up in valueMap. Renaming either side alone breaks the
             * binding.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("catering", "catering", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * readObject skips the lambda and returns null when the field is null. Otherwise it
             * hands a nested reader to Catering's invoke.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val catering = readObject<Catering>(RESPONSE_FIELDS[0]) { reader ->
                    Catering(reader)
                }
                Data(
                    catering = catering
                )
            }

            /**
             * Same conversion as invoke, wrapped as a ResponseFieldMapper for callers that need
             * one; the other Mapper functions follow the same pattern.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One store under a takeout or delivery brand. Store1 below has the identical shape but is a
     * separate type, because it sits under TableReservationBrand.
     */
    data class Store(
        val __typename: String = "CateringStore",
        val id: String?,
        val name: String?
    ) {
        /**
         * Writes the fields at the same indices that invoke reads, and a null id or name is
         * written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Store.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Store.id)
            writer.writeString(RESPONSE_FIELDS[2], this@Store.name)
        }

        companion object {
            /**
             * invoke and marshaller rely on this index order. Index 0, __typename, is declared
             * non-optional, while id and name at 1 and 2 are optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Store = reader.run {
                // The !! turns a missing or null __typename into a NullPointerException, which
                // aborts the parse of the whole reply. The constructor's default typename is never
                // used on this path.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])
                val name = readString(RESPONSE_FIELDS[2])
                Store(
                    __typename = __typename,
                    id = id,
                    name = name
                )
            }

            fun Mapper(): ResponseFieldMapper<Store> = ResponseFieldMapper.invoke { Store(it) }
        }
    }

    /**
     * A brand that offers takeout or delivery. The stores list may be null as a whole, and any
     * entry in it may also be null.
     */
    data class TakeoutOrDeliveryBrand(
        val __typename: String = "CateringBrand",
        val id: String?,
        val name: String?,
        val serviceType: String?,
        val stores: List<Store?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@TakeoutOrDeliveryBrand.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@TakeoutOrDeliveryBrand.id)
            writer.writeString(RESPONSE_FIELDS[2], this@TakeoutOrDeliveryBrand.name)
            writer.writeString(RESPONSE_FIELDS[3], this@TakeoutOrDeliveryBrand.serviceType)
            // A null stores list reaches the lambda as null, so nothing is iterated. A null entry
            // is passed on as a null object, so a list like [s1, null] keeps its gap.
            writer.writeList(RESPONSE_FIELDS[4], this@TakeoutOrDeliveryBrand.stores) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("serviceType", "serviceType", null, true, null),
                ResponseField.forList("stores", "stores", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): TakeoutOrDeliveryBrand = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])
                val name = readString(RESPONSE_FIELDS[2])
                val serviceType = readString(RESPONSE_FIELDS[3])
                // Each list item is read through its own reader into a Store. readList returns
                // null for a null field, and null items stay null in the list.
                val stores = readList<Store>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<Store> { reader -> Store(reader) }
                }
                TakeoutOrDeliveryBrand(
                    __typename = __typename,
                    id = id,
                    name = name,
                    serviceType = serviceType,
                    stores = stores
                )
            }

            fun Mapper(): ResponseFieldMapper<TakeoutOrDeliveryBrand> = ResponseFieldMapper.invoke { TakeoutOrDeliveryBrand(it) }
        }
    }

    /**
     * Same three fields as Store, kept distinct so that TableReservationBrand's list has its own
     * element type.
     */
    data class Store1(
        val __typename: String = "CateringStore",
        val id: String?,
        val name: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Store1.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Store1.id)
            writer.writeString(RESPONSE_FIELDS[2], this@Store1.name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            /**
             * Mirrors Store's reader, so a null __typename again fails with NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Store1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])
                val name = readString(RESPONSE_FIELDS[2])
                Store1(
                    __typename = __typename,
                    id = id,
                    name = name
                )
            }

            fun Mapper(): ResponseFieldMapper<Store1> = ResponseFieldMapper.invoke { Store1(it) }
        }
    }

    /**
     * Same fields as TakeoutOrDeliveryBrand. serviceType is whatever the server sends, and the
     * class does not check it against the list the brand came from.
     */
    data class TableReservationBrand(
        val __typename: String = "CateringBrand",
        val id: String?,
        val name: String?,
        val serviceType: String?,
        val stores: List<Store1?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@TableReservationBrand.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@TableReservationBrand.id)
            writer.writeString(RESPONSE_FIELDS[2], this@TableReservationBrand.name)
            writer.writeString(RESPONSE_FIELDS[3], this@TableReservationBrand.serviceType)
            writer.writeList(RESPONSE_FIELDS[4], this@TableReservationBrand.stores) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("serviceType", "serviceType", null, true, null),
                ResponseField.forList("stores", "stores", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): TableReservationBrand = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])
                val name = readString(RESPONSE_FIELDS[2])
                val serviceType = readString(RESPONSE_FIELDS[3])
                // stores becomes List<Store1?>?, so code using it must handle both a null list and
                // null entries.
                val stores = readList<Store1>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<Store1> { reader -> Store1(reader) }
                }
                TableReservationBrand(
                    __typename = __typename,
                    id = id,
                    name = name,
                    serviceType = serviceType,
                    stores = stores
                )
            }

            fun Mapper(): ResponseFieldMapper<TableReservationBrand> = ResponseFieldMapper.invoke { TableReservationBrand(it) }
        }
    }

    /**
     * Groups the two brand lists. Each list is nullable on its own, and each may contain null
     * brands.
     */
    data class Reservation(
        val __typename: String = "CateringReservation",
        val takeoutOrDeliveryBrands: List<TakeoutOrDeliveryBrand?>?,
        val tableReservationBrands: List<TableReservationBrand?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Reservation.__typename)
            // The two lists are written in RESPONSE_FIELDS order, index 1 before index 2, with
            // each brand going through its own marshaller.
            writer.writeList(RESPONSE_FIELDS[1], this@Reservation.takeoutOrDeliveryBrands) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[2], this@Reservation.tableReservationBrands) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("takeoutOrDeliveryBrands", "takeoutOrDeliveryBrands", null, true, null),
                ResponseField.forList("tableReservationBrands", "tableReservationBrands", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Reservation = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Lists are read in document order. A reply with takeoutOrDeliveryBrands = []
                // yields an empty list, not null.
                val takeoutOrDeliveryBrands = readList<TakeoutOrDeliveryBrand>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<TakeoutOrDeliveryBrand> { reader -> TakeoutOrDeliveryBrand(reader) }
                }
                val tableReservationBrands = readList<TableReservationBrand>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<TableReservationBrand> { reader -> TableReservationBrand(reader) }
                }
                Reservation(
                    __typename = __typename,
                    takeoutOrDeliveryBrands = takeoutOrDeliveryBrands,
                    tableReservationBrands = tableReservationBrands
                )
            }

            fun Mapper(): ResponseFieldMapper<Reservation> = ResponseFieldMapper.invoke { Reservation(it) }
        }
    }

    /**
     * Wrapper for the shop's catering data, from which only reservation is selected.
     */
    data class Catering(
        val __typename: String = "Catering",
        val reservation: Reservation?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Catering.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Catering.reservation?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("reservation", "reservation", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Catering = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A null reservation leaves Catering with reservation = null instead of failing
                // the parse.
                val reservation = readObject<Reservation>(RESPONSE_FIELDS[1]) { reader ->
                    Reservation(reader)
                }
                Catering(
                    __typename = __typename,
                    reservation = reservation
                )
            }

            fun Mapper(): ResponseFieldMapper<Catering> = ResponseFieldMapper.invoke { Catering(it) }
        }
    }

    companion object {
        /**
         * Opaque constant handed out by operationId().
         */
        const val OPERATION_ID: String = "1db235ea23726e43ff67341ee9bd2102c0b1fc738e8102abd273a3caec4358b4"

        /**
         * Minified once when the companion is initialised, and the escaped \$ keeps Kotlin from
         * reading $shopId as a string template. Every field selected here has a matching
         * RESPONSE_FIELDS entry, and a field added here without one is never read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getCmsCateringReservation(\$shopId: Int!) {\n" +
            "  catering(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    reservation {\n" +
            "      __typename\n" +
            "      takeoutOrDeliveryBrands {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "        serviceType\n" +
            "        stores {\n" +
            "          __typename\n" +
            "          id\n" +
            "          name\n" +
            "        }\n" +
            "      }\n" +
            "      tableReservationBrands {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "        serviceType\n" +
            "        stores {\n" +
            "          __typename\n" +
            "          id\n" +
            "          name\n" +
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
            override fun name(): String = "android_getCmsCateringReservation"
        }
    }
}
