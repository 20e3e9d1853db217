/*
 * Maps a SalePage object of fourteen fields: a required __typename plus nullable values for id,
 * title, prices, picture data, a selling start timestamp, sold-out and coming-soon flags, a
 * sold-out action type and a quantity. The companion's invoke reads each field from a
 * ResponseReader, and marshaller writes it back. Both address fields by position in
 * RESPONSE_FIELDS, so positions 0 through 13 must mean the same field in the array, the reader and
 * the writer.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.type.CustomType
import data.gson.TimestampMillis

data class SalePage(
    val __typename: String = "SalePage",
    val salePageId: Int?,
    val title: String?,
    val price: Double?,
    val isDynamicPic: Boolean?,
    val dynamicPicUrl: String?,
    val picList: List<String?>?,
    val picUrl: String?,
    val suggestPrice: Double?,
    val sellingStartDateTime: TimestampMillis?,
    val isSoldOut: Boolean?,
    val isComingSoon: Boolean?,
    val soldOutActionType: String?,
    val sellingQty: Int?
) : GraphqlFragment {
    /**
     * Every value except __typename may be null, and each is written as it is. No field is skipped
     * or given a default.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SalePage.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@SalePage.salePageId)
        writer.writeString(RESPONSE_FIELDS[2], this@SalePage.title)
        writer.writeDouble(RESPONSE_FIELDS[3], this@SalePage.price)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@SalePage.isDynamicPic)
        writer.writeString(RESPONSE_FIELDS[5], this@SalePage.dynamicPicUrl)
        // picList entries are written one by one as strings. When picList itself is null, the
        // lambda writes no items.
        writer.writeList(RESPONSE_FIELDS[6], this@SalePage.picList) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeString(value)
            }
        }
        writer.writeString(RESPONSE_FIELDS[7], this@SalePage.picUrl)
        writer.writeDouble(RESPONSE_FIELDS[8], this@SalePage.suggestPrice)
        // writeCustom needs a CustomTypeField, and the cast succeeds only while index 9 stays a
        // forCustomType entry.
        writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, this@SalePage.sellingStartDateTime)
        writer.writeBoolean(RESPONSE_FIELDS[10], this@SalePage.isSoldOut)
        writer.writeBoolean(RESPONSE_FIELDS[11], this@SalePage.isComingSoon)
        writer.writeString(RESPONSE_FIELDS[12], this@SalePage.soldOutActionType)
        writer.writeInt(RESPONSE_FIELDS[13], this@SalePage.sellingQty)
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """
            |fragment SalePage on SalePage {
            |  __typename
            |  salePageId
            |  title
            |  price
            |  isDynamicPic
            |  dynamicPicUrl
            |  picList
            |  picUrl
            |  suggestPrice
            |  sellingStartDateTime
            |  isSoldOut
            |  isComingSoon
            |  soldOutActionType
            |  sellingQty
            |}
            """.trimMargin()

        /**
         * The fourth argument is the optional flag. It is false only for __typename, so every
         * SalePage object is expected to carry __typename, while any other field may be absent or
         * null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("salePageId", "salePageId", null, true, null),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forDouble("price", "price", null, true, null),
            ResponseField.forBoolean("isDynamicPic", "isDynamicPic", null, true, null),
            ResponseField.forString("dynamicPicUrl", "dynamicPicUrl", null, true, null),
            ResponseField.forList("picList", "picList", null, true, null),
            ResponseField.forString("picUrl", "picUrl", null, true, null),
            ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
            ResponseField.forCustomType("sellingStartDateTime", "sellingStartDateTime", null, true, CustomType.TIMESTAMP, null),
            ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
            ResponseField.forBoolean("isComingSoon", "isComingSoon", null, true, null),
            ResponseField.forString("soldOutActionType", "soldOutActionType", null, true, null),
            ResponseField.forInt("sellingQty", "sellingQty", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): SalePage = reader.run {
            // Throws a NullPointerException if __typename is missing. All other reads return null
            // for missing values, and those nulls are stored unchanged.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val salePageId = readInt(RESPONSE_FIELDS[1])
            val title = readString(RESPONSE_FIELDS[2])
            val price = readDouble(RESPONSE_FIELDS[3])
            val isDynamicPic = readBoolean(RESPONSE_FIELDS[4])
            val dynamicPicUrl = readString(RESPONSE_FIELDS[5])
            // Items are read with readString and are not forced non-null, so picList may hold null
            // entries and may also be null itself.
            val picList = readList<String>(RESPONSE_FIELDS[6]) { listItemReader ->
                listItemReader.readString()
            }
            val picUrl = readString(RESPONSE_FIELDS[7])
            val suggestPrice = readDouble(RESPONSE_FIELDS[8])
            // Reads the timestamp through the custom-scalar path for CustomType.TIMESTAMP, giving
            // a TimestampMillis or null.
            val sellingStartDateTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)
            val isSoldOut = readBoolean(RESPONSE_FIELDS[10])
            val isComingSoon = readBoolean(RESPONSE_FIELDS[11])
            val soldOutActionType = readString(RESPONSE_FIELDS[12])
            val sellingQty = readInt(RESPONSE_FIELDS[13])
            SalePage(
                __typename = __typename,
                salePageId = salePageId,
                title = title,
                price = price,
                isDynamicPic = isDynamicPic,
                dynamicPicUrl = dynamicPicUrl,
                picList = picList,
                picUrl = picUrl,
                suggestPrice = suggestPrice,
                sellingStartDateTime = sellingStartDateTime,
                isSoldOut = isSoldOut,
                isComingSoon = isComingSoon,
                soldOutActionType = soldOutActionType,
                sellingQty = sellingQty
            )
        }

        fun Mapper(): ResponseFieldMapper<SalePage> = ResponseFieldMapper.invoke { SalePage(it) }
    }
}
