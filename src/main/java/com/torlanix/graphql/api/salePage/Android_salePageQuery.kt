/*
 * Fetches the main info of one sale page, chosen by shop id, sale page id and source type, and
 * maps the JSON reply onto nested Kotlin objects. The query class holds the three variables and
 * hands its text, name and id to OperationRequestBodyComposer. Replies go through
 * SimpleOperationResponseParser into Data, then SalePage and MainInfo, which reads single objects
 * such as MajorList and lists such as SKU sets, pay types, shipping types, points pairs and gifts.
 * Apart from __typename, every field here is nullable and lists may hold null entries, so missing
 * data becomes null instead of failing the parse. Three fields use the TIMESTAMP custom scalar,
 * converted through the ScalarTypeAdapters given to parse.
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
import com.torlanix.graphql.api.type.CustomType
import com.torlanix.graphql.api.type.SalePageSourceType
import data.gson.TimestampMillis
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The main info of a sale page: its images and video, SKUs, gifts, pay and shipping types.
 */
data class Android_salePageQuery(
    val shopId: Int,
    val salePageId: String,
    val sourceType: SalePageSourceType
) : Query<Android_salePageQuery.Data, Android_salePageQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // valueMap keeps the SalePageSourceType value itself, while the marshaller below sends its
        // rawValue string. For example, shopId 7 and salePageId "123" appear as 7 and "123" in
        // both.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_salePageQuery.shopId
            this["salePageId"] = this@Android_salePageQuery.salePageId
            this["sourceType"] = this@Android_salePageQuery.sourceType
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_salePageQuery.shopId)
            // salePageId is sent as a String to match $salePageId: String!, although
            // MainInfo.salePageId and SalePageGiftList.salePageId come back as Int.
            writer.writeString("salePageId", this@Android_salePageQuery.salePageId)
            // The enum crosses the wire as its rawValue, the string form expected by the
            // SalePageSourceType! variable.
            writer.writeString("sourceType", this@Android_salePageQuery.sourceType.rawValue)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Raw and wrapped results share the Data type, so the parsed value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper with the root reader. Data.invoke then reads salePage and
     * descends through every class below.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Every parse overload ends here. The given adapters decide how the TIMESTAMP fields in
     * MajorList and MainInfo become TimestampMillis.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * These overloads use ScalarTypeAdapters.DEFAULT, so the three TIMESTAMP fields are converted
     * by whatever that default set holds for CustomType.TIMESTAMP.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false and true mean no persisted-query extension and the full query text in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same body as the overload above, built with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Caller-chosen flags. For example, autoPersistQueries true with withQueryDocument false sends
     * the operation id without the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the reply. salePage is declared nullable, so a null from the server gives
     * Data(null).
     */
    data class Data(
        val salePage: SalePage?
    ) : Operation.Data {
        // A null salePage writes a null object for the field.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.salePage?.marshaller())
        }

        companion object {
            /**
             * Binds three arguments of salePage to query variables. The argument is named source
             * but takes the variable sourceType, mirroring source: $sourceType in QUERY_DOCUMENT,
             * so renaming either side must keep this map in step.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("salePage", "salePage", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "salePageId" to mapOf("kind" to "Variable", "variableName" to "salePageId"), "source" to mapOf("kind" to "Variable", "variableName" to "sourceType")), true, null)
            )

            /**
             * Reads the one salePage object without !!, so an absent salePage is accepted.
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
     * Video part of the main media. videoUrl is nullable, so a page without a video can have
     * videoUrl null, and the whole object can be null in MainInfo.
     */
    data class MainImageVideo(
        val __typename: String = "MainImageVideo",
        val videoUrl: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@MainImageVideo.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@MainImageVideo.videoUrl)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("videoUrl", "videoUrl", null, true, null)
            )

            /**
             * Only __typename is forced with !!, so a reply without it throws; a missing videoUrl
             * stays null.
             */
            operator fun invoke(reader: ResponseReader): MainImageVideo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val videoUrl = readString(RESPONSE_FIELDS[1])
                MainImageVideo(
                    __typename = __typename,
                    videoUrl = videoUrl
                )
            }

            fun Mapper(): ResponseFieldMapper<MainImageVideo> = ResponseFieldMapper.invoke { MainImageVideo(it) }
        }
    }

    /**
     * A single element of MainInfo.imageList, with an optional picture URL, SKU property name set
     * and type string.
     */
    data class ImageList(
        val __typename: String = "SalePageImage",
        val picUrl: String?,
        val skuPropertyNameSet: String?,
        val type: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ImageList.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ImageList.picUrl)
            writer.writeString(RESPONSE_FIELDS[2], this@ImageList.skuPropertyNameSet)
            writer.writeString(RESPONSE_FIELDS[3], this@ImageList.type)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("picUrl", "picUrl", null, true, null),
                ResponseField.forString("skuPropertyNameSet", "skuPropertyNameSet", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            /**
             * __typename is required; picUrl, skuPropertyNameSet and type each pass null through
             * when absent.
             */
            operator fun invoke(reader: ResponseReader): ImageList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val picUrl = readString(RESPONSE_FIELDS[1])
                val skuPropertyNameSet = readString(RESPONSE_FIELDS[2])
                val type = readString(RESPONSE_FIELDS[3])
                ImageList(
                    __typename = __typename,
                    picUrl = picUrl,
                    skuPropertyNameSet = skuPropertyNameSet,
                    type = type
                )
            }

            fun Mapper(): ResponseFieldMapper<ImageList> = ResponseFieldMapper.invoke { ImageList(it) }
        }
    }

    /**
     * One entry of SkuList.propertyList, holding three optional strings.
     */
    data class PropertyList(
        val __typename: String = "SkuProperty",
        val name: String?,
        val propertySet: String?,
        val propertyNameSet: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PropertyList.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@PropertyList.name)
            writer.writeString(RESPONSE_FIELDS[2], this@PropertyList.propertySet)
            writer.writeString(RESPONSE_FIELDS[3], this@PropertyList.propertyNameSet)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("propertySet", "propertySet", null, true, null),
                ResponseField.forString("propertyNameSet", "propertyNameSet", null, true, null)
            )

            /**
             * Reads the four fields in RESPONSE_FIELDS order. Only __typename can make this throw.
             */
            operator fun invoke(reader: ResponseReader): PropertyList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])
                val propertySet = readString(RESPONSE_FIELDS[2])
                val propertyNameSet = readString(RESPONSE_FIELDS[3])
                PropertyList(
                    __typename = __typename,
                    name = name,
                    propertySet = propertySet,
                    propertyNameSet = propertyNameSet
                )
            }

            fun Mapper(): ResponseFieldMapper<PropertyList> = ResponseFieldMapper.invoke { PropertyList(it) }
        }
    }

    /**
     * A SKU group inside MajorList. propertyList is List<PropertyList?>?, so both a null list and
     * null entries inside it are kept as they come.
     */
    data class SkuList(
        val __typename: String = "Sku",
        val title: String?,
        val propertyList: List<PropertyList?>?,
        val displayPropertyName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SkuList.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@SkuList.title)
            // Each element is written through value?.marshaller(), so a null entry is written as a
            // null object and list positions stay intact. For example, [p, null] writes two
            // entries.
            writer.writeList(RESPONSE_FIELDS[2], this@SkuList.propertyList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            // displayPropertyName is written after the list because its RESPONSE_FIELDS index is
            // 3, not because of its position in the constructor.
            writer.writeString(RESPONSE_FIELDS[3], this@SkuList.displayPropertyName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forList("propertyList", "propertyList", null, true, null),
                ResponseField.forString("displayPropertyName", "displayPropertyName", null, true, null)
            )

            /**
             * Reads title, then the list, then displayPropertyName, following the indices in
             * RESPONSE_FIELDS.
             */
            operator fun invoke(reader: ResponseReader): SkuList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val title = readString(RESPONSE_FIELDS[1])
                // No !! is applied to the list or its elements, unlike the config queries. A reply
                // of [null] gives listOf(null), and an absent list gives null.
                val propertyList = readList<PropertyList>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<PropertyList> { reader -> PropertyList(reader) }
                }
                val displayPropertyName = readString(RESPONSE_FIELDS[3])
                SkuList(
                    __typename = __typename,
                    title = title,
                    propertyList = propertyList,
                    displayPropertyName = displayPropertyName
                )
            }

            fun Mapper(): ResponseFieldMapper<SkuList> = ResponseFieldMapper.invoke { SkuList(it) }
        }
    }

    /**
     * Shipping and product details for the page's main SKU group. shippingDate and shippingEndDate
     * are TIMESTAMP scalars held as TimestampMillis, and every field may be null.
     */
    data class MajorList(
        val __typename: String = "MajorList",
        val skuList: List<SkuList?>?,
        val shippingTypeDef: Int?,
        val shippingDate: TimestampMillis?,
        val shippingWaitingDays: String?,
        val shippingEndDate: TimestampMillis?,
        val orderFrequencySelectionDesc: String?,
        val pickupPeriodDays: Int?,
        val productTypeDef: String?,
        val welreRiaDisplayTypeDef: String?
    ) {
        /**
         * Writes ten fields. Indices 3 and 5 go through writeCustom so the TIMESTAMP adapter can
         * turn TimestampMillis back into its wire form.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@MajorList.__typename)
            // Null SkuList entries are written as null objects, keeping their positions.
            writer.writeList(RESPONSE_FIELDS[1], this@MajorList.skuList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeInt(RESPONSE_FIELDS[2], this@MajorList.shippingTypeDef)
            // The cast is needed because the array is typed as plain ResponseField. Index 3 must
            // stay a forCustomType entry, or the cast throws ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@MajorList.shippingDate)
            writer.writeString(RESPONSE_FIELDS[4], this@MajorList.shippingWaitingDays)
            writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@MajorList.shippingEndDate)
            writer.writeString(RESPONSE_FIELDS[6], this@MajorList.orderFrequencySelectionDesc)
            writer.writeInt(RESPONSE_FIELDS[7], this@MajorList.pickupPeriodDays)
            writer.writeString(RESPONSE_FIELDS[8], this@MajorList.productTypeDef)
            writer.writeString(RESPONSE_FIELDS[9], this@MajorList.welreRiaDisplayTypeDef)
        }

        companion object {
            /**
             * Index order: 0 is __typename, 1 is skuList, 3 and 5 are the TIMESTAMP fields, and
             * the rest are ints and strings. The CustomType.TIMESTAMP argument on 3 and 5 is what
             * readCustomType and writeCustom use to find an adapter.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("skuList", "skuList", null, true, null),
                ResponseField.forInt("shippingTypeDef", "shippingTypeDef", null, true, null),
                ResponseField.forCustomType("shippingDate", "shippingDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("shippingWaitingDays", "shippingWaitingDays", null, true, null),
                ResponseField.forCustomType("shippingEndDate", "shippingEndDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("orderFrequencySelectionDesc", "orderFrequencySelectionDesc", null, true, null),
                ResponseField.forInt("pickupPeriodDays", "pickupPeriodDays", null, true, null),
                ResponseField.forString("productTypeDef", "productTypeDef", null, true, null),
                ResponseField.forString("welreRiaDisplayTypeDef", "welreRiaDisplayTypeDef", null, true, null)
            )

            /**
             * Reads every field in array order. Apart from __typename, any missing value becomes
             * null.
             */
            operator fun invoke(reader: ResponseReader): MajorList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each element is read by SkuList.invoke, and a null element stays null in the
                // resulting list.
                val skuList = readList<SkuList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<SkuList> { reader -> SkuList(reader) }
                }
                val shippingTypeDef = readInt(RESPONSE_FIELDS[2])
                // readCustomType converts the raw value into a TimestampMillis with the adapter
                // registered for CustomType.TIMESTAMP. An absent or null value stays null.
                val shippingDate = readCustomType<TimestampMillis>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val shippingWaitingDays = readString(RESPONSE_FIELDS[4])
                // Same conversion as shippingDate, applied to index 5.
                val shippingEndDate = readCustomType<TimestampMillis>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
                val orderFrequencySelectionDesc = readString(RESPONSE_FIELDS[6])
                val pickupPeriodDays = readInt(RESPONSE_FIELDS[7])
                val productTypeDef = readString(RESPONSE_FIELDS[8])
                val welreRiaDisplayTypeDef = readString(RESPONSE_FIELDS[9])
                MajorList(
                    __typename = __typename,
                    skuList = skuList,
                    shippingTypeDef = shippingTypeDef,
                    shippingDate = shippingDate,
                    shippingWaitingDays = shippingWaitingDays,
                    shippingEndDate = shippingEndDate,
                    orderFrequencySelectionDesc = orderFrequencySelectionDesc,
                    pickupPeriodDays = pickupPeriodDays,
                    productTypeDef = productTypeDef,
                    welreRiaDisplayTypeDef = welreRiaDisplayTypeDef
                )
            }

            fun Mapper(): ResponseFieldMapper<MajorList> = ResponseFieldMapper.invoke { MajorList(it) }
        }
    }

    /**
     * One SKU combination: ids, the property set it stands for, per-order quantity, visibility,
     * prices and carton quantity. price and suggestPrice are Doubles passed through with no
     * rounding; for example, 199.5 stays 199.5.
     */
    data class SkuPropertySetList(
        val __typename: String = "SkuPropertySet",
        val goodsSKUId: Int?,
        val propertySet: String?,
        val saleProductSKUId: Int?,
        val onceQty: Int?,
        val propertyNameSet: String?,
        val isShow: Boolean?,
        val price: Double?,
        val suggestPrice: Double?,
        val cartonQty: Int?
    ) {
        /**
         * Writes the ten fields in RESPONSE_FIELDS order, using writeInt, writeString,
         * writeBoolean and writeDouble according to each entry's type.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SkuPropertySetList.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@SkuPropertySetList.goodsSKUId)
            writer.writeString(RESPONSE_FIELDS[2], this@SkuPropertySetList.propertySet)
            writer.writeInt(RESPONSE_FIELDS[3], this@SkuPropertySetList.saleProductSKUId)
            writer.writeInt(RESPONSE_FIELDS[4], this@SkuPropertySetList.onceQty)
            writer.writeString(RESPONSE_FIELDS[5], this@SkuPropertySetList.propertyNameSet)
            writer.writeBoolean(RESPONSE_FIELDS[6], this@SkuPropertySetList.isShow)
            writer.writeDouble(RESPONSE_FIELDS[7], this@SkuPropertySetList.price)
            writer.writeDouble(RESPONSE_FIELDS[8], this@SkuPropertySetList.suggestPrice)
            writer.writeInt(RESPONSE_FIELDS[9], this@SkuPropertySetList.cartonQty)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("goodsSKUId", "goodsSKUId", null, true, null),
                ResponseField.forString("propertySet", "propertySet", null, true, null),
                ResponseField.forInt("saleProductSKUId", "saleProductSKUId", null, true, null),
                ResponseField.forInt("onceQty", "onceQty", null, true, null),
                ResponseField.forString("propertyNameSet", "propertyNameSet", null, true, null),
                ResponseField.forBoolean("isShow", "isShow", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forInt("cartonQty", "cartonQty", null, true, null)
            )

            /**
             * Every read except __typename may return null. For example, a SKU without
             * suggestPrice gives suggestPrice = null while the other fields are filled.
             */
            operator fun invoke(reader: ResponseReader): SkuPropertySetList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val goodsSKUId = readInt(RESPONSE_FIELDS[1])
                val propertySet = readString(RESPONSE_FIELDS[2])
                val saleProductSKUId = readInt(RESPONSE_FIELDS[3])
                val onceQty = readInt(RESPONSE_FIELDS[4])
                val propertyNameSet = readString(RESPONSE_FIELDS[5])
                val isShow = readBoolean(RESPONSE_FIELDS[6])
                val price = readDouble(RESPONSE_FIELDS[7])
                val suggestPrice = readDouble(RESPONSE_FIELDS[8])
                val cartonQty = readInt(RESPONSE_FIELDS[9])
                SkuPropertySetList(
                    __typename = __typename,
                    goodsSKUId = goodsSKUId,
                    propertySet = propertySet,
                    saleProductSKUId = saleProductSKUId,
                    onceQty = onceQty,
                    propertyNameSet = propertyNameSet,
                    isShow = isShow,
                    price = price,
                    suggestPrice = suggestPrice,
                    cartonQty = cartonQty
                )
            }

            fun Mapper(): ResponseFieldMapper<SkuPropertySetList> = ResponseFieldMapper.invoke { SkuPropertySetList(it) }
        }
    }

    /**
     * One payment option. limitedBanks is List<String?>?, so a null list and null bank entries are
     * both kept.
     */
    data class PayProfileTypeList(
        val __typename: String = "PayProfileType",
        val limitedBanks: List<String?>?,
        val displayString: String?,
        val payProfileTypeDef: String?,
        val description: String?,
        val declaration: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PayProfileTypeList.__typename)
            // Bank names are written as plain strings, including null entries.
            writer.writeList(RESPONSE_FIELDS[1], this@PayProfileTypeList.limitedBanks) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
            writer.writeString(RESPONSE_FIELDS[2], this@PayProfileTypeList.displayString)
            writer.writeString(RESPONSE_FIELDS[3], this@PayProfileTypeList.payProfileTypeDef)
            writer.writeString(RESPONSE_FIELDS[4], this@PayProfileTypeList.description)
            writer.writeString(RESPONSE_FIELDS[5], this@PayProfileTypeList.declaration)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("limitedBanks", "limitedBanks", null, true, null),
                ResponseField.forString("displayString", "displayString", null, true, null),
                ResponseField.forString("payProfileTypeDef", "payProfileTypeDef", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("declaration", "declaration", null, true, null)
            )

            /**
             * Reads the list first, then the four strings, following RESPONSE_FIELDS indices 1 to
             * 5.
             */
            operator fun invoke(reader: ResponseReader): PayProfileTypeList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // listItemReader.readString() may give null for an element, and that null is
                // stored as is; for example, ["A", null] gives a two-element list.
                val limitedBanks = readList<String>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readString()
                }
                val displayString = readString(RESPONSE_FIELDS[2])
                val payProfileTypeDef = readString(RESPONSE_FIELDS[3])
                val description = readString(RESPONSE_FIELDS[4])
                val declaration = readString(RESPONSE_FIELDS[5])
                PayProfileTypeList(
                    __typename = __typename,
                    limitedBanks = limitedBanks,
                    displayString = displayString,
                    payProfileTypeDef = payProfileTypeDef,
                    description = description,
                    declaration = declaration
                )
            }

            fun Mapper(): ResponseFieldMapper<PayProfileTypeList> = ResponseFieldMapper.invoke { PayProfileTypeList(it) }
        }
    }

    /**
     * One shipping option, with an Int id and three optional strings describing its profile, label
     * and fee type.
     */
    data class ShippingTypeList(
        val __typename: String = "ShippingType",
        val id: Int?,
        val shippingProfileTypeDef: String?,
        val displayString: String?,
        val feeTypeDef: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShippingTypeList.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@ShippingTypeList.id)
            writer.writeString(RESPONSE_FIELDS[2], this@ShippingTypeList.shippingProfileTypeDef)
            writer.writeString(RESPONSE_FIELDS[3], this@ShippingTypeList.displayString)
            writer.writeString(RESPONSE_FIELDS[4], this@ShippingTypeList.feeTypeDef)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forString("shippingProfileTypeDef", "shippingProfileTypeDef", null, true, null),
                ResponseField.forString("displayString", "displayString", null, true, null),
                ResponseField.forString("feeTypeDef", "feeTypeDef", null, true, null)
            )

            /**
             * Only __typename is required; a missing id becomes null rather than 0.
             */
            operator fun invoke(reader: ResponseReader): ShippingTypeList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])
                val shippingProfileTypeDef = readString(RESPONSE_FIELDS[2])
                val displayString = readString(RESPONSE_FIELDS[3])
                val feeTypeDef = readString(RESPONSE_FIELDS[4])
                ShippingTypeList(
                    __typename = __typename,
                    id = id,
                    shippingProfileTypeDef = shippingProfileTypeDef,
                    displayString = displayString,
                    feeTypeDef = feeTypeDef
                )
            }

            fun Mapper(): ResponseFieldMapper<ShippingTypeList> = ResponseFieldMapper.invoke { ShippingTypeList(it) }
        }
    }

    /**
     * A pairing of price and points. pairsPrice is a Double and pairsPoints an Int, read
     * independently, so either can be null without the other.
     */
    data class PointsPayPairsList(
        val __typename: String = "PointsPayPair",
        val pointsPayId: Int?,
        val pairsPrice: Double?,
        val pairsPoints: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PointsPayPairsList.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@PointsPayPairsList.pointsPayId)
            writer.writeDouble(RESPONSE_FIELDS[2], this@PointsPayPairsList.pairsPrice)
            writer.writeInt(RESPONSE_FIELDS[3], this@PointsPayPairsList.pairsPoints)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("pointsPayId", "pointsPayId", null, true, null),
                ResponseField.forDouble("pairsPrice", "pairsPrice", null, true, null),
                ResponseField.forInt("pairsPoints", "pairsPoints", null, true, null)
            )

            /**
             * Reads pointsPayId, pairsPrice and pairsPoints in array order. No relation between
             * price and points is checked here.
             */
            operator fun invoke(reader: ResponseReader): PointsPayPairsList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val pointsPayId = readInt(RESPONSE_FIELDS[1])
                val pairsPrice = readDouble(RESPONSE_FIELDS[2])
                val pairsPoints = readInt(RESPONSE_FIELDS[3])
                PointsPayPairsList(
                    __typename = __typename,
                    pointsPayId = pointsPayId,
                    pairsPrice = pairsPrice,
                    pairsPoints = pairsPoints
                )
            }

            fun Mapper(): ResponseFieldMapper<PointsPayPairsList> = ResponseFieldMapper.invoke { PointsPayPairsList(it) }
        }
    }

    /**
     * One gift attached to the sale page. Its salePageId is an Int, unlike the String salePageId
     * variable of the query.
     */
    data class SalePageGiftList(
        val __typename: String = "SalePageGift",
        val salePageId: Int?,
        val picUrl: String?,
        val title: String?,
        val sellingQty: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SalePageGiftList.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@SalePageGiftList.salePageId)
            writer.writeString(RESPONSE_FIELDS[2], this@SalePageGiftList.picUrl)
            writer.writeString(RESPONSE_FIELDS[3], this@SalePageGiftList.title)
            writer.writeInt(RESPONSE_FIELDS[4], this@SalePageGiftList.sellingQty)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forString("picUrl", "picUrl", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forInt("sellingQty", "sellingQty", null, true, null)
            )

            /**
             * Reads the four optional fields after the required __typename.
             */
            operator fun invoke(reader: ResponseReader): SalePageGiftList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val salePageId = readInt(RESPONSE_FIELDS[1])
                val picUrl = readString(RESPONSE_FIELDS[2])
                val title = readString(RESPONSE_FIELDS[3])
                val sellingQty = readInt(RESPONSE_FIELDS[4])
                SalePageGiftList(
                    __typename = __typename,
                    salePageId = salePageId,
                    picUrl = picUrl,
                    title = title,
                    sellingQty = sellingQty
                )
            }

            fun Mapper(): ResponseFieldMapper<SalePageGiftList> = ResponseFieldMapper.invoke { SalePageGiftList(it) }
        }
    }

    /**
     * Everything under salePage.mainInfo. Every field except __typename is nullable, so callers
     * must handle null for each scalar, object and list, and for null entries inside the lists.
     */
    data class MainInfo(
        val __typename: String = "SalePageMainInfo",
        val salePageId: Int?,
        val title: String?,
        val subTitle: String?,
        val price: Double?,
        val suggestPrice: Double?,
        val statusDef: String?,
        val isSoldOut: Boolean?,
        val isComingSoon: Boolean?,
        val sellingStartDateTime: TimestampMillis?,
        val mainImageVideo: MainImageVideo?,
        val imageList: List<ImageList?>?,
        val majorList: MajorList?,
        val skuPropertySetList: List<SkuPropertySetList?>?,
        val payProfileTypeList: List<PayProfileTypeList?>?,
        val shippingTypeList: List<ShippingTypeList?>?,
        val pointsPayPairsList: List<PointsPayPairsList?>?,
        val salePageGiftList: List<SalePageGiftList?>?
    ) {
        /**
         * Writes the eighteen fields in RESPONSE_FIELDS order. Index 9 is the TIMESTAMP field, 10
         * and 12 are single objects, and 11 and 13 to 17 are lists.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@MainInfo.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@MainInfo.salePageId)
            writer.writeString(RESPONSE_FIELDS[2], this@MainInfo.title)
            writer.writeString(RESPONSE_FIELDS[3], this@MainInfo.subTitle)
            writer.writeDouble(RESPONSE_FIELDS[4], this@MainInfo.price)
            writer.writeDouble(RESPONSE_FIELDS[5], this@MainInfo.suggestPrice)
            writer.writeString(RESPONSE_FIELDS[6], this@MainInfo.statusDef)
            writer.writeBoolean(RESPONSE_FIELDS[7], this@MainInfo.isSoldOut)
            writer.writeBoolean(RESPONSE_FIELDS[8], this@MainInfo.isComingSoon)
            // The cast to CustomTypeField depends on index 9 staying a forCustomType entry.
            writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, this@MainInfo.sellingStartDateTime)
            writer.writeObject(RESPONSE_FIELDS[10], this@MainInfo.mainImageVideo?.marshaller())
            // Each list below writes null entries as null objects, so the shape of every list
            // survives writing.
            writer.writeList(RESPONSE_FIELDS[11], this@MainInfo.imageList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            // A null majorList writes a null object through the safe call.
            writer.writeObject(RESPONSE_FIELDS[12], this@MainInfo.majorList?.marshaller())
            writer.writeList(RESPONSE_FIELDS[13], this@MainInfo.skuPropertySetList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[14], this@MainInfo.payProfileTypeList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[15], this@MainInfo.shippingTypeList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[16], this@MainInfo.pointsPayPairsList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[17], this@MainInfo.salePageGiftList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            /**
             * Index order: 0 is __typename, 1 to 8 are plain scalars, 9 is sellingStartDateTime,
             * 10 is mainImageVideo, 11 is imageList, 12 is majorList, and 13 to 17 are the
             * remaining lists. Both marshaller and invoke depend on this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("subTitle", "subTitle", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forString("statusDef", "statusDef", null, true, null),
                ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
                ResponseField.forBoolean("isComingSoon", "isComingSoon", null, true, null),
                ResponseField.forCustomType("sellingStartDateTime", "sellingStartDateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forObject("mainImageVideo", "mainImageVideo", null, true, null),
                ResponseField.forList("imageList", "imageList", null, true, null),
                ResponseField.forObject("majorList", "majorList", null, true, null),
                ResponseField.forList("skuPropertySetList", "skuPropertySetList", null, true, null),
                ResponseField.forList("payProfileTypeList", "payProfileTypeList", null, true, null),
                ResponseField.forList("shippingTypeList", "shippingTypeList", null, true, null),
                ResponseField.forList("pointsPayPairsList", "pointsPayPairsList", null, true, null),
                ResponseField.forList("salePageGiftList", "salePageGiftList", null, true, null)
            )

            /**
             * Apart from __typename, no read uses !!, so a reply missing any field still parses,
             * with null in its place.
             */
            operator fun invoke(reader: ResponseReader): MainInfo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val salePageId = readInt(RESPONSE_FIELDS[1])
                val title = readString(RESPONSE_FIELDS[2])
                val subTitle = readString(RESPONSE_FIELDS[3])
                val price = readDouble(RESPONSE_FIELDS[4])
                val suggestPrice = readDouble(RESPONSE_FIELDS[5])
                val statusDef = readString(RESPONSE_FIELDS[6])
                val isSoldOut = readBoolean(RESPONSE_FIELDS[7])
                val isComingSoon = readBoolean(RESPONSE_FIELDS[8])
                // Converted through the CustomType.TIMESTAMP adapter, as in MajorList; null stays
                // null.
                val sellingStartDateTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)
                // Nested objects are read with a sub-reader and built by their own invoke.
                val mainImageVideo = readObject<MainImageVideo>(RESPONSE_FIELDS[10]) { reader ->
                    MainImageVideo(reader)
                }
                // Each list is read element by element through the matching class's invoke. Null
                // entries and a null list are both kept.
                val imageList = readList<ImageList>(RESPONSE_FIELDS[11]) { listItemReader ->
                    listItemReader.readObject<ImageList> { reader -> ImageList(reader) }
                }
                val majorList = readObject<MajorList>(RESPONSE_FIELDS[12]) { reader ->
                    MajorList(reader)
                }
                val skuPropertySetList = readList<SkuPropertySetList>(RESPONSE_FIELDS[13]) { listItemReader ->
                    listItemReader.readObject<SkuPropertySetList> { reader -> SkuPropertySetList(reader) }
                }
                val payProfileTypeList = readList<PayProfileTypeList>(RESPONSE_FIELDS[14]) { listItemReader ->
                    listItemReader.readObject<PayProfileTypeList> { reader -> PayProfileTypeList(reader) }
                }
                val shippingTypeList = readList<ShippingTypeList>(RESPONSE_FIELDS[15]) { listItemReader ->
                    listItemReader.readObject<ShippingTypeList> { reader -> ShippingTypeList(reader) }
                }
                val pointsPayPairsList = readList<PointsPayPairsList>(RESPONSE_FIELDS[16]) { listItemReader ->
                    listItemReader.readObject<PointsPayPairsList> { reader -> PointsPayPairsList(reader) }
                }
                val salePageGiftList = readList<SalePageGiftList>(RESPONSE_FIELDS[17]) { listItemReader ->
                    listItemReader.readObject<SalePageGiftList> { reader -> SalePageGiftList(reader) }
                }
                MainInfo(
                    __typename = __typename,
                    salePageId = salePageId,
                    title = title,
                    subTitle = subTitle,
                    price = price,
                    suggestPrice = suggestPrice,
                    statusDef = statusDef,
                    isSoldOut = isSoldOut,
                    isComingSoon = isComingSoon,
                    sellingStartDateTime = sellingStartDateTime,
                    mainImageVideo = mainImageVideo,
                    imageList = imageList,
                    majorList = majorList,
                    skuPropertySetList = skuPropertySetList,
                    payProfileTypeList = payProfileTypeList,
                    shippingTypeList = shippingTypeList,
                    pointsPayPairsList = pointsPayPairsList,
                    salePageGiftList = salePageGiftList
                )
            }

            fun Mapper(): ResponseFieldMapper<MainInfo> = ResponseFieldMapper.invoke { MainInfo(it) }
        }
    }

    /**
     * The salePage field itself, whose only selection besides __typename is the optional mainInfo.
     */
    data class SalePage(
        val __typename: String = "SalePageModule",
        val mainInfo: MainInfo?
    ) {
        /**
         * A null mainInfo is written as a null object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SalePage.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@SalePage.mainInfo?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("mainInfo", "mainInfo", null, true, null)
            )

            /**
             * __typename is required, while mainInfo may be absent.
             */
            operator fun invoke(reader: ResponseReader): SalePage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val mainInfo = readObject<MainInfo>(RESPONSE_FIELDS[1]) { reader ->
                    MainInfo(reader)
                }
                SalePage(
                    __typename = __typename,
                    mainInfo = mainInfo
                )
            }

            fun Mapper(): ResponseFieldMapper<SalePage> = ResponseFieldMapper.invoke { SalePage(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(). OperationRequestBodyComposer puts it in the body only when
         * autoPersistQueries is true.
         */
        const val OPERATION_ID: String = "6f2753269e90c86be14dbf11cf8f8e03466375f2492d9ba8ea2350c57e9c2b44"

        /**
         * Minified once when the companion loads. The fields selected here are exactly those the
         * RESPONSE_FIELDS arrays expect, so adding a field means changing this text, the array,
         * invoke and marshaller together.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_salePage(\$shopId: Int!, \$salePageId: String!, \$sourceType: SalePageSourceType!) {\n" +
            "  salePage(shopId: \$shopId, salePageId: \$salePageId, source: \$sourceType) {\n" +
            "    __typename\n" +
            "    mainInfo {\n" +
            "      __typename\n" +
            "      salePageId\n" +
            "      title\n" +
            "      subTitle\n" +
            "      price\n" +
            "      suggestPrice\n" +
            "      statusDef\n" +
            "      isSoldOut\n" +
            "      isComingSoon\n" +
            "      sellingStartDateTime\n" +
            "      mainImageVideo {\n" +
            "        __typename\n" +
            "        videoUrl\n" +
            "      }\n" +
            "      imageList {\n" +
            "        __typename\n" +
            "        picUrl\n" +
            "        skuPropertyNameSet\n" +
            "        type\n" +
            "      }\n" +
            "      majorList {\n" +
            "        __typename\n" +
            "        skuList {\n" +
            "          __typename\n" +
            "          title\n" +
            "          propertyList {\n" +
            "            __typename\n" +
            "            name\n" +
            "            propertySet\n" +
            "            propertyNameSet\n" +
            "          }\n" +
            "          displayPropertyName\n" +
            "        }\n" +
            "        shippingTypeDef\n" +
            "        shippingDate\n" +
            "        shippingWaitingDays\n" +
            "        shippingEndDate\n" +
            "        orderFrequencySelectionDesc\n" +
            "        pickupPeriodDays\n" +
            "        productTypeDef\n" +
            "        welreRiaDisplayTypeDef\n" +
            "      }\n" +
            "      skuPropertySetList {\n" +
            "        __typename\n" +
            "        goodsSKUId\n" +
            "        propertySet\n" +
            "        saleProductSKUId\n" +
            "        onceQty\n" +
            "        propertyNameSet\n" +
            "        isShow\n" +
            "        price\n" +
            "        suggestPrice\n" +
            "        cartonQty\n" +
            "      }\n" +
            "      payProfileTypeList {\n" +
            "        __typename\n" +
            "        limitedBanks\n" +
            "        displayString\n" +
            "        payProfileTypeDef\n" +
            "        description\n" +
            "        declaration\n" +
            "      }\n" +
            "      shippingTypeList {\n" +
            "        __typename\n" +
            "        id\n" +
            "        shippingProfileTypeDef\n" +
            "        displayString\n" +
            "        feeTypeDef\n" +
            "      }\n" +
            "      pointsPayPairsList {\n" +
            "        __typename\n" +
            "        pointsPayId\n" +
            "        pairsPrice\n" +
            "        pairsPoints\n" +
            "      }\n" +
            "      salePageGiftList {\n" +
            "        __typename\n" +
            "        salePageId\n" +
            "        picUrl\n" +
            "        title\n" +
            "        sellingQty\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Returned by name() and sent as the operation name. It equals the name declared inside
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_salePage"
        }
    }
}
