package com.torlanix.graphql.api.salePage

import com.torlanix.graphql.api.type.CustomType
import w.l_2
import w.m_2
import w.n_2
import w.p_2
import y.t_2

/**
 * version is the only nullable variable; it maps to the optional String variable in the query,
 * while salePageId and appId are required Int! variables.
 */
class Android_salePage_extraQuery(
    val salePageId: Int,
    val appId: Int,
    val version: String?
) : n_2<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, l_2.b_2> {

    companion object {
        /**
         * The name must equal the operation name declared in QUERY_DOCUMENT,
         * "Android_salePage_extra".
         */
        val OPERATION_NAME: m_2 = object : m_2 {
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
        fun marshaller(): y.n_2 {
            return object : y.n_2 {
                override fun marshal(writer: t_2) {
                    // Each write uses RESPONSE_FIELDS by position, so the index here must match
                    // the field's slot in the array below; reordering one without the other writes
                    // values under the wrong response names.
                    writer.h(RESPONSE_FIELDS.get(0), __typename)
                    writer.h(RESPONSE_FIELDS.get(1), cyteRoWording)
                    writer.h(RESPONSE_FIELDS.get(2), typeDef)
                    // Timestamps are custom scalars, so the field is cast to p_2.c_2 to carry
                    // CustomType.TIMESTAMP; writing it through the plain string writer would lose
                    // the scalar mapping.
                    writer.g(RESPONSE_FIELDS.get(3) as p_2.c_2, startDateTime)
                    writer.g(RESPONSE_FIELDS.get(4) as p_2.c_2, endDateTime)
                    writer.f(RESPONSE_FIELDS.get(5), id)
                    writer.h(RESPONSE_FIELDS.get(6), name)
                    writer.h(RESPONSE_FIELDS.get(7), discountTypeDef)
                }
            }
        }

        companion object {
            /**
             * Each entry is response name, field name, arguments, nullable flag, then conditions;
             * only __typename is non-nullable, matching the optional fields of CyteRo.
             */
            private val RESPONSE_FIELDS: Array<p_2> = arrayOf<p_2>(p_2.i("__typename", "__typename", null, false, null), p_2.i("cyteRoWording", "cyteRoWording", null, true, null), p_2.i("typeDef", "typeDef", null, true, null), p_2.b("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null), p_2.b("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null), p_2.f("id", "id", null, true, null), p_2.i("name", "name", null, true, null), p_2.i("discountTypeDef", "discountTypeDef", null, true, null))

            /**
             * Wraps invoke so the reader can build nested CyteRo objects from inside a list of
             * eCoupons.
             */
            fun Mapper(): y.m_2<CyteRo> {
                return object : y.m_2<CyteRo> {
                    override fun map(responseReader: y.p_2): CyteRo {
                        return CyteRo.invoke(responseReader)
                    }
                }
            }

            operator fun invoke(reader: y.p_2): CyteRo {
                // __typename is declared non-nullable in RESPONSE_FIELDS (fourth argument false),
                // so a response without it fails here with a NullPointerException instead of
                // building an CyteRo.
                val __typename: String = reader.c(RESPONSE_FIELDS.get(0))!!
                // Arguments are read in the same order as the constructor parameters and
                // RESPONSE_FIELDS indices 1 to 7; the two timestamp reads are cast because the
                // custom-scalar reader returns an untyped value.
                return CyteRo(__typename, reader.c(RESPONSE_FIELDS.get(1)), reader.c(RESPONSE_FIELDS.get(2)), reader.d(RESPONSE_FIELDS.get(3) as p_2.c_2) as s6.b_2?, reader.d(RESPONSE_FIELDS.get(4) as p_2.c_2) as s6.b_2?, reader.a(RESPONSE_FIELDS.get(5)), reader.c(RESPONSE_FIELDS.get(6)), reader.c(RESPONSE_FIELDS.get(7)))
            }
        }
    }

    data class FreeShippingTypeTag(
        val __typename: String = "FreeShippingTypeTag",
        val hasFreeShippingTypeTag: Boolean?,
        val bestFreeShippingTypeTag: String?
    ) {
        fun marshaller(): y.n_2 {
            return object : y.n_2 {
                override fun marshal(writer: t_2) {
                    writer.h(RESPONSE_FIELDS.get(0), __typename)
                    writer.a(RESPONSE_FIELDS.get(1), hasFreeShippingTypeTag)
                    writer.h(RESPONSE_FIELDS.get(2), bestFreeShippingTypeTag)
                }
            }
        }

        companion object {
            /**
             * Index 1 is declared with the boolean builder, matching the boolean read in invoke
             * and the boolean write in marshaller; the three must stay in step.
             */
            private val RESPONSE_FIELDS: Array<p_2> = arrayOf<p_2>(p_2.i("__typename", "__typename", null, false, null), p_2.a("hasFreeShippingTypeTag", "hasFreeShippingTypeTag", null, true, null), p_2.i("bestFreeShippingTypeTag", "bestFreeShippingTypeTag", null, true, null))

            fun Mapper(): y.m_2<FreeShippingTypeTag> {
                return object : y.m_2<FreeShippingTypeTag> {
                    override fun map(responseReader: y.p_2): FreeShippingTypeTag {
                        return FreeShippingTypeTag.invoke(responseReader)
                    }
                }
            }

            operator fun invoke(reader: y.p_2): FreeShippingTypeTag {
                val __typename: String = reader.c(RESPONSE_FIELDS.get(0))!!
                // The default "FreeShippingTypeTag" is never used here because the value read from
                // the response is always passed in.
                return FreeShippingTypeTag(__typename, reader.e(RESPONSE_FIELDS.get(1)), reader.c(RESPONSE_FIELDS.get(2)))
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
            private val RESPONSE_FIELDS: Array<p_2> = arrayOf<p_2>(p_2.i("__typename", "__typename", null, false, null), p_2.g("installmentList", "installmentList", null, true, null), p_2.a("isShowSoldQty", "isShowSoldQty", null, true, null), p_2.f("soldQty", "soldQty", null, true, null), p_2.a("isShowStockQty", "isShowStockQty", null, true, null), p_2.a("isShowTelriNexList", "isShowTelriNexList", null, true, null), p_2.h("telriNexListUri", "telriNexListUri", null, true, null), p_2.a("isDisplayExcludeCyteRoDiscount", "isDisplayExcludeCyteRoDiscount", null, true, null), p_2.g("promotions", "promotions", null, true, null), p_2.g("eCoupons", "eCoupons", null, true, null), p_2.h("freeShippingTypeTag", "freeShippingTypeTag", null, true, null), p_2.c("purchaseExtraAmountThresholdV2", "purchaseExtraAmountThresholdV2", null, true, null), p_2.a("isPurchaseExtra", "isPurchaseExtra", null, true, null), p_2.i("salePageKindDef", "salePageKindDef", null, true, null), p_2.a("canOverseaShipping", "canOverseaShipping", null, true, null), p_2.a("isAPPOnlyPromotion", "isAPPOnlyPromotion", null, true, null), p_2.a("isEnableBookingPickupDate", "isEnableBookingPickupDate", null, true, null), p_2.f("prepareDays", "prepareDays", null, true, null), p_2.b("availablePickupStartDateTime", "availablePickupStartDateTime", null, true, CustomType.TIMESTAMP, null), p_2.b("availablePickupEndDateTime", "availablePickupEndDateTime", null, true, CustomType.TIMESTAMP, null), p_2.f("locationId", "locationId", null, true, null), p_2.i("serviceType", "serviceType", null, true, null))
        }
    }
}
