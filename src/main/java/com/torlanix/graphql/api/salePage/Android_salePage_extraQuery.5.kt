package com.torlanix.graphql.api.salePage

import com.torlanix.graphql.api.type.CustomType
import data.gson.TimestampMillis
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class Android_salePage_extraQuery(val variables: Variables) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
                override fun name() = "Android_salePage_extra"
        }

        val QUERY_DOCUMENT: String = "query Android_salePage_extra($" + "disableGrimReaper: Boolean!, $" + "sellerWebSalePageId: String!, $" + "shopId: Int!, $" + "includeAdvanceList: Boolean!, $" + "includeSaleStatus: Boolean!) {\n" + "  OfficialSiteSalePageExtraData(disableGrimReaper: $" + "disableGrimReaper, sellerWebSalePageId: $" + "sellerWebSalePageId, shopId: $" + "shopId, includeAdvanceList: $" + "includeAdvanceList, includeSaleStatus: $" + "includeSaleStatus) {\n" + "    __typename\n" + "    advanceList {\n" + "      __typename\n" + "      deliverName\n" + "      startTimeV2\n" + "      baseRatio\n" + "      baseQty\n" + "      ratio\n" + "      qty\n" + "      prepaidRatio\n" + "      prepaidQty\n" + "      salePageId\n" + "      showInShopList\n" + "      memo\n" + "      stockEventList {\n" + "        __typename\n" + "        eventId\n" + "        eventType\n" + "        eventTitle\n" + "      }\n" + "      isAdvanceAvailable\n" + "      overYearWarningMessage\n" + "      stockId\n" + "      hasInventory\n" + "      totalAdvanceSoldQtyV2\n" + "      lastStockCheckDateTime\n" + "      prepareDays\n" + "    }\n" + "    mainInfo {\n" + "      __typename\n" + "      installmentList {\n" + "        __typename\n" + "        bankName\n" + "        instruction\n" + "        minCartAmount\n" + "        period\n" + "        rate\n" + "      }\n" + "      isShowSoldQty\n" + "      soldQty\n" + "      isShowStockQty\n" + "      isShowTelriNexList\n" + "      telriNexListUri {\n" + "        __typename\n" + "        text\n" + "        type\n" + "        value\n" + "      }\n" + "      isDisplayExcludeCyteRoDiscount\n" + "      promotions {\n" + "        __typename\n" + "        promotionTagLabel\n" + "      }\n" + "      eCoupons {\n" + "        __typename\n" + "        couponId\n" + "        couponCodeDef\n" + "        promotionId\n" + "        shopId\n" + "        couponTypeDef\n" + "        shortDesc\n" + "        desc\n" + "        imageUrl\n" + "        categoryList\n" + "        startTime\n" + "        endTime\n" + "        dueTimeMsg\n" + "        formatPrice\n" + "        quantity\n" + "        canUse\n" + "      }\n" + "      freeShippingTypeTag\n" + "      purchaseExtraAmountThresholdV2 @exclude(if: $" + "disableGrimReaper)\n" + "      isPurchaseExtra\n" + "      salePageKindDef\n" + "      canOverseaShipping\n" + "      isAPPOnlyPromotion\n" + "      isEnableBookingPickupDate\n" + "      prepareDays\n" + "      availablePickupStartDateTime\n" + "      availablePickupEndDateTime\n" + "      locationId\n" + "      serviceType\n" + "    }\n" + "    success\n" + "  }\n" + "}"
    }

    /**
     * Only sellerWebSalePageId and shopId must be given; the three flags default to false, true
     * and false. The flags are nullable, so an explicit null is kept and sent as null rather than
     * being replaced by its default.
     */
    data class Variables(val disableGrimReaper: Boolean? = false, val sellerWebSalePageId: String, val shopId: Int, val includeAdvanceList: Boolean? = true, val includeSaleStatus: Boolean? = false) : Operation.Variables() { 
        /**
         * Keys must match the $-prefixed variable names in QUERY_DOCUMENT exactly, or the server
         * gets an undeclared or missing variable. Null flag values stay in the map instead of
         * being left out.
         */
        override fun valueMap(): Map<String, Any?> {
            return mapOf<String, Any?>("disableGrimReaper" to disableGrimReaper,
            "sellerWebSalePageId" to sellerWebSalePageId,
            "shopId" to shopId,
            "includeAdvanceList" to includeAdvanceList,
            "includeSaleStatus" to includeSaleStatus)
        }

        /**
         * The Builder starts with the same defaults as the Variables constructor, so skipping a
         * setter gives the same result as leaving out that constructor argument.
         */
        class Builder() {
            private var disableGrimReaper: Boolean? = false

            private var sellerWebSalePageId: String? = null

            private var shopId: Int? = null

            private var includeAdvanceList: Boolean? = true

            private var includeSaleStatus: Boolean? = false

            fun disableGrimReaper(disableGrimReaper: Boolean?): Builder {
                this.disableGrimReaper = disableGrimReaper
                return this
            }

            fun sellerWebSalePageId(sellerWebSalePageId: String): Builder {
                this.sellerWebSalePageId = sellerWebSalePageId
                return this
            }

            fun shopId(shopId: Int): Builder {
                this.shopId = shopId
                return this
            }

            fun includeAdvanceList(includeAdvanceList: Boolean?): Builder {
                this.includeAdvanceList = includeAdvanceList
                return this
            }

            fun includeSaleStatus(includeSaleStatus: Boolean?): Builder {
                this.includeSaleStatus = includeSaleStatus
                return this
            }

            /**
             * This fails fast with IllegalStateException when a required value was never set. It
             * does not check the flags, so a flag set to null passes through as null.
             */
            fun build(): Variables = Android_salePage_extraQuery.Variables(disableGrimReaper, sellerWebSalePageId ?: throw IllegalStateException("sellerWebSalePageId can't be null"), shopId ?: throw IllegalStateException("shopId can't be null"), includeAdvanceList, includeSaleStatus)
        }
    }

    /**
     * The whole payload is nullable, so callers must handle a response with no
     * OfficialSiteSalePageExtraData even when the request succeeds.
     */
    data class Data(val OfficialSiteSalePageExtraData: OfficialSiteSalePageExtraData?) : Operation.Data

    data class OfficialSiteSalePageExtraData(val __typename: String = "OfficialSiteSalePageExtraData",
            val advanceList: List<AdvanceList?>?,
            val mainInfo: MainInfo?,
            val success: Boolean?) {
        /**
         * Write order follows RESPONSE_FIELDS. A null advanceList writes nothing inside the list,
         * and a null entry in the list is written as a null object, so the list length is kept.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], advanceList) { `$value`, listItemWriter -> `$value`?.forEach { `$value` ->
                    listItemWriter.writeObject(`$value`?.marshaller()) } }
                writer.writeObject(RESPONSE_FIELDS[2], mainInfo?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[3], success)
            }
        }

        companion object {
            /**
             * Only __typename is non-nullable (false). Every other field may be absent or null in
             * the response.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("advanceList", "advanceList", null, true, null),
                    ResponseField.forObject("mainInfo", "mainInfo", null, true, null),
                    ResponseField.forBoolean("success", "success", null, true, null))

            /**
             * The !! throws if the response lacks __typename, even though the constructor has a
             * default for it. The default only applies when building the object directly.
             */
            operator fun invoke(reader: ResponseReader): OfficialSiteSalePageExtraData {
                return OfficialSiteSalePageExtraData(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                advanceList = reader.readList<AdvanceList>(RESPONSE_FIELDS[1]) { it.readObject<AdvanceList> { reader -> AdvanceList(reader) } },
                mainInfo = reader.readObject<MainInfo>(RESPONSE_FIELDS[2]) { reader -> MainInfo(reader) },
                success = reader.readBoolean(RESPONSE_FIELDS[3]))
            }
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
         * Same pattern as OfficialSiteSalePageExtraData.marshaller: each nullable nested object
         * writes null through the ?. call, and index n here must be the same field as index n in
         * invoke().
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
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
                writer.writeDouble(RESPONSE_FIELDS[11], purchaseExtraAmountThresholdV2)
                writer.writeBoolean(RESPONSE_FIELDS[12], isPurchaseExtra)
                writer.writeString(RESPONSE_FIELDS[13], salePageKindDef)
                writer.writeBoolean(RESPONSE_FIELDS[14], canOverseaShipping)
                writer.writeBoolean(RESPONSE_FIELDS[15], isAPPOnlyPromotion)
                writer.writeBoolean(RESPONSE_FIELDS[16], isEnableBookingPickupDate)
                writer.writeInt(RESPONSE_FIELDS[17], prepareDays)
                // forCustomType is stored in an Array<ResponseField>, so it must be cast back to
                // CustomTypeField for writeCustom. Both pickup date fields use CustomType.DATETIME
                // and hold TimestampMillis values.
                writer.writeCustom(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField, availablePickupStartDateTime)
                writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, availablePickupEndDateTime)
                writer.writeInt(RESPONSE_FIELDS[20], locationId)
                writer.writeString(RESPONSE_FIELDS[21], serviceType)
            }
        }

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
                    ResponseField.forCustomType("availablePickupStartDateTime", "availablePickupStartDateTime", null, true, CustomType.DATETIME, null),
                    ResponseField.forCustomType("availablePickupEndDateTime", "availablePickupEndDateTime", null, true, CustomType.DATETIME, null),
                    ResponseField.forInt("locationId", "locationId", null, true, null),
                    ResponseField.forString("serviceType", "serviceType", null, true, null))

            /**
             * Wraps invoke() for APIs that take a ResponseFieldMapper instead of a function, so
             * both paths parse in the same way.
             */
            fun Mapper(): ResponseFieldMapper<MainInfo> = ResponseFieldMapper { invoke(it) }

            /**
             * Fields are read in RESPONSE_FIELDS order. purchaseExtraAmountThresholdV2 is null
             * whenever the query ran with disableGrimReaper = true, because the server never
             * returns it. Code that uses it must not treat null as zero.
             */
            operator fun invoke(reader: ResponseReader): MainInfo {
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
}
