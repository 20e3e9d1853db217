package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class Android_salePage_extraQuery(val salePageId: Int) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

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
        fun marshaller(): ResponseFieldMarshaller {
            // Writes the same fields, in the same index order, that invoke() reads, so a written
            // object can be read back unchanged.
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this@SalePageReviewPreview.__typename)
                it.writeBoolean(RESPONSE_FIELDS[1], this@SalePageReviewPreview.isEnable)
                it.writeDouble(RESPONSE_FIELDS[2], this@SalePageReviewPreview.averageStarLevel)
                it.writeInt(RESPONSE_FIELDS[3], this@SalePageReviewPreview.totalReviewQty)
                // When reviews is null, the lambda's value is null and nothing is written for the
                // items.
                it.writeList(RESPONSE_FIELDS[4], this@SalePageReviewPreview.reviews) { value, listItemWriter ->
                    value?.forEach { review -> listItemWriter.writeObject(review?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Index order here is the contract for marshaller() and invoke(): both address fields
             * by position, so inserting or reordering an entry shifts every later read and write
             * onto the wrong field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("isEnable", "isEnable", null, true, null), ResponseField.forDouble("averageStarLevel", "averageStarLevel", null, true, null), ResponseField.forInt("totalReviewQty", "totalReviewQty", null, true, null), ResponseField.forList("reviews", "reviews", null, true, null))
            fun Mapper(): ResponseFieldMapper<SalePageReviewPreview> {
                // Each call returns a new mapper that simply delegates to invoke().
                return ResponseFieldMapper { invoke(it) }
            }

            operator fun invoke(reader: ResponseReader): SalePageReviewPreview {
                // __typename is declared non-null in RESPONSE_FIELDS, so the !! turns a missing
                // value into a NullPointerException instead of building an object with no type
                // name.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isEnable = reader.readBoolean(RESPONSE_FIELDS[1])
                val averageStarLevel = reader.readDouble(RESPONSE_FIELDS[2])
                val totalReviewQty = reader.readInt(RESPONSE_FIELDS[3])
                // A null list item stays null in the result rather than being dropped, so reviews
                // can hold nulls even when the list itself is present.
                val reviews = reader.readList(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject { Review.invoke(it) }
                }
                // Arguments are passed positionally, so their order must follow the constructor,
                // not RESPONSE_FIELDS.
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
                                      val deliverPeriodList: List<Int>?,

                                      /**
                                       * 配送次數
                                       */
                                      val maxDeliverCount: Int?,

                                      /**
                                       * 定期定額線路
                                       */
                                      val regularOrderProvider: String?,

                                      val salePageOption: Int?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this@RegularSalePageSetting.__typename)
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
             * deliverPeriodList uses the list field kind, and each item is read and written as an
             * Int; changing the item type means changing both the list lambda in marshaller() and
             * the one in invoke().
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("deliverPeriodList", "deliverPeriodList", null, true, null), ResponseField.forInt("maxDeliverCount", "maxDeliverCount", null, true, null), ResponseField.forString("regularOrderProvider", "regularOrderProvider", null, true, null), ResponseField.forInt("salePageOption", "salePageOption", null, true, null))
            fun Mapper(): ResponseFieldMapper<RegularSalePageSetting> {
                return ResponseFieldMapper { invoke(it) }
            }

            operator fun invoke(reader: ResponseReader): RegularSalePageSetting {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Items are read with readInt, matching writeInt in marshaller(); a mismatch would
                // misread every entry.
                val deliverPeriodList = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readInt()
                }
                val maxDeliverCount = reader.readInt(RESPONSE_FIELDS[2])
                val regularOrderProvider = reader.readString(RESPONSE_FIELDS[3])
                val salePageOption = reader.readInt(RESPONSE_FIELDS[4])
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
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this@MajorShopCategory.__typename)
                it.writeInt(RESPONSE_FIELDS[1], this@MajorShopCategory.categoryId)
                it.writeString(RESPONSE_FIELDS[2], this@MajorShopCategory.categoryName)
            }
        }

        companion object {
            /**
             * Only __typename is non-null; categoryId and categoryName may be absent and come back
             * as null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("categoryId", "categoryId", null, true, null), ResponseField.forString("categoryName", "categoryName", null, true, null))
            fun Mapper(): ResponseFieldMapper<MajorShopCategory> {
                return ResponseFieldMapper { invoke(it) }
            }

            operator fun invoke(reader: ResponseReader): MajorShopCategory {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val categoryId = reader.readInt(RESPONSE_FIELDS[1])
                val categoryName = reader.readString(RESPONSE_FIELDS[2])
                return MajorShopCategory(__typename, categoryId, categoryName)
            }
        }
    }

}
