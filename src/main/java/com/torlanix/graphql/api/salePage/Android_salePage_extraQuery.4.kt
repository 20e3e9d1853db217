package com.torlanix.graphql.api.salePage

import com.torlanix.graphql.api.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * version is the only nullable variable; it maps to the optional String variable in the query,
 * while salePageId and appId are required Int! variables.
 */
class Android_salePage_extraQuery(
    val salePageId: Int,
    val appId: Int,
    val version: String?
) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    companion object {
        /**
         * The name must equal the operation name declared in QUERY_DOCUMENT,
         * "Android_salePage_extra".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Android_salePage_extra"
        }

        /**
         * The text sent to the server; each selection in mainInfo and pickupLocation must have a
         * matching RESPONSE_FIELDS entry in the nested types, or the reply fields are dropped.
         * pickupLocation is always requested with storeId -1, and promotions and eCoupons are
         * always filtered to ANDROID with checkTime true.
         */
        val QUERY_DOCUMENT: String = "query Android_salePage_extra(\n" +
                "        \$salePageId: Int!,\n" +
                "        \$appId: Int!,\n" +
                "        \$version: String\n) {\n" +
                "  mainInfo(salePageId: \$salePageId) {\n" +
                "    __typename\n" +
                "    installmentList {\n" +
                "      __typename\n" +
                "      paymentSystemId\n" +
                "      installmentId\n" +
                "      isShow\n" +
                "      paymentSystemTypeDef\n" +
                "      name\n" +
                "      imageUri\n" +
                "      countName\n" +
                "    }\n" +
                "    isShowSoldQty(appId: \$appId, version: \$version)\n" +
                "    soldQty\n" +
                "    isShowStockQty\n" +
                "    isShowTelriNexList\n" +
                "    telriNexListUri {\n" +
                "      __typename\n" +
                "      uri\n" +
                "    }\n" +
                "    isDisplayExcludeCyteRoDiscount(appId: \$appId)\n" +
                "    promotions(platform: ANDROID, version: \$version, appId: \$appId, checkTime: true) {\n" +
                "      __typename\n" +
                "      discountTypeDef\n" +
                "      promotionId\n" +
                "      name\n" +
                "      marketingMessage\n" +
                "      webMarketingMessage\n" +
                "      thresholdAmount\n" +
                "      typeDef\n" +
                "      isShowInSalePage\n" +
                "      isShowInCart\n" +
                "      useForClaim\n" +
                "      notUsePromotionCodeDiscount\n" +
                "      isAllow\n" +
                "      startDateTime\n" +
                "      endDateTime\n" +
                "    }\n" +
                "    eCoupons(appId: \$appId, platform: ANDROID, version: \$version, checkTime: true) {\n" +
                "      __typename\n" +
                "      cyteRoWording\n" +
                "      typeDef\n" +
                "      startDateTime\n" +
                "      endDateTime\n" +
                "      id\n" +
                "      name\n" +
                "      discountTypeDef\n" +
                "    }\n" +
                "    freeShippingTypeTag {\n" +
                "      __typename\n" +
                "      hasFreeShippingTypeTag\n" +
                "      bestFreeShippingTypeTag\n" +
                "    }\n" +
                "    purchaseExtraAmountThresholdV2\n" +
                "    isPurchaseExtra(appId: \$appId, version: \$version)\n" +
                "    salePageKindDef\n" +
                "    canOverseaShipping\n" +
                "    isAPPOnlyPromotion\n" +
                "    isEnableBookingPickupDate\n" +
                "    prepareDays\n" +
                "    availablePickupStartDateTime\n" +
                "    availablePickupEndDateTime\n" +
                "    locationId\n" +
                "    serviceType\n" +
                "  }\n" +
                "  pickupLocation(salePageId: \$salePageId, storeId: -1) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    pickupLocationId\n" +
                "    pickupLocationAddressId\n" +
                "    locationId\n" +
                "  }\n" +
                "}"
    }

    data class CyteRo(
        val __typename: String = "CyteRo",
        val cyteRoWording: String?,
        val typeDef: String?,
        val startDateTime: s6.b_2?,
        val endDateTime: s6.b_2?,
        val id: Int?,
        val name: String?,
        val discountTypeDef: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Each write uses RESPONSE_FIELDS by position, so the index here must match
                    // the field's slot in the array below; reordering one without the other writes
                    // values under the wrong response names.
                    writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                    writer.writeString(RESPONSE_FIELDS.get(1), cyteRoWording)
                    writer.writeString(RESPONSE_FIELDS.get(2), typeDef)
                    // Timestamps are custom scalars, so the field is cast to ResponseField.CustomTypeField to carry
                    // CustomType.TIMESTAMP; writing it through the plain string writer would lose
                    // the scalar mapping.
                    writer.writeCustom(RESPONSE_FIELDS.get(3) as ResponseField.CustomTypeField, startDateTime)
                    writer.writeCustom(RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField, endDateTime)
                    writer.writeInt(RESPONSE_FIELDS.get(5), id)
                    writer.writeString(RESPONSE_FIELDS.get(6), name)
                    writer.writeString(RESPONSE_FIELDS.get(7), discountTypeDef)
                }
            }
        }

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
                return object : ResponseFieldMapper<CyteRo> {
                    override fun map(responseReader: ResponseReader): CyteRo {
                        return CyteRo.invoke(responseReader)
                    }
                }
            }

            operator fun invoke(reader: ResponseReader): CyteRo {
                // __typename is declared non-nullable in RESPONSE_FIELDS (fourth argument false),
                // so a response without it fails here with a NullPointerException instead of
                // building an CyteRo.
                val __typename: String = reader.readString(RESPONSE_FIELDS.get(0))!!
                // Arguments are read in the same order as the constructor parameters and
                // RESPONSE_FIELDS indices 1 to 7; the two timestamp reads are cast because the
                // custom-scalar reader returns an untyped value.
                return CyteRo(__typename, reader.readString(RESPONSE_FIELDS.get(1)), reader.readString(RESPONSE_FIELDS.get(2)), reader.readCustomType(RESPONSE_FIELDS.get(3) as ResponseField.CustomTypeField) as s6.b_2?, reader.readCustomType(RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField) as s6.b_2?, reader.readInt(RESPONSE_FIELDS.get(5)), reader.readString(RESPONSE_FIELDS.get(6)), reader.readString(RESPONSE_FIELDS.get(7)))
            }
        }
    }

    data class FreeShippingTypeTag(
        val __typename: String = "FreeShippingTypeTag",
        val hasFreeShippingTypeTag: Boolean?,
        val bestFreeShippingTypeTag: String?
    ) {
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
             * Index 1 is declared with the boolean builder, matching the boolean read in invoke
             * and the boolean write in marshaller; the three must stay in step.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("hasFreeShippingTypeTag", "hasFreeShippingTypeTag", null, true, null), ResponseField.forString("bestFreeShippingTypeTag", "bestFreeShippingTypeTag", null, true, null))

            fun Mapper(): ResponseFieldMapper<FreeShippingTypeTag> {
                return object : ResponseFieldMapper<FreeShippingTypeTag> {
                    override fun map(responseReader: ResponseReader): FreeShippingTypeTag {
                        return FreeShippingTypeTag.invoke(responseReader)
                    }
                }
            }

            operator fun invoke(reader: ResponseReader): FreeShippingTypeTag {
                val __typename: String = reader.readString(RESPONSE_FIELDS.get(0))!!
                // The default "FreeShippingTypeTag" is never used here because the value read from
                // the response is always passed in.
                return FreeShippingTypeTag(__typename, reader.readBoolean(RESPONSE_FIELDS.get(1)), reader.readString(RESPONSE_FIELDS.get(2)))
            }
        }
    }

    /**
     * Unlike the nested types, __typename has no default here, so callers must always supply it.
     */
    data class MainInfo(
        val __typename: String,
        val installmentList: List<InstallmentList>?,
        val isShowSoldQty: Boolean?,
        val soldQty: Int?,
        val isShowStockQty: Boolean?,
        val isShowTelriNexList: Boolean?,
        val telriNexListUri: TelriNexListUri?,
        val isDisplayExcludeCyteRoDiscount: Boolean?,
        val promotions: List<Promotion>?,
        val eCoupons: List<CyteRo>?,
        val freeShippingTypeTag: FreeShippingTypeTag?,
        val purchaseExtraAmountThresholdV2: Double?,
        val isPurchaseExtra: Boolean?,
        val salePageKindDef: String?,
        val canOverseaShipping: Boolean?,
        val isAPPOnlyPromotion: Boolean?,
        val isEnableBookingPickupDate: Boolean?,
        val prepareDays: Int?,
        val availablePickupStartDateTime: s6.b_2?,
        val availablePickupEndDateTime: s6.b_2?,
        val locationId: Int?,
        val serviceType: String?
    ) {

        companion object {
            /**
             * Entries follow the selection order of mainInfo in QUERY_DOCUMENT, and any parser
             * reading by index depends on that order. The query arguments of isShowSoldQty,
             * isDisplayExcludeCyteRoDiscount and isPurchaseExtra are not repeated here (third
             * argument null).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("installmentList", "installmentList", null, true, null), ResponseField.forBoolean("isShowSoldQty", "isShowSoldQty", null, true, null), ResponseField.forInt("soldQty", "soldQty", null, true, null), ResponseField.forBoolean("isShowStockQty", "isShowStockQty", null, true, null), ResponseField.forBoolean("isShowTelriNexList", "isShowTelriNexList", null, true, null), ResponseField.forObject("telriNexListUri", "telriNexListUri", null, true, null), ResponseField.forBoolean("isDisplayExcludeCyteRoDiscount", "isDisplayExcludeCyteRoDiscount", null, true, null), ResponseField.forList("promotions", "promotions", null, true, null), ResponseField.forList("eCoupons", "eCoupons", null, true, null), ResponseField.forObject("freeShippingTypeTag", "freeShippingTypeTag", null, true, null), ResponseField.forDouble("purchaseExtraAmountThresholdV2", "purchaseExtraAmountThresholdV2", null, true, null), ResponseField.forBoolean("isPurchaseExtra", "isPurchaseExtra", null, true, null), ResponseField.forString("salePageKindDef", "salePageKindDef", null, true, null), ResponseField.forBoolean("canOverseaShipping", "canOverseaShipping", null, true, null), ResponseField.forBoolean("isAPPOnlyPromotion", "isAPPOnlyPromotion", null, true, null), ResponseField.forBoolean("isEnableBookingPickupDate", "isEnableBookingPickupDate", null, true, null), ResponseField.forInt("prepareDays", "prepareDays", null, true, null), ResponseField.forCustomType("availablePickupStartDateTime", "availablePickupStartDateTime", null, true, CustomType.TIMESTAMP, null), ResponseField.forCustomType("availablePickupEndDateTime", "availablePickupEndDateTime", null, true, CustomType.TIMESTAMP, null), ResponseField.forInt("locationId", "locationId", null, true, null), ResponseField.forString("serviceType", "serviceType", null, true, null))
        }
    }
}
