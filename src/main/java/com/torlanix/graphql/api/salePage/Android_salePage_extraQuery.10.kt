package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

// The android_salePage_extra query: the SalePage and Data response types with their field lists,
// marshallers and readers, and the operation name and query document.
class Android_salePage_extraQuery : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {
    
    data class Data(val salePage: SalePage?) : Operation.Data {
        /**
         * A null salePage is written as a null object under the salePage key rather than leaving
         * the key out.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject( RESPONSE_FIELDS[0], this@Data.salePage?.marshaller())
        }

        companion object {
            /**
             * The mapper delegates to invoke, so it reads the same way as Data(reader).
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data(reader)
            }
            
            /**
             * This is assigned once in init before any read or write uses it; the values come from
             * the variable maps built there.
             */
            private val RESPONSE_FIELDS: Array<ResponseField>

            init {
                // Every salePage argument is a variable reference and none is an inline literal.
                // The map order differs from the document's argument order, which is harmless
                // because arguments are matched by name.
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
                // There is one entry, and index 0 is shared by the marshaller and invoke; the
                // field is optional, so a null salePage is a valid response.
                RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject(responseName = "salePage", fieldName = "salePage", arguments = salePageArguments, optional = true, conditions = null))
            }

            operator fun invoke(reader: ResponseReader): Data {
                // Without the salePage key the builder is never called and salePage stays null;
                // Data always exists even if the page is absent.
                val salePage = reader.readObject( RESPONSE_FIELDS[0], fun (reader: ResponseReader): SalePage = SalePage( reader))
                return Data(salePage = salePage)
            }
        }
    }
    
    /**
     * The default of __typename only applies when SalePage is built directly; a SalePage read from
     * a response always takes the server's value.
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
         * Fields are written in RESPONSE_FIELDS order. Each nested object writes null when absent,
         * so the written shape mirrors the one read.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { marshaller ->
            marshaller.writeString( RESPONSE_FIELDS[0], this@SalePage.__typename)
            marshaller.writeObject( RESPONSE_FIELDS[1], this@SalePage.mainInfo?.marshaller())
            marshaller.writeObject( RESPONSE_FIELDS[2], this@SalePage.subInfo?.marshaller())
            marshaller.writeObject( RESPONSE_FIELDS[3], this@SalePage.hotList?.marshaller())
            // The whole nullable list is handed to writeList. A null list writes nothing through
            // the item writer, while null entries are still written one by one, so their positions
            // in the list are kept.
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
            /**
             * Like Data's mapper, this one delegates to SalePage's invoke.
             */
            fun Mapper(): ResponseFieldMapper<SalePage> = ResponseFieldMapper { reader ->
                SalePage(reader)
            }
            
            /**
             * This follows the same single assignment in init. Its indices match the constructor
             * order of SalePage except for __typename, which comes first.
             */
            private val RESPONSE_FIELDS: Array<ResponseField>

            init {
                // These arguments name layoutCode, templateCode and targetType as variables. The
                // query document binds templateCode to the field argument
                // templateOperationLayoutCode, so the map key and the argument name in the
                // document differ.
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
                // The order of this array is a contract: the marshaller and invoke both address
                // entries by index, 0 to 8. Inserting or reordering a field means updating both,
                // or values land under the wrong response names.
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
             * This reads the nine fields in the same index order the marshaller writes them, so a
             * round trip restores an equal SalePage.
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
    
    companion object {
        /**
         * The document requests more nested fields than the SalePage types read here; the nested
         * types' own readers decide which ones are kept. Both templateCouponList and
         * templateTelreMex under hotList use pageSize 1, so at most one element each is asked
         * for.
         */
        val QUERY_DOCUMENT: String = (
        
        
        
        
            "query android_salePage_extra(\$shopId: Int!, \$salePageId: Int!, \$supportVersion: String, \$source: String, \$orderBy: OrderCustomer, \$sourcePage: String) {\n"+
            "  salePage(shopId: \$shopId, salePageId: \$salePageId, source: \$source, orderBy: \$orderBy, supportVersion: \$supportVersion, sourcePage: \$sourcePage) {\n"+
            "    __typename\n"+
            "    mainInfo {\n"+
            "      __typename\n"+
            "      salePageId\n"+
            "    }\n"+
            "    subInfo {\n"+
            "      __typename\n"+
            "      cdnLandingPageUrl\n"+
            "    }\n"+
            "    hotList {\n"+
            "      __typename\n"+
            "      recommendList {\n"+
            "        __typename\n"+
            "        moduleTitle\n"+
            "      }\n"+
            "      layoutCode\n"+
            "      templateCode\n"+
            "      targetType\n"+
            "      templateTitle\n"+
            "      targetTitle\n"+
            "      templateCouponList(pageSize: 1) {\n"+
            "        __typename\n"+
            "      }\n"+
            "      templateTelreMex(pageSize: 1) {\n"+
            "        __typename\n"+
            "        salePageDiscountTag {\n"+
            "          __typename\n"+
            "          text\n"+
            "        }\n"+
            "        promotionTag {\n"+
            "          __typename\n"+
            "          text\n"+
            "        }\n"+
            "        saleProductAttributeList {\n"+
            "          __typename\n"+
            "          name\n"+
            "          value\n"+
            "        }\n"+
            "      }\n"+
            "    }\n"+
            "    layoutTemplate(layoutCode: \$layoutCode, templateOperationLayoutCode: \$templateCode, targetType: \$targetType) {\n"+
            "      __typename\n"+
            "      templateCouponList {\n"+
            "        __typename\n"+
            "        couponIdWithStockList {\n"+
            "          __typename\n"+
            "          remainingValue\n"+
            "          coupon {\n"+
            "            __typename\n"+
            "            limitedTimeDiscountEndTime\n"+
            "          }\n"+
            "        }\n"+
            "      }\n"+
            "    }\n"+
            "    salePageReviewPreview {\n"+
            "      __typename\n"+
            "      shopReviewInfo {\n"+
            "        __typename\n"+
            "        shopId\n"+
            "        average\n"+
            "      }\n"+
            "    }\n"+
            "    regularSalePageSetting {\n"+
            "      __typename\n"+
            "      displayRightNowDiscount\n"+
            "      tempDealsStartTime\n"+
            "      tempDealsEndTime\n"+
            "    }\n"+
            "    salePageRelatedCategory {\n"+
            "      __typename\n"+
            "      relatedCategory {\n"+
            "        __typename\n"+
            "        id\n"+
            "      }\n"+
            "    }\n"+
            "    salePageRelatedProductBrand {\n"+
            "      __typename\n"+
            "      relatedProductBrand {\n"+
            "        __typename\n"+
            "        id\n"+
            "      }\n"+
            "    }\n"+
            "  }\n"+
            "}"
        )
        /**
         * This name must match the operation name inside QUERY_DOCUMENT, android_salePage_extra.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "android_salePage_extra"
            }
        }
    }
}
