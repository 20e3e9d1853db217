/*
 * Describes one GraphQL query operation that fetches a sale page's extra details, built on the
 * Apollo Android runtime types it implements. The constructor holds the query variables, and the
 * private variables object turns them into the value map and JSON writer the library uses when it
 * composes the request body. Responses go through SimpleOperationResponseParser into Data, which
 * reads SalePage, which in turn reads each nested type through that type's companion invoke. Every
 * nested type keeps one private RESPONSE_FIELDS array that its invoke (reading) and marshaller
 * (writing back) both index, so the array order and both methods must change together.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.CustomType
import com.torlanix.graphql.api.type.PromotionSourcePageType
import com.torlanix.graphql.api.type.SalePageSourceType
import data.gson.TimestampMillis

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import java.io.IOException

data class Android_salePage_extraQuery(
    val shopId: Int,
    val salePageId: String,
    val source: SalePageSourceType,
    val orderBy: Input<String> = Input.absent(),
    val layoutCode: String,
    val templateCode: String,
    val targetType: Input<String> = Input.absent(),
    val supportVersion: Int,
    val sourcePage: Input<PromotionSourcePageType> = Input.absent()
) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization of the query skips this anonymous object; both
     * methods read the outer constructor properties each time they run rather than copying them. A
     * copy() of the data class therefore gets its own variables bound to its own values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Optional inputs are only sent when they were explicitly defined
        override fun valueMap(): Map<String, Any?> {
            // Keys are the GraphQL variable names, without the dollar sign, exactly as declared in
            // QUERY_DOCUMENT; a misspelled key would leave that variable unset on the server.
            val result = mutableMapOf<String, Any?>()
            result["shopId"] = shopId
            result["salePageId"] = salePageId
            // The map holds the enum object itself, while marshaller() below writes
            // source.rawValue, so the map and the JSON body carry the same variable in two forms.
            result["source"] = source
            // An Input left at its Input.absent() default is not defined, so the key is omitted
            // entirely; a defined Input whose value is null still adds the key with a null value,
            // which the server sees as an explicit null.
            if (orderBy.defined) {
                result["orderBy"] = orderBy.value
            }
            result["layoutCode"] = layoutCode
            result["templateCode"] = templateCode
            if (targetType.defined) {
                result["targetType"] = targetType.value
            }
            result["supportVersion"] = supportVersion
            if (sourcePage.defined) {
                result["sourcePage"] = sourcePage.value
            }
            return result
        }

        // Writes the same variables as valueMap() in the same order, but through the typed writer,
        // so ints stay numbers and enums become their rawValue strings in the JSON body.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("shopId", shopId)
                writer.writeString("salePageId", salePageId)
                // The enum's rawValue, not its Kotlin name, is what goes on the wire, so the
                // server must accept exactly that string for SalePageSourceType.
                writer.writeString("source", source.rawValue)
                if (orderBy.defined) {
                    writer.writeString("orderBy", orderBy.value)
                }
                writer.writeString("layoutCode", layoutCode)
                writer.writeString("templateCode", templateCode)
                if (targetType.defined) {
                    writer.writeString("targetType", targetType.value)
                }
                writer.writeInt("supportVersion", supportVersion)
                if (sourcePage.defined) {
                    // sourcePage.value is nullable, so it is checked before the cast and rawValue
                    // lookup; a defined-but-null Input writes a JSON null for sourcePage instead
                    // of throwing.
                    writer.writeString("sourcePage", if (sourcePage.value != null) (sourcePage.value as PromotionSourcePageType).rawValue else null)
                }
            }
        }
    }

    /**
     * Returns the fixed companion constant; the composer can send it in place of the document when
     * persisted queries are turned on through the three-argument composeRequestBody.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped type in this query, so the parsed Data is passed
     * through unchanged, and null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The library calls this mapper with a reader positioned on the response's data object;
     * Data(reader) resolves to Data's companion invoke, which starts the top-down read.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader -> Data(reader) }
    }

    /**
     * Always passes false for autoPersistQueries and true for withQueryDocument, so the body
     * carries the full QUERY_DOCUMENT text and the variables, using the given adapters for scalar
     * values.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The adapters passed here are the ones readCustomType uses for the CustomType.TIMESTAMP
     * fields, so callers that read the TimestampMillis fields must pass adapters that handle that
     * scalar type.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Same body as the one-argument overload above, but with ScalarTypeAdapters.DEFAULT in place
     * of caller-supplied adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the actual
     * parsing; no other path reads the ByteString.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Chains to the two-argument BufferedSource overload with ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The only overload that lets the caller choose both flags; for example autoPersistQueries
     * true with withQueryDocument false asks the composer to send the operation id without the
     * query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Chains ByteString to Buffer to BufferedSource, ending in SimpleOperationResponseParser with
     * default adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * One element of MainInfo.installmentList; the __typename default only applies when the class
     * is built directly, because invoke always passes the value read from the response.
     */
    data class InstallmentList(
        val __typename: String = "InstallmentShopInstallmentList",
        val hasInterest: Boolean?,
        val bankList: List<String?>?,
        val displayName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Writes the four fields in RESPONSE_FIELDS order, so a record built by invoke can be
            // written back with the same field names.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], hasInterest)
                // A null bankList reaches the lambda as null and nothing is written per item; null
                // items inside a non-null list are passed to writeString as null.
                writer.writeList(
                    RESPONSE_FIELDS[2],
                    bankList
                ) { values, listItemWriter ->
                    values?.forEach { value -> listItemWriter.writeString(value) }
                }
                writer.writeString(RESPONSE_FIELDS[3], displayName)
            }
        }

        companion object {
            /**
             * Only __typename has optional false; the other three match the nullable properties
             * and may be missing or null in the response.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("hasInterest", "hasInterest", null, true, null),
                ResponseField.forList("bankList", "bankList", null, true, null),
                ResponseField.forString("displayName", "displayName", null, true, null)
            )

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object instead
             * of a function.
             */
            fun Mapper(): ResponseFieldMapper<InstallmentList> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            operator fun invoke(reader: ResponseReader): InstallmentList {
                // The double bang makes a null __typename from the reader fail with a
                // NullPointerException, so no InstallmentList is built without one.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val hasInterest = reader.readBoolean(RESPONSE_FIELDS[1])
                // Each list item is read as a nullable string, so bankList can be null as a whole
                // or hold null entries, matching the List<String?>? type.
                val bankList = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readString()
                }
                val displayName = reader.readString(RESPONSE_FIELDS[3])
                return InstallmentList(__typename, hasInterest, bankList, displayName)
            }
        }
    }

    
    /**
     * The top-level result of the query; salePage is the single root field and stays null when the
     * server returns null or omits it.
     */
    data class Data(val salePage: SalePage?) : Operation.Data {
        /**
         * writeObject receives a null marshaller when salePage is null, so the root field is
         * written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject( RESPONSE_FIELDS[0], this@Data.salePage?.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data(reader)
            }
            
            /**
             * Declared without an initializer and assigned once in the init block below, because
             * the arguments map has to be built first.
             */
            private val RESPONSE_FIELDS: Array<ResponseField>

            init {
                // Despite the stepped indentation, all six pairs belong to the outer mapOf; each
                // inner map only holds kind and variableName. The keys match the six arguments of
                // salePage in QUERY_DOCUMENT; layoutCode, templateCode and targetType are absent
                // here because they belong to layoutTemplate.
                val salePageArguments = mapOf(
                    "shopId" to mapOf(
                        "kind" to "Variable", "variableName" to "shopId"), 
                        "salePageId" to mapOf(
                            "kind" to "Variable", 
                            "variableName" to "salePageId"), 
                            "source" to mapOf(
                                "kind" to "Variable", 
                                "variableName" to "source"), 
                                "orderBy" to mapOf(
                                    "kind" to "Variable", 
                                    "variableName" to "orderBy"), 
                                    "supportVersion" to mapOf(
                                        "kind" to "Variable", 
                                        "variableName" to "supportVersion"), 
                                        "sourcePage" to mapOf(
                                            "kind" to "Variable", 
                                            "variableName" to "sourcePage"))
                // Each argument is stored as a variable reference rather than a value, so the
                // library resolves it against the operation's variables when it needs concrete
                // arguments, for example for a normalized cache key.
                RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject(responseName = "salePage", fieldName = "salePage", arguments = salePageArguments, optional = true, conditions = null))
            }

            operator fun invoke(reader: ResponseReader): Data {
                // The anonymous function runs only when salePage is present and non-null;
                // otherwise readObject yields null and Data holds a null salePage.
                val salePage = reader.readObject( RESPONSE_FIELDS[0], fun (reader: ResponseReader): SalePage = SalePage( reader))
                return Data(salePage = salePage)
            }
        }
    }

    
    /**
     * The root salePage object; every property after __typename is nullable and is read through
     * its own nested type, with layoutTemplate the only list of objects.
     */
    data class SalePage(
        val __typename: String = "SalePageModule", 
        val mainInfo: MainInfo?, 
        val subInfo: SubInfo?, 
        val hotList: HotList?, 
        val layoutTemplate: List<LayoutTemplate?>?, 
        val salePageReviewPreview: SalePageReviewPreview?, 
        val regularSalePageSetting: RegularSalePageSetting?, 
        val salePageRelatedCategory: SalePageRelatedCategory?, 
        val salePageRelatedProductBrand: SalePageRelatedProductBrand?) {
        
        /**
         * Writes all nine fields in RESPONSE_FIELDS order, turning each null child into a null
         * object or list.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { marshaller ->
            marshaller.writeString( RESPONSE_FIELDS[0], this@SalePage.__typename)
            marshaller.writeObject( RESPONSE_FIELDS[1], this@SalePage.mainInfo?.marshaller())
            marshaller.writeObject( RESPONSE_FIELDS[2], this@SalePage.subInfo?.marshaller())
            marshaller.writeObject( RESPONSE_FIELDS[3], this@SalePage.hotList?.marshaller())
            // The list writer gets the whole nullable list; a null list writes nothing per item
            // and a null item writes a null object.
            marshaller.writeList( RESPONSE_FIELDS[4], this@SalePage.layoutTemplate, fun (value: List<LayoutTemplate?>?,
                listItemWriter: ResponseWriter.ListItemWriter) {
                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            })
            marshaller.writeObject( RESPONSE_FIELDS[5], this@SalePage.salePageReviewPreview?.marshaller())
            marshaller.writeObject( RESPONSE_FIELDS[6], this@SalePage.regularSalePageSetting?.marshaller())
            marshaller.writeObject( RESPONSE_FIELDS[7], this@SalePage.salePageRelatedCategory?.marshaller())
            marshaller.writeObject( RESPONSE_FIELDS[8], this@SalePage.salePageRelatedProductBrand?.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<SalePage> = ResponseFieldMapper { reader ->
                SalePage(reader)
            }
            
            /**
             * Assigned in init after layoutTemplateArguments exists, for the same reason as in
             * Data.
             */
            private val RESPONSE_FIELDS: Array<ResponseField>

            init {
                // All three keys are siblings in the outer map, despite the indentation; they
                // match the arguments of layoutTemplate in QUERY_DOCUMENT, including the optional
                // targetType.
                val layoutTemplateArguments = mapOf(
                    "layoutCode" to mapOf(
                        "kind" to "Variable", 
                        "variableName" to "layoutCode"), 
                        "templateCode" to mapOf(
                            "kind" to "Variable", 
                            "variableName" to "templateCode"), 
                            "targetType" to mapOf(
                                "kind" to "Variable", 
                                "variableName" to "targetType"))
                // Index 4 is the only field here with arguments; the other object fields and
                // __typename pass null arguments and conditions.
                RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null), 
                    ResponseField.forObject(responseName = "mainInfo", fieldName = "mainInfo", arguments = null, optional = true, conditions = null), 
                    ResponseField.forObject(responseName = "subInfo", fieldName = "subInfo", arguments = null, optional = true, conditions = null), 
                    ResponseField.forObject(responseName = "hotList", fieldName = "hotList", arguments = null, optional = true, conditions = null), 
                    ResponseField.forList(responseName = "layoutTemplate", fieldName = "layoutTemplate", arguments = layoutTemplateArguments, optional = true, conditions = null), 
                    ResponseField.forObject(responseName = "salePageReviewPreview", fieldName = "salePageReviewPreview", arguments = null, optional = true, conditions = null), 
                    ResponseField.forObject(responseName = "regularSalePageSetting", fieldName = "regularSalePageSetting", arguments = null, optional = true, conditions = null), 
                    ResponseField.forObject(responseName = "salePageRelatedCategory", fieldName = "salePageRelatedCategory", arguments = null, optional = true, conditions = null), 
                    ResponseField.forObject(responseName = "salePageRelatedProductBrand", fieldName = "salePageRelatedProductBrand", arguments = null, optional = true, conditions = null))
            }
            
            /**
             * Reads the fields in index order and passes them by name, so the constructor order
             * can change without swapping values, but the indices must still match the array.
             */
            operator fun invoke(reader: ResponseReader): SalePage = SalePage(
                __typename = reader.readString( RESPONSE_FIELDS[0])!!, 
                mainInfo = reader.readObject( RESPONSE_FIELDS[1], fun (reader: ResponseReader): MainInfo = MainInfo(reader)), 
                subInfo = reader.readObject( RESPONSE_FIELDS[2], fun (reader: ResponseReader): SubInfo = SubInfo(reader)), 
                hotList = reader.readObject( RESPONSE_FIELDS[3], fun (reader: ResponseReader): HotList = HotList(reader)), 
                layoutTemplate = reader.readList( RESPONSE_FIELDS[4], fun ( reader: ResponseReader.ListItemReader): LayoutTemplate = reader.readObject { reader ->
                    LayoutTemplate(reader)
                }), 
                salePageReviewPreview = reader.readObject( RESPONSE_FIELDS[5], fun (reader: ResponseReader): SalePageReviewPreview = SalePageReviewPreview(reader)), 
                regularSalePageSetting = reader.readObject( RESPONSE_FIELDS[6], fun (reader: ResponseReader): RegularSalePageSetting = RegularSalePageSetting(reader)), 
                salePageRelatedCategory = reader.readObject( RESPONSE_FIELDS[7], fun (reader: ResponseReader): SalePageRelatedCategory = SalePageRelatedCategory(reader)), 
                salePageRelatedProductBrand = reader.readObject( RESPONSE_FIELDS[8], fun (reader: ResponseReader): SalePageRelatedProductBrand = SalePageRelatedProductBrand(reader)))
        }
    }


    /**
     * @param installmentList [分期資訊]
     * @param eCoupons [Ecounpon折價卷資訊]
     */
    data class MainInfo(val __typename: String = "SalePageMainInfoData",
            val installmentList: List<InstallmentList?>?,
            val isShowSoldQty: Boolean?,
            val soldQty: Int?,
            val isShowStockQty: Boolean?,
            val isShowTelriNexList: Boolean?,
            val telriNexListUri: TelriNexListUri?,
            val isDisplayExcludeCyteRoDiscount: Boolean?,
            val promotions: List<Promotion?>?,
            val eCoupons: List<CyteRo?>?,
            val freeShippingTypeTag: FreeShippingTypeTag?,
            val purchaseExtraAmountThresholdV2: Double?,
            val isPurchaseExtra: Boolean?,
            val salePageKindDef: String?,
            val canOverseaShipping: Boolean?,
            val isAPPOnlyPromotion: Boolean?,
            val isEnableBookingPickupDate: Boolean?,
            val prepareDays: Int?,
            val availablePickupStartDateTime: TimestampMillis?,
            val availablePickupEndDateTime: TimestampMillis?,
            val locationId: Int?,
            val serviceType: String?) {
        /**
         * Writes all 22 fields in RESPONSE_FIELDS order, from __typename at index 0 to serviceType
         * at index 21; adding a field means changing the array, this method and invoke at the same
         * index.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The three list fields (installmentList, promotions, eCoupons) are written the
                // same way: each non-null item through its own marshaller and each null item as a
                // null object.
                writer.writeList(RESPONSE_FIELDS[1], installmentList) { `$value`, listItemWriter -> `$value`?.forEach { `$value` ->
                    listItemWriter.writeObject(`$value`?.marshaller()) } }
                writer.writeBoolean(RESPONSE_FIELDS[2], isShowSoldQty)
                writer.writeInt(RESPONSE_FIELDS[3], soldQty)
                writer.writeBoolean(RESPONSE_FIELDS[4], isShowStockQty)
                writer.writeBoolean(RESPONSE_FIELDS[5], isShowTelriNexList)
                writer.writeObject(RESPONSE_FIELDS[6], telriNexListUri?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[7], isDisplayExcludeCyteRoDiscount)
                writer.writeList(RESPONSE_FIELDS[8], promotions) { `$value`, listItemWriter -> `$value`?.forEach { `$value` ->
                    listItemWriter.writeObject(`$value`?.marshaller()) } }
                writer.writeList(RESPONSE_FIELDS[9], eCoupons) { `$value`, listItemWriter -> `$value`?.forEach { `$value` ->
                    listItemWriter.writeObject(`$value`?.marshaller()) } }
                writer.writeObject(RESPONSE_FIELDS[10], freeShippingTypeTag?.marshaller())
                // The only double-typed field in MainInfo; a null threshold is written as null
                // rather than zero.
                writer.writeDouble(RESPONSE_FIELDS[11], purchaseExtraAmountThresholdV2)
                writer.writeBoolean(RESPONSE_FIELDS[12], isPurchaseExtra)
                writer.writeString(RESPONSE_FIELDS[13], salePageKindDef)
                writer.writeBoolean(RESPONSE_FIELDS[14], canOverseaShipping)
                writer.writeBoolean(RESPONSE_FIELDS[15], isAPPOnlyPromotion)
                writer.writeBoolean(RESPONSE_FIELDS[16], isEnableBookingPickupDate)
                // prepareDays and locationId are plain nullable ints, written as null when absent.
                writer.writeInt(RESPONSE_FIELDS[17], prepareDays)
                // forCustomType is stored in an Array<ResponseField>, so it must be cast back to
                // CustomTypeField for writeCustom. Both pickup date fields use CustomType.TIMESTAMP
                // and hold TimestampMillis values.
                writer.writeCustom(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField, availablePickupStartDateTime)
                writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, availablePickupEndDateTime)
                writer.writeInt(RESPONSE_FIELDS[20], locationId)
                writer.writeString(RESPONSE_FIELDS[21], serviceType)
            }
        }

        /**
         * Holds the shared field array; the two TIMESTAMP entries at indices 18 and 19 are the
         * only custom-scalar fields in MainInfo.
         */
        companion object {
            // Indices match the order used by marshaller() and invoke().
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("installmentList", "installmentList", null, true, null),
                    ResponseField.forBoolean("isShowSoldQty", "isShowSoldQty", null, true, null),
                    ResponseField.forInt("soldQty", "soldQty", null, true, null),
                    ResponseField.forBoolean("isShowStockQty", "isShowStockQty", null, true, null),
                    ResponseField.forBoolean("isShowTelriNexList", "isShowTelriNexList", null, true, null),
                    ResponseField.forObject("telriNexListUri", "telriNexListUri", null, true, null),
                    ResponseField.forBoolean("isDisplayExcludeCyteRoDiscount", "isDisplayExcludeCyteRoDiscount", null, true, null),
                    ResponseField.forList("promotions", "promotions", null, true, null),
                    ResponseField.forList("eCoupons", "eCoupons", null, true, null),
                    ResponseField.forObject("freeShippingTypeTag", "freeShippingTypeTag", null, true, null),
                    ResponseField.forDouble("purchaseExtraAmountThresholdV2", "purchaseExtraAmountThresholdV2", null, true, null),
                    ResponseField.forBoolean("isPurchaseExtra", "isPurchaseExtra", null, true, null),
                    ResponseField.forString("salePageKindDef", "salePageKindDef", null, true, null),
                    ResponseField.forBoolean("canOverseaShipping", "canOverseaShipping", null, true, null),
                    ResponseField.forBoolean("isAPPOnlyPromotion", "isAPPOnlyPromotion", null, true, null),
                    ResponseField.forBoolean("isEnableBookingPickupDate", "isEnableBookingPickupDate", null, true, null),
                    ResponseField.forInt("prepareDays", "prepareDays", null, true, null),
                    ResponseField.forCustomType("availablePickupStartDateTime", "availablePickupStartDateTime", null, true, CustomType.TIMESTAMP, null),
                    ResponseField.forCustomType("availablePickupEndDateTime", "availablePickupEndDateTime", null, true, CustomType.TIMESTAMP, null),
                    ResponseField.forInt("locationId", "locationId", null, true, null),
                    ResponseField.forString("serviceType", "serviceType", null, true, null))

            /**
             * Delegates straight to invoke, so the mapper and a direct MainInfo(reader) call build
             * identical objects.
             */
            fun Mapper(): ResponseFieldMapper<MainInfo> = ResponseFieldMapper { invoke(it) }

            /**
             * Fields are read in RESPONSE_FIELDS order.
             */
            operator fun invoke(reader: ResponseReader): MainInfo {
                // The nested object lists are read item by item through their own invoke, so a
                // null item in the response becomes a null element rather than an exception.
                return MainInfo(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                installmentList = reader.readList<InstallmentList>(RESPONSE_FIELDS[1]) { it.readObject<InstallmentList> { reader -> InstallmentList(reader) } },
                isShowSoldQty = reader.readBoolean(RESPONSE_FIELDS[2]),
                soldQty = reader.readInt(RESPONSE_FIELDS[3]),
                isShowStockQty = reader.readBoolean(RESPONSE_FIELDS[4]),
                isShowTelriNexList = reader.readBoolean(RESPONSE_FIELDS[5]),
                telriNexListUri = reader.readObject<TelriNexListUri>(RESPONSE_FIELDS[6]) { reader -> TelriNexListUri(reader) },
                isDisplayExcludeCyteRoDiscount = reader.readBoolean(RESPONSE_FIELDS[7]),
                promotions = reader.readList<Promotion>(RESPONSE_FIELDS[8]) { it.readObject<Promotion> { reader -> Promotion(reader) } },
                eCoupons = reader.readList<CyteRo>(RESPONSE_FIELDS[9]) { it.readObject<CyteRo> { reader -> CyteRo(reader) } },
                freeShippingTypeTag = reader.readObject<FreeShippingTypeTag>(RESPONSE_FIELDS[10]) { reader -> FreeShippingTypeTag(reader) },
                purchaseExtraAmountThresholdV2 = reader.readDouble(RESPONSE_FIELDS[11]),
                isPurchaseExtra = reader.readBoolean(RESPONSE_FIELDS[12]),
                salePageKindDef = reader.readString(RESPONSE_FIELDS[13]),
                canOverseaShipping = reader.readBoolean(RESPONSE_FIELDS[14]),
                isAPPOnlyPromotion = reader.readBoolean(RESPONSE_FIELDS[15]),
                isEnableBookingPickupDate = reader.readBoolean(RESPONSE_FIELDS[16]),
                prepareDays = reader.readInt(RESPONSE_FIELDS[17]),
                availablePickupStartDateTime = reader.readCustomType<TimestampMillis>(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField),
                availablePickupEndDateTime = reader.readCustomType<TimestampMillis>(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField),
                locationId = reader.readInt(RESPONSE_FIELDS[20]),
                serviceType = reader.readString(RESPONSE_FIELDS[21]))
            }
        }
    }


    /**
     * One element of MainInfo.eCoupons; it and Promotion both carry typeDef, discountTypeDef and a
     * start and end TIMESTAMP pair, but each reads its own array.
     */
    data class CyteRo(
        val __typename: String = "CyteRo",
        val cyteRoWording: String?,
        val typeDef: String?,
        val startDateTime: TimestampMillis?,
        val endDateTime: TimestampMillis?,
        val id: Int?,
        val name: String?,
        val discountTypeDef: String?
    ) {
        /**
         * Returns an anonymous marshaller object; it behaves the same as the lambda form the other
         * types use.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // RESPONSE_FIELDS.get(n) is the array's indexed get, the same lookup as
                    // RESPONSE_FIELDS[n] elsewhere.
                    writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                    writer.writeString(RESPONSE_FIELDS.get(1), cyteRoWording)
                    writer.writeString(RESPONSE_FIELDS.get(2), typeDef)
                    // Timestamps are custom scalars, so the field is cast to ResponseField.CustomTypeField to carry
                    // CustomType.TIMESTAMP; writing it through the plain string writer would lose
                    // the scalar mapping.
                    writer.writeCustom(RESPONSE_FIELDS.get(3) as ResponseField.CustomTypeField, startDateTime)
                    // The end time uses the same custom-scalar path as the start time at index 3.
                    writer.writeCustom(RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField, endDateTime)
                    writer.writeInt(RESPONSE_FIELDS.get(5), id)
                    writer.writeString(RESPONSE_FIELDS.get(6), name)
                    writer.writeString(RESPONSE_FIELDS.get(7), discountTypeDef)
                }
            }
        }

        /**
         * Only CyteRo.invoke reads this array and only marshaller writes with it; indices 3 and 4
         * must stay forCustomType entries for the casts to hold.
         */
        companion object {
            /**
             * Each entry is response name, field name, arguments, nullable flag, then conditions;
             * only __typename is non-nullable, matching the optional fields of CyteRo.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("cyteRoWording", "cyteRoWording", null, true, null), ResponseField.forString("typeDef", "typeDef", null, true, null), ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null), ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null), ResponseField.forInt("id", "id", null, true, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forString("discountTypeDef", "discountTypeDef", null, true, null))

            /**
             * Wraps invoke so the reader can build nested CyteRo objects from inside a list of
             * eCoupons.
             */
            fun Mapper(): ResponseFieldMapper<CyteRo> {
                // An explicit object form of the single-method mapper; it delegates to invoke just
                // like the lambda Mappers.
                return object : ResponseFieldMapper<CyteRo> {
                    override fun map(responseReader: ResponseReader): CyteRo {
                        return CyteRo.invoke(responseReader)
                    }
                }
            }

            /**
             * Builds a CyteRo from one eCoupons item reader.
             */
            operator fun invoke(reader: ResponseReader): CyteRo {
                // __typename is declared non-nullable in RESPONSE_FIELDS (fourth argument false),
                // so a response without it fails here with a NullPointerException instead of
                // building an CyteRo.
                val __typename: String = reader.readString(RESPONSE_FIELDS.get(0))!!
                // Arguments are positional, so they must follow the constructor order; swapping
                // cyteRoWording and typeDef, or name and discountTypeDef, would compile because
                // they are all strings but would put values in the wrong properties.
                return CyteRo(__typename, reader.readString(RESPONSE_FIELDS.get(1)), reader.readString(RESPONSE_FIELDS.get(2)), reader.readCustomType<TimestampMillis>(RESPONSE_FIELDS.get(3) as ResponseField.CustomTypeField), reader.readCustomType<TimestampMillis>(RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField), reader.readInt(RESPONSE_FIELDS.get(5)), reader.readString(RESPONSE_FIELDS.get(6)), reader.readString(RESPONSE_FIELDS.get(7)))
            }
        }
    }


    /**
     * MainInfo's single freeShippingTypeTag object; only __typename is required.
     */
    data class FreeShippingTypeTag(
        val __typename: String = "FreeShippingTypeTag",
        val hasFreeShippingTypeTag: Boolean?,
        val bestFreeShippingTypeTag: String?
    ) {
        /**
         * Writes three fields at indices 0 to 2 in the order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                    writer.writeBoolean(RESPONSE_FIELDS.get(1), hasFreeShippingTypeTag)
                    writer.writeString(RESPONSE_FIELDS.get(2), bestFreeShippingTypeTag)
                }
            }
        }

        companion object {
            /**
             * Index 1 is a boolean and index 2 a string; the writer and reader calls at each index
             * must use the same type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("hasFreeShippingTypeTag", "hasFreeShippingTypeTag", null, true, null), ResponseField.forString("bestFreeShippingTypeTag", "bestFreeShippingTypeTag", null, true, null))

            /**
             * Object form of the mapper, delegating to invoke.
             */
            fun Mapper(): ResponseFieldMapper<FreeShippingTypeTag> {
                return object : ResponseFieldMapper<FreeShippingTypeTag> {
                    override fun map(responseReader: ResponseReader): FreeShippingTypeTag {
                        return FreeShippingTypeTag.invoke(responseReader)
                    }
                }
            }

            operator fun invoke(reader: ResponseReader): FreeShippingTypeTag {
                // A null __typename from the reader throws here before the other two fields are
                // read.
                val __typename: String = reader.readString(RESPONSE_FIELDS.get(0))!!
                // Positional arguments follow the constructor order __typename,
                // hasFreeShippingTypeTag, bestFreeShippingTypeTag.
                return FreeShippingTypeTag(__typename, reader.readBoolean(RESPONSE_FIELDS.get(1)), reader.readString(RESPONSE_FIELDS.get(2)))
            }
        }
    }


    /**
     * One element of MainInfo.promotions; it nests its own list of member tiers, so Promotion is
     * read two levels below SalePage.
     */
    data class Promotion(
            val __typename: String = "PromotionListResult",
            val promotionId: Int?,
            val name: String?,
            val isPromotionEngine: Boolean?,
            val typeDef: String?,
            val targetRegionTypeDef: String?,
            val discountTypeDef: String?,
            val startDateTime: TimestampMillis?,
            val endDateTime: TimestampMillis?,
            val salePagePromotionLabel: String?,
            val promotionTargetMemberTierList: List<PromotionTargetMemberTierList?>?
    ) {
        /**
         * Writes the eleven fields at indices 0 to 10, with the nested tier list last.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Promotion.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Promotion.promotionId)
            writer.writeString(RESPONSE_FIELDS[2], this@Promotion.name)
            writer.writeBoolean(RESPONSE_FIELDS[3], this@Promotion.isPromotionEngine)
            writer.writeString(RESPONSE_FIELDS[4], this@Promotion.typeDef)
            writer.writeString(RESPONSE_FIELDS[5], this@Promotion.targetRegionTypeDef)
            writer.writeString(RESPONSE_FIELDS[6], this@Promotion.discountTypeDef)
            // Indices 7 and 8 are cast because only CustomTypeField entries can carry
            // CustomType.TIMESTAMP to the writer.
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@Promotion.startDateTime)
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@Promotion.endDateTime)
            writer.writeString(RESPONSE_FIELDS[9], this@Promotion.salePagePromotionLabel)
            // Each tier item goes through PromotionTargetMemberTierList.marshaller; a null list
            // writes nothing per item.
            writer.writeList(RESPONSE_FIELDS[10], this@Promotion.promotionTargetMemberTierList) { list, listItemWriter ->
                list?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
        }

        companion object {

            /**
             * Holds eleven entries; only __typename at index 0 is non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("promotionId", "promotionId", null, true, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forBoolean("isPromotionEngine", "isPromotionEngine", null, true, null),
                    ResponseField.forString("typeDef", "typeDef", null, true, null),
                    ResponseField.forString("targetRegionTypeDef", "targetRegionTypeDef", null, true, null),
                    ResponseField.forString("discountTypeDef", "discountTypeDef", null, true, null),
                    ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null),
                    ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null),
                    ResponseField.forString("salePagePromotionLabel", "salePagePromotionLabel", null, true, null),
                    ResponseField.forList("promotionTargetMemberTierList", "promotionTargetMemberTierList", null, true, null)
            )

            /**
             * Delegates to invoke through ResponseFieldMapper's invoke factory.
             */
            fun Mapper(): ResponseFieldMapper<Promotion> = ResponseFieldMapper.invoke { invoke(it) }

            /**
             * Reads each field into a local first so the positional constructor call at the end
             * can list them in constructor order.
             */
            operator fun invoke(reader: ResponseReader): Promotion {
                // Fails with a NullPointerException when the reader returns null for __typename.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val promotionId = reader.readInt(RESPONSE_FIELDS[1])
                val name = reader.readString(RESPONSE_FIELDS[2])
                val isPromotionEngine = reader.readBoolean(RESPONSE_FIELDS[3])
                val typeDef = reader.readString(RESPONSE_FIELDS[4])
                val targetRegionTypeDef = reader.readString(RESPONSE_FIELDS[5])
                val discountTypeDef = reader.readString(RESPONSE_FIELDS[6])
                // The TIMESTAMP values are converted by the scalar adapters given to parse.
                val startDateTime = reader.readCustomType<TimestampMillis>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
                val endDateTime = reader.readCustomType<TimestampMillis>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
                val salePagePromotionLabel = reader.readString(RESPONSE_FIELDS[9])
                // Each item is read as an object through PromotionTargetMemberTierList's invoke;
                // the list itself may be null.
                val promotionTargetMemberTierList = reader.readList<PromotionTargetMemberTierList>(RESPONSE_FIELDS[10]) { listItemReader ->
                    listItemReader.readObject<PromotionTargetMemberTierList> { objectReader ->
                        PromotionTargetMemberTierList(objectReader)
                    }
                }
                // Eleven positional arguments; typeDef, targetRegionTypeDef and discountTypeDef
                // are adjacent strings, so their order here must match the constructor exactly.
                return Promotion(__typename, promotionId, name, isPromotionEngine, typeDef, targetRegionTypeDef,
                        discountTypeDef, startDateTime, endDateTime, salePagePromotionLabel, promotionTargetMemberTierList)
            }
        }
    }


    /**
     * MainInfo's telriNexListUri object, holding only a nullable path.
     */
    data class TelriNexListUri(
        val __typename: String = "TelriNexListUri",
        val path: String?,
    ) {

        /**
         * Writes __typename then path at indices 0 and 1.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], path)
            }
        }

        companion object {
            // String fields built with empty arguments and no conditions
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("path", "path", emptyMap(), true, emptyList()),
            )

            /**
             * Wraps invoke so callers can pass a mapper object.
             */
            fun Mapper(): ResponseFieldMapper<TelriNexListUri> {
                return ResponseFieldMapper.invoke { reader -> TelriNexListUri(reader) }
            }

            operator fun invoke(reader: ResponseReader): TelriNexListUri {
                // Named arguments keep __typename and path from being swapped even though both are
                // strings.
                return TelriNexListUri(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    path = reader.readString(RESPONSE_FIELDS[1]),
                )
            }
        }
    }


    /**
     * One element of Promotion.promotionTargetMemberTierList; its isPromotionEngine is a separate
     * value from the one on the parent Promotion.
     */
    data class PromotionTargetMemberTierList(
        val __typename: String = "promotionTargetMemberTier",
        val promotionTargetMemberTierId: Int?,
        val crmShopMemberCardName: String?,
        val isPromotionEngine: Boolean?,
    ) {

        /**
         * Writes four fields at indices 0 to 3 in read order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], promotionTargetMemberTierId)
                writer.writeString(RESPONSE_FIELDS[2], crmShopMemberCardName)
                writer.writeBoolean(RESPONSE_FIELDS[3], isPromotionEngine)
            }
        }

        companion object {
            /**
             * Indices 1 to 3 are optional and match the nullable properties.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("promotionTargetMemberTierId", "promotionTargetMemberTierId", null, true, null),
                ResponseField.forString("crmShopMemberCardName", "crmShopMemberCardName", null, true, null),
                ResponseField.forBoolean("isPromotionEngine", "isPromotionEngine", null, true, null),
            )

            /**
             * Delegates to invoke for callers that need a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<PromotionTargetMemberTierList> {
                return ResponseFieldMapper.invoke { reader -> PromotionTargetMemberTierList(reader) }
            }

            operator fun invoke(reader: ResponseReader): PromotionTargetMemberTierList {
                // Named arguments bind each read value to its property regardless of constructor
                // order.
                return PromotionTargetMemberTierList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    promotionTargetMemberTierId = reader.readInt(RESPONSE_FIELDS[1]),
                    crmShopMemberCardName = reader.readString(RESPONSE_FIELDS[2]),
                    isPromotionEngine = reader.readBoolean(RESPONSE_FIELDS[3]),
                )
            }
        }
    }


    /**
     * SalePage's subInfo object, grouping two optional objects and a list of property groups.
     */
    data class SubInfo(
            val __typename: String = "SalePageAdditionInfo",
            val moreInfo: MoreInfo?,
            val moreInfoVideo: MoreInfoVideo?,
            val notKeyPropertyList: List<NotKeyPropertyList?>?
    ) {
        /**
         * The companion comes before marshaller here; marshaller still reads the same private
         * array.
         */
        companion object {
            /**
             * Four fields: __typename, moreInfo and moreInfoVideo as objects, then
             * notKeyPropertyList as a list at index 3.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("moreInfo", "moreInfo", null, true, null), ResponseField.forObject("moreInfoVideo", "moreInfoVideo", null, true, null), ResponseField.forList("notKeyPropertyList", "notKeyPropertyList", null, true, null))

            /**
             * Delegates to invoke for callers that need a mapper.
             */
            fun Mapper(): ResponseFieldMapper<SubInfo> = ResponseFieldMapper { reader ->
                SubInfo.invoke(reader)
            }

            // Reads one SubInfo; __typename is always present in the response
            operator fun invoke(reader: ResponseReader): SubInfo =
                SubInfo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject(RESPONSE_FIELDS[1]) { MoreInfo.invoke(it as ResponseReader) }, reader.readObject(RESPONSE_FIELDS[2]) { MoreInfoVideo.invoke(it as ResponseReader) }, reader.readList(RESPONSE_FIELDS[3]) { listItemReader -> listItemReader.readObject { NotKeyPropertyList.invoke(it as ResponseReader) } })
        }

        /**
         * Writes the four fields in the same index order invoke reads them.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], moreInfo?.marshaller())
            it.writeObject(RESPONSE_FIELDS[2], moreInfoVideo?.marshaller())
            // Each non-null NotKeyPropertyList writes through its own marshaller; a null item
            // writes a null object.
            it.writeList(RESPONSE_FIELDS[3], notKeyPropertyList) { list, listItemWriter -> list?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        }
    }


    /**
     * One element of SubInfo.notKeyPropertyList: a title and a nullable list of content strings.
     */
    data class NotKeyPropertyList(
            val __typename: String = "SalePageNotKeyProperty",
            val title: String?,
            val contentList: List<String?>?
    ) {
        companion object {
            /**
             * Index 2 is a list of scalars, read with readString per item rather than readObject.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title", "title", null, true, null), ResponseField.forList("contentList", "contentList", null, true, null))

            /**
             * Delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<NotKeyPropertyList> = ResponseFieldMapper { reader ->
                NotKeyPropertyList.invoke(reader)
            }

            /**
             * Positional arguments follow the constructor order __typename, title, contentList.
             */
            operator fun invoke(reader: ResponseReader): NotKeyPropertyList =
                NotKeyPropertyList(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readList(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readString() })
        }

        /**
         * Writes title then contentList after __typename.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], title)
            // Each string item, null included, is written as a list element; a null contentList
            // writes nothing per item.
            it.writeList(RESPONSE_FIELDS[2], contentList) { list, listItemWriter -> list?.forEach { listItemWriter.writeString(it as String?) } }
        }
    }


    /**
     * SubInfo's moreInfo object; salePageId here is a String while saleProductId is an Int, and
     * Data1's salePageId is an Int, so the same name does not mean the same type.
     */
    data class MoreInfo(
            val __typename: String = "SalePageMoreInfo",
            val salePageId: String?,
            val saleProductId: Int?,
            val saleProductTitle: String?,
            val saleProductDescContent: String?
    ) {
        /**
         * The array's types must agree with both invoke and marshaller: forInt at index 2 pairs
         * with readInt and writeInt.
         */
        companion object {
            /**
             * saleProductId is declared with ResponseField.f and read with reader.a, unlike the string
             * fields. The matching writer call is it.f, so changing its type means changing all
             * three together.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("salePageId", "salePageId", null, true, null), ResponseField.forInt("saleProductId", "saleProductId", null, true, null), ResponseField.forString("saleProductTitle", "saleProductTitle", null, true, null), ResponseField.forString("saleProductDescContent", "saleProductDescContent", null, true, null))

            /**
             * Delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<MoreInfo> = ResponseFieldMapper { reader ->
                MoreInfo.invoke(reader)
            }

            /**
             * Five positional arguments; indices 1, 3 and 4 are all strings, so their order must
             * follow the constructor.
             */
            operator fun invoke(reader: ResponseReader): MoreInfo =
                MoreInfo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readInt(RESPONSE_FIELDS[2]), reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]))
        }

        /**
         * Writes the five fields in index order.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], salePageId)
            // The only int written for MoreInfo; the other four values are strings.
            it.writeInt(RESPONSE_FIELDS[2], saleProductId)
            it.writeString(RESPONSE_FIELDS[3], saleProductTitle)
            it.writeString(RESPONSE_FIELDS[4], saleProductDescContent)
        }
    }


    /**
     * SubInfo's moreInfoVideo object, holding only a nullable videoUrl.
     */
    data class MoreInfoVideo(
            val __typename: String = "MoreInfoVideo",
            val videoUrl: String?
    ) {
        companion object {
            /**
             * Two string fields; only __typename is required.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("videoUrl", "videoUrl", null, true, null))

            fun Mapper(): ResponseFieldMapper<MoreInfoVideo> = ResponseFieldMapper { reader ->
                MoreInfoVideo.invoke(reader)
            }

            /**
             * Reads __typename, failing on null, then the optional videoUrl.
             */
            operator fun invoke(reader: ResponseReader): MoreInfoVideo =
                MoreInfoVideo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
        }

        /**
         * Writes the two fields in the order invoke reads them.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], videoUrl)
        }
    }


    /**
     * One item of HotList.data; named Data1 so it does not clash with the operation's top-level
     * Data.
     */
    data class Data1(
            public val __typename: String = "SalePageShort",
            public val salePageId: Int?,
            public val title: String?,
            public val picUrl: String?,
            public val price: Double?,
            public val suggestPrice: Double?
    ) {
        /**
         * Writes the six fields at indices 0 to 5.
         */
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], salePageId)
                writer.writeString(RESPONSE_FIELDS[2], title)
                writer.writeString(RESPONSE_FIELDS[3], picUrl)
                // price and suggestPrice are both doubles; swapping their indices would compile
                // and silently exchange the values.
                writer.writeDouble(RESPONSE_FIELDS[4], price)
                writer.writeDouble(RESPONSE_FIELDS[5], suggestPrice)
            }
        }

        companion object {
            /**
             * Six entries; only __typename is non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("salePageId", "salePageId", null, true, null),
                    ResponseField.forString("title", "title", null, true, null),
                    ResponseField.forString("picUrl", "picUrl", null, true, null),
                    ResponseField.forDouble("price", "price", null, true, null),
                    ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null)
            )

            /**
             * Delegates to invoke.
             */
            public fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }

            /**
             * Reads each field into a local and then builds the record with named arguments.
             */
            public operator fun invoke(reader: ResponseReader): Data1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val salePageId = reader.readInt(RESPONSE_FIELDS[1])
                val title = reader.readString(RESPONSE_FIELDS[2])
                val picUrl = reader.readString(RESPONSE_FIELDS[3])
                val price = reader.readDouble(RESPONSE_FIELDS[4])
                val suggestPrice = reader.readDouble(RESPONSE_FIELDS[5])
                // Named arguments here, unlike the positional call in CyteRo, so the constructor
                // order can change without moving values.
                return Data1(
                        __typename = __typename,
                        salePageId = salePageId,
                        title = title,
                        picUrl = picUrl,
                        price = price,
                        suggestPrice = suggestPrice
                )
            }
        }
    }


    /**
     * SalePage's hotList object; count is a separate value from the response and is not derived
     * from the size of data.
     */
    data class HotList(
            public val __typename: String = "SalePageHotList",
            public val `data`: List<Data1?>?,
            public val count: Int?
    ) {
        /**
         * Writes __typename, the data list, then count.
         */
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each Data1 item writes through its own marshaller; a null item becomes a null
                // object.
                writer.writeList(RESPONSE_FIELDS[1], `data`) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
                // A null count is written as null; it is not filled in from data.size.
                writer.writeInt(RESPONSE_FIELDS[2], count)
            }
        }

        companion object {
            /**
             * The data list is at index 1 and count at index 2, matching both marshaller and
             * invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("data", "data", null, true, null),
                    ResponseField.forInt("count", "count", null, true, null)
            )

            /**
             * Delegates to invoke.
             */
            public fun Mapper(): ResponseFieldMapper<HotList> = ResponseFieldMapper { invoke(it) }

            /**
             * Reads __typename, the item list, then count, in index order.
             */
            public operator fun invoke(reader: ResponseReader): HotList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each list item is read as a Data1 object through Data1's invoke.
                val `data` = reader.readList<Data1>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Data1> { objectReader -> Data1(objectReader) }
                }
                // Read independently of the list, so count and data can disagree in size.
                val count = reader.readInt(RESPONSE_FIELDS[2])
                // Named arguments; the backticks around data match the property declaration.
                return HotList(
                        __typename = __typename,
                        `data` = `data`,
                        count = count
                )
            }
        }
    }


    /**
     * One element of SalePage.layoutTemplate, the list fetched with the layoutCode, templateCode
     * and targetType arguments.
     */
    data class LayoutTemplate(
            public val __typename: String = "LayoutTemplateData",
            public val title: String?
    ) {
        /**
         * Writes __typename and title at indices 0 and 1.
         */
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], title)
            }
        }

        companion object {
            /**
             * Conditions are passed as an empty list instead of null; both give the field no
             * conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                            emptyList()),
                    ResponseField.forString("title", "title", null, true, emptyList())
            )

            /**
             * Delegates to invoke.
             */
            public fun Mapper(): ResponseFieldMapper<LayoutTemplate> = ResponseFieldMapper { invoke(it) }

            /**
             * Reads the required __typename, then the optional title.
             */
            public operator fun invoke(reader: ResponseReader): LayoutTemplate {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val title = reader.readString(RESPONSE_FIELDS[1])
                return LayoutTemplate(
                        __typename = __typename,
                        title = title
                )
            }
        }
    }


    /**
     * One element of SalePageReviewPreview.reviews; dateTime is a TIMESTAMP custom scalar and
     * starLevel a double.
     */
    data class Review(
            public val __typename: String = "SalePageReview",
            public val userName: String?,
            public val dateTime: TimestampMillis?,
            public val starLevel: Double?,
            public val skuName: String?,
            public val content: String?
    ) {
        /**
         * Writes the six fields in index order.
         */
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], userName)
                // Index 2 must stay a forCustomType entry for this cast to succeed.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dateTime)
                writer.writeDouble(RESPONSE_FIELDS[3], starLevel)
                writer.writeString(RESPONSE_FIELDS[4], skuName)
                writer.writeString(RESPONSE_FIELDS[5], content)
            }
        }

        companion object {
            /**
             * dateTime at index 2 is the only custom-scalar field in Review.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("userName", "userName", null, true, null),
                    ResponseField.forCustomType("dateTime", "dateTime", null, true, CustomType.TIMESTAMP, null),
                    ResponseField.forDouble("starLevel", "starLevel", null, true, null),
                    ResponseField.forString("skuName", "skuName", null, true, null),
                    ResponseField.forString("content", "content", null, true, null)
            )

            /**
             * Delegates to invoke.
             */
            public fun Mapper(): ResponseFieldMapper<Review> = ResponseFieldMapper { invoke(it) }

            /**
             * Reads each field into a local, then builds the record with named arguments.
             */
            public operator fun invoke(reader: ResponseReader): Review {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val userName = reader.readString(RESPONSE_FIELDS[1])
                // The TIMESTAMP value is converted by the scalar adapters passed to parse.
                val dateTime = reader.readCustomType<TimestampMillis>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                val starLevel = reader.readDouble(RESPONSE_FIELDS[3])
                val skuName = reader.readString(RESPONSE_FIELDS[4])
                val content = reader.readString(RESPONSE_FIELDS[5])
                // Named arguments keep userName, skuName and content, all strings, bound to the
                // right properties.
                return Review(
                        __typename = __typename,
                        userName = userName,
                        dateTime = dateTime,
                        starLevel = starLevel,
                        skuName = skuName,
                        content = content
                )
            }
        }
    }


    /**
     * Review列表預覽
     */
    data class SalePageReviewPreview(val __typename: String = "SalePageReviewPreview",

                                     val isEnable: Boolean?,

                                     /**
                                      * 平均評分
                                      */
                                     val averageStarLevel: Double?,

                                     /**
                                      * 評論總數
                                      */
                                     val totalReviewQty: Int?,

                                     /**
                                      * 評論內容
                                      */
                                     val reviews: List<Review?>?) {
        /**
         * Writes the five fields at indices 0 to 4; this@SalePageReviewPreview names the outer
         * record because it is the implicit lambda parameter, namely the writer.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this@SalePageReviewPreview.__typename)
                it.writeBoolean(RESPONSE_FIELDS[1], this@SalePageReviewPreview.isEnable)
                it.writeDouble(RESPONSE_FIELDS[2], this@SalePageReviewPreview.averageStarLevel)
                it.writeInt(RESPONSE_FIELDS[3], this@SalePageReviewPreview.totalReviewQty)
                // Each Review item writes through Review.marshaller; totalReviewQty is written on
                // its own and is not taken from the list size.
                it.writeList(RESPONSE_FIELDS[4], this@SalePageReviewPreview.reviews) { value, listItemWriter ->
                    value?.forEach { review -> listItemWriter.writeObject(review?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Five entries: __typename, isEnable, averageStarLevel as a double, totalReviewQty as
             * an int, and reviews as a list.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("isEnable", "isEnable", null, true, null), ResponseField.forDouble("averageStarLevel", "averageStarLevel", null, true, null), ResponseField.forInt("totalReviewQty", "totalReviewQty", null, true, null), ResponseField.forList("reviews", "reviews", null, true, null))
            /**
             * Delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<SalePageReviewPreview> {
                return ResponseFieldMapper { invoke(it) }
            }

            /**
             * Reads the fields in index order into locals.
             */
            operator fun invoke(reader: ResponseReader): SalePageReviewPreview {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isEnable = reader.readBoolean(RESPONSE_FIELDS[1])
                val averageStarLevel = reader.readDouble(RESPONSE_FIELDS[2])
                val totalReviewQty = reader.readInt(RESPONSE_FIELDS[3])
                // Each review item is read as an object through Review.invoke; the whole list may
                // be null.
                val reviews = reader.readList(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject { Review.invoke(it) }
                }
                // Positional arguments in constructor order; only averageStarLevel is a double, so
                // a swap with totalReviewQty would not compile.
                return SalePageReviewPreview(__typename, isEnable, averageStarLevel, totalReviewQty, reviews)
            }
        }
    }


    /**
     * Setting for regular sale page
     */
    data class RegularSalePageSetting(val __typename: String = "RegularSalePageSetting",

                                      /**
                                       * 配送週期
                                       */
                                      val deliverPeriodList: List<Int?>?,

                                      /**
                                       * 配送次數
                                       */
                                      val maxDeliverCount: Int?,

                                      /**
                                       * 定期定額線路
                                       */
                                      val regularOrderProvider: String?,

                                      val salePageOption: Int?) {
        /**
         * Writes the five fields at indices 0 to 4 in the order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this@RegularSalePageSetting.__typename)
                // deliverPeriodList is a list of scalars, so each period goes through writeInt,
                // null periods included.
                it.writeList(RESPONSE_FIELDS[1], this@RegularSalePageSetting.deliverPeriodList) { value, listItemWriter ->
                    value?.forEach { period -> listItemWriter.writeInt(period) }
                }
                it.writeInt(RESPONSE_FIELDS[2], this@RegularSalePageSetting.maxDeliverCount)
                it.writeString(RESPONSE_FIELDS[3], this@RegularSalePageSetting.regularOrderProvider)
                it.writeInt(RESPONSE_FIELDS[4], this@RegularSalePageSetting.salePageOption)
            }
        }

        companion object {
            /**
             * Index 1 is a list of ints; indices 2 and 4 are plain ints with index 3 a string
             * between them.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("deliverPeriodList", "deliverPeriodList", null, true, null), ResponseField.forInt("maxDeliverCount", "maxDeliverCount", null, true, null), ResponseField.forString("regularOrderProvider", "regularOrderProvider", null, true, null), ResponseField.forInt("salePageOption", "salePageOption", null, true, null))
            /**
             * Delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<RegularSalePageSetting> {
                return ResponseFieldMapper { invoke(it) }
            }

            /**
             * Reads the five fields in index order.
             */
            operator fun invoke(reader: ResponseReader): RegularSalePageSetting {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each list item is read with readInt, so the list can hold null entries.
                val deliverPeriodList = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readInt()
                }
                val maxDeliverCount = reader.readInt(RESPONSE_FIELDS[2])
                val regularOrderProvider = reader.readString(RESPONSE_FIELDS[3])
                val salePageOption = reader.readInt(RESPONSE_FIELDS[4])
                // Positional arguments; maxDeliverCount and salePageOption are both ints, so their
                // places must follow the constructor.
                return RegularSalePageSetting(__typename, deliverPeriodList, maxDeliverCount, regularOrderProvider, salePageOption)
            }
        }
    }


    /**
     * Major Shop category
     */
    data class MajorShopCategory(val __typename: String = "RelatedCategory",

                                 /**
                                  * category ID
                                  */
                                 val categoryId: Int?,

                                 /**
                                  * category name
                                  */
                                 val categoryName: String?) {
        /**
         * Writes __typename, categoryId and categoryName at indices 0 to 2.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this@MajorShopCategory.__typename)
                it.writeInt(RESPONSE_FIELDS[1], this@MajorShopCategory.categoryId)
                it.writeString(RESPONSE_FIELDS[2], this@MajorShopCategory.categoryName)
            }
        }

        companion object {
            /**
             * Same three fields and types as MirrorShopCategoryList's array; each class keeps its
             * own copy.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("categoryId", "categoryId", null, true, null), ResponseField.forString("categoryName", "categoryName", null, true, null))
            fun Mapper(): ResponseFieldMapper<MajorShopCategory> {
                return ResponseFieldMapper { invoke(it) }
            }

            /**
             * Reads the three fields in index order.
             */
            operator fun invoke(reader: ResponseReader): MajorShopCategory {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val categoryId = reader.readInt(RESPONSE_FIELDS[1])
                val categoryName = reader.readString(RESPONSE_FIELDS[2])
                // Positional arguments follow the constructor order.
                return MajorShopCategory(__typename, categoryId, categoryName)
            }
        }
    }


    /**
     * One element of SalePageRelatedCategory.mirrorShopCategoryList; it shares the RelatedCategory
     * typename default and field layout with MajorShopCategory but is a separate class.
     */
    data class MirrorShopCategoryList(
        val __typename: String = "RelatedCategory",
        val categoryId: Int?,
        val categoryName: String?
    ) {
        /**
         * Writes the three fields in index order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(MirrorShopCategoryList.RESPONSE_FIELDS[0], __typename)
                writer.writeInt(MirrorShopCategoryList.RESPONSE_FIELDS[1], categoryId)
                writer.writeString(MirrorShopCategoryList.RESPONSE_FIELDS[2], categoryName)
            }
        }

        companion object {
            /**
             * Qualifying the array with the class name reaches the same private companion field as
             * an unqualified RESPONSE_FIELDS.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("categoryId", "categoryId", null, true, null),
                ResponseField.forString("categoryName", "categoryName", null, true, null)
            )

            /**
             * Named arguments bind categoryId and categoryName by name.
             */
            operator fun invoke(reader: ResponseReader): MirrorShopCategoryList {
                return MirrorShopCategoryList(
                    __typename = reader.readString(MirrorShopCategoryList.RESPONSE_FIELDS[0])!!,
                    categoryId = reader.readInt(MirrorShopCategoryList.RESPONSE_FIELDS[1]),
                    categoryName = reader.readString(MirrorShopCategoryList.RESPONSE_FIELDS[2])
                )
            }

            /**
             * Delegates to invoke; here the mapper is declared after invoke, which has no effect
             * on behavior.
             */
            fun Mapper(): ResponseFieldMapper<MirrorShopCategoryList> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }


    /**
     * SalePage's salePageRelatedCategory object: one major category plus a list of mirror
     * categories.
     */
    data class SalePageRelatedCategory(
        val __typename: String = "SalePageRelatedCategory",
        val salePageId: Int?,
        val majorShopCategory: MajorShopCategory?,
        val mirrorShopCategoryList: List<MirrorShopCategoryList?>?
    ) {
        /**
         * Writes __typename, salePageId, the major category object, then the mirror list.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(SalePageRelatedCategory.RESPONSE_FIELDS[0], __typename)
                writer.writeInt(SalePageRelatedCategory.RESPONSE_FIELDS[1], salePageId)
                // A null majorShopCategory writes a null object.
                writer.writeObject(SalePageRelatedCategory.RESPONSE_FIELDS[2], majorShopCategory?.marshaller())
                // Each list item is written as an object; a null list writes nothing per item.
                writer.writeList(SalePageRelatedCategory.RESPONSE_FIELDS[3], mirrorShopCategoryList) { ls,
                                                                                                       listItemWriter ->
                    // Each item is written with its own marshaller
                    ls?.forEach {
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * The object at index 2 and the list at index 3 are read with MajorShopCategory and
             * MirrorShopCategoryList respectively.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forObject("majorShopCategory", "majorShopCategory", null, true, null),
                ResponseField.forList("mirrorShopCategoryList", "mirrorShopCategoryList", null, true, null)
            )

            /**
             * Reads the four fields by name into the constructor.
             */
            operator fun invoke(reader: ResponseReader): SalePageRelatedCategory {
                return SalePageRelatedCategory(
                    __typename = reader.readString(SalePageRelatedCategory.RESPONSE_FIELDS[0])!!,
                    salePageId = reader.readInt(SalePageRelatedCategory.RESPONSE_FIELDS[1]),
                    majorShopCategory = reader
                        .readObject(
                            SalePageRelatedCategory.RESPONSE_FIELDS[2]
                        ) { objectReader: ResponseReader ->
                            MajorShopCategory.invoke(objectReader)
                        },
                    mirrorShopCategoryList = reader.readList(SalePageRelatedCategory.RESPONSE_FIELDS[3]) { listItemReader ->
                        listItemReader.readObject { MirrorShopCategoryList.invoke(it) }
                    }
                )
            }

            /**
             * Delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<SalePageRelatedCategory> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }


    /**
     * One element of SalePageRelatedProductBrand.productBrandTags.
     */
    data class ProductBrandTag(
        val __typename: String = "RelatedProductBrandTag",
        val tagKey: String?,
        val name: String?
    ) {
        /**
         * Writes __typename, tagKey and name at indices 0 to 2.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(ProductBrandTag.RESPONSE_FIELDS[0], __typename)
                writer.writeString(ProductBrandTag.RESPONSE_FIELDS[1], tagKey)
                writer.writeString(ProductBrandTag.RESPONSE_FIELDS[2], name)
            }
        }

        companion object {
            /**
             * Three string fields; only __typename is required.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("tagKey", "tagKey", null, true, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            /**
             * Named arguments keep tagKey and name, both strings, from being swapped.
             */
            operator fun invoke(reader: ResponseReader): ProductBrandTag {
                return ProductBrandTag(
                    __typename = reader.readString(ProductBrandTag.RESPONSE_FIELDS[0])!!,
                    tagKey = reader.readString(ProductBrandTag.RESPONSE_FIELDS[1]),
                    name = reader.readString(ProductBrandTag.RESPONSE_FIELDS[2])
                )
            }

            /**
             * Delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<ProductBrandTag> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }


    /**
     * SalePage's salePageRelatedProductBrand object, a wrapper around one nullable list of tags.
     */
    data class SalePageRelatedProductBrand(
        val __typename: String = "SalePageRelatedProductBrand",
        val productBrandTags: List<ProductBrandTag?>?
    ) {
        /**
         * Writes __typename and then the tag list.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(SalePageRelatedProductBrand.RESPONSE_FIELDS[0], __typename)
                // Each ProductBrandTag writes through its own marshaller; a null item writes a
                // null object.
                writer.writeList(SalePageRelatedProductBrand.RESPONSE_FIELDS[1], productBrandTags) { ls, listItemWriter ->
                    // Each item is written with its own marshaller
                    ls?.forEach {
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Uses empty arguments and conditions instead of null; both mean no arguments and no
             * conditions.
             */
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField.forList(
                    responseName = "productBrandTags",
                    fieldName = "productBrandTags",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            )

            /**
             * Reads __typename, failing on null, then the tag list item by item.
             */
            operator fun invoke(reader: ResponseReader): SalePageRelatedProductBrand {
                return SalePageRelatedProductBrand(
                    __typename = reader.readString(SalePageRelatedProductBrand.RESPONSE_FIELDS[0])!!,
                    productBrandTags = reader.readList(SalePageRelatedProductBrand.RESPONSE_FIELDS[1]) { listItemReader ->
                        listItemReader.readObject { ProductBrandTag.invoke(it) }
                    }
                )
            }

            /**
             * Delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<SalePageRelatedProductBrand> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Holds the constants shared by every instance of the query: its id, its document text and its
     * operation name.
     */
    companion object {
        /**
         * Returned by operationId(); its value is only useful while it stays paired with this
         * exact QUERY_DOCUMENT.
         */
        const val OPERATION_ID = "a6c2fbd62c86f2818153244f62e20c5e6a62afff36400ef6941f37d2fbc12301"
        /**
         * Minified once when the companion is initialized; the escaped dollar signs keep Kotlin
         * from treating the GraphQL variables as string templates. Every field name here must
         * match a responseName in the RESPONSE_FIELDS arrays, and the variable names must match
         * the keys written by the variables object.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_salePage_extra(\$shopId: Int!, \$salePageId: String!, \$source: SalePageSourceType!, \$orderBy: String, \$layoutCode: String!, \$templateCode: String!, \$targetType: String, \$supportVersion: Int!, \$sourcePage: PromotionSourcePageType) {\n" +
                "  salePage(shopId: \$shopId, salePageId: \$salePageId, source: \$source, orderBy: \$orderBy, supportVersion: \$supportVersion, sourcePage: \$sourcePage) {\n" +
                "    __typename\n" +
                "    mainInfo {\n" +
                "      __typename\n" +
                "      installmentList {\n" +
                "        __typename\n" +
                "        hasInterest\n" +
                "        bankList\n" +
                "        displayName\n" +
                "      }\n" +
                "      isShowSoldQty\n" +
                "      soldQty\n" +
                "      isShowStockQty\n" +
                "      isShowTelriNexList\n" +
                "      telriNexListUri {\n" +
                "        __typename\n" +
                "        path\n" +
                "      }\n" +
                "      isDisplayExcludeCyteRoDiscount\n" +
                "      promotions {\n" +
                "        __typename\n" +
                "        promotionId\n" +
                "        name\n" +
                "        isPromotionEngine\n" +
                "        typeDef\n" +
                "        targetRegionTypeDef\n" +
                "        discountTypeDef\n" +
                "        startDateTime\n" +
                "        endDateTime\n" +
                "        salePagePromotionLabel\n" +
                "        promotionTargetMemberTierList {\n" +
                "          __typename\n" +
                "          promotionTargetMemberTierId\n" +
                "          crmShopMemberCardName\n" +
                "          isPromotionEngine\n" +
                "        }\n" +
                "      }\n" +
                "      eCoupons {\n" +
                "        __typename\n" +
                "        cyteRoWording\n" +
                "        typeDef\n" +
                "        startDateTime\n" +
                "        endDateTime\n" +
                "        id\n" +
                "        name\n" +
                "        discountTypeDef\n" +
                "      }\n" +
                "      freeShippingTypeTag {\n" +
                "        __typename\n" +
                "        hasFreeShippingTypeTag\n" +
                "        bestFreeShippingTypeTag\n" +
                "      }\n" +
                "      purchaseExtraAmountThresholdV2\n" +
                "      isPurchaseExtra\n" +
                "      salePageKindDef\n" +
                "      canOverseaShipping\n" +
                "      isAPPOnlyPromotion\n" +
                "      isEnableBookingPickupDate\n" +
                "      prepareDays\n" +
                "      availablePickupStartDateTime\n" +
                "      availablePickupEndDateTime\n" +
                "      locationId\n" +
                "      serviceType\n" +
                "    }\n" +
                "    subInfo {\n" +
                "      __typename\n" +
                "      moreInfo {\n" +
                "        __typename\n" +
                "        salePageId\n" +
                "        saleProductId\n" +
                "        saleProductTitle\n" +
                "        saleProductDescContent\n" +
                "      }\n" +
                "      moreInfoVideo {\n" +
                "        __typename\n" +
                "        videoUrl\n" +
                "      }\n" +
                "      notKeyPropertyList {\n" +
                "        __typename\n" +
                "        title\n" +
                "        contentList\n" +
                "      }\n" +
                "    }\n" +
                "    hotList {\n" +
                "      __typename\n" +
                "      data {\n" +
                "        __typename\n" +
                "        salePageId\n" +
                "        title\n" +
                "        picUrl\n" +
                "        price\n" +
                "        suggestPrice\n" +
                "      }\n" +
                "      count\n" +
                "    }\n" +
                "    layoutTemplate(layoutCode: \$layoutCode, templateCode:\$templateCode, targetType: \$targetType) {\n" +
                "      __typename\n" +
                "      title\n" +
                "    }\n" +
                "    salePageReviewPreview {\n" +
                "      __typename\n" +
                "      isEnable\n" +
                "      averageStarLevel\n" +
                "      totalReviewQty\n" +
                "      reviews {\n" +
                "        __typename\n" +
                "        userName\n" +
                "        dateTime\n" +
                "        starLevel\n" +
                "        skuName\n" +
                "        content\n" +
                "      }\n" +
                "    }\n" +
                "    regularSalePageSetting {\n" +
                "      __typename\n" +
                "      deliverPeriodList\n" +
                "      maxDeliverCount\n" +
                "      regularOrderProvider\n" +
                "      salePageOption\n" +
                "    }\n" +
                "    salePageRelatedCategory {\n" +
                "      __typename\n" +
                "      salePageId\n" +
                "      majorShopCategory {\n" +
                "        __typename\n" +
                "        categoryId\n" +
                "        categoryName\n" +
                "      }\n" +
                "      mirrorShopCategoryList {\n" +
                "        __typename\n" +
                "        categoryId\n" +
                "        categoryName\n" +
                "      }\n" +
                "    }\n" +
                "    salePageRelatedProductBrand {\n" +
                "      __typename\n" +
                "      productBrandTags {\n" +
                "        __typename\n" +
                "        tagKey\n" +
                "        name\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /**
         * The name returned must match the operation name after the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // Returns the operation name that name() hands to the library.
                return "android_salePage_extra"
            }
        }
    }
}
