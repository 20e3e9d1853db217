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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.PromotionSourcePageType
import com.torlanix.graphql.api.type.SalePageSourceType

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
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Optional inputs are only sent when they were explicitly defined
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["shopId"] = shopId
            result["salePageId"] = salePageId
            result["source"] = source
            // Only a defined Input goes into the map. An absent value leaves the key out, while a
            // value explicitly set to null becomes a null entry, so the server can tell "not sent"
            // from "sent as null".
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

        override fun marshaller(): InputFieldMarshaller {
            // The marshaller has to write the same fields under the same optional-field rules as
            // valueMap. If one of them changes without the other, the request body will differ
            // depending on which path serializes the variables.
            return InputFieldMarshaller { writer ->
                writer.writeInt("shopId", shopId)
                writer.writeString("salePageId", salePageId)
                // Enum variables go on the wire as their GraphQL rawValue, not as the Kotlin enum
                // name.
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
                    // Input.value is typed as nullable, so a sourcePage that was explicitly set to
                    // null is still written, as a null instead of an enum rawValue. Leaving the
                    // field out and writing it as null are separate outcomes for the server.
                    writer.writeString("sourcePage", if (sourcePage.value != null) (sourcePage.value as PromotionSourcePageType).rawValue else null)
                }
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Every parse builds Data from the reader. wrapData returns the value unchanged, so the
        // query result type and the data type are the same.
        return ResponseFieldMapper { reader -> Data(reader) }
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The two flags are passed in the same order as the three-argument overload below,
        // autoPersistQueries and then withQueryDocument. This sends the full query document and
        // does not use an automatic persisted-query hash.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // This builds the same body as the overload above, using the default scalar adapters,
        // which means no custom scalar mappings are applied.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into a fresh Buffer so they can go through the BufferedSource
        // parser, which keeps a single parsing path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Only installmentList has a nested model declared in this class. The other selections in
     * QUERY_DOCUMENT get no typed class here.
     */
    data class InstallmentList(
        val __typename: String = "InstallmentShopInstallmentList",
        val hasInterest: Boolean?,
        val bankList: List<String?>?,
        val displayName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], hasInterest)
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
             * The array order is fixed. marshaller and invoke both index it by position, 0 to 3,
             * so reordering it would pair values with the wrong fields.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("hasInterest", "hasInterest", null, true, null),
                ResponseField.forList("bankList", "bankList", null, true, null),
                ResponseField.forString("displayName", "displayName", null, true, null)
            )

            /**
             * The name is capitalized to match the mapper factory style used across generated
             * models. It delegates to invoke so both entry points parse the same way.
             */
            fun Mapper(): ResponseFieldMapper<InstallmentList> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            operator fun invoke(reader: ResponseReader): InstallmentList {
                // __typename is declared non-nullable (false), so the !! throws if the response
                // omits it. Every other field may be null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val hasInterest = reader.readBoolean(RESPONSE_FIELDS[1])
                // Both the list and its elements may be null. The element reader returns String?
                // and passes nulls through unchanged.
                val bankList = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readString()
                }
                val displayName = reader.readString(RESPONSE_FIELDS[3])
                return InstallmentList(__typename, hasInterest, bankList, displayName)
            }
        }
    }

    companion object {
        /**
         * The operation id must stay paired with QUERY_DOCUMENT. If the query text is edited
         * without updating this id, any server-side lookup keyed on the id will point to a
         * different document.
         */
        const val OPERATION_ID = "a6c2fbd62c86f2818153244f62e20c5e6a62afff36400ef6941f37d2fbc12301"
        /**
         * The document is minified once, when the companion object is initialized. Variable names
         * declared here must match the keys written by valueMap and the marshaller, for example
         * "$layoutCode" and "layoutCode".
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

        val OPERATION_NAME: OperationName = object : OperationName {
            // This name has to match the operation name in QUERY_DOCUMENT, android_salePage_extra,
            // since both describe the same request.
            override fun name(): String {
                return "android_salePage_extra"
            }
        }
    }
}
