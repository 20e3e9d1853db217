/*
 * Maps a SalePageFromSearch object: a required __typename plus nine nullable fields covering id,
 * title, pictures, two prices, a sold-out flag, a selling start timestamp and a sold-out action
 * type. The companion's invoke reads them in RESPONSE_FIELDS order from a ResponseReader, and
 * marshaller writes them back by the same indices. SearchResultResponse builds this type for each
 * telreMex item through readFragment, so any change to these fields also reaches that path.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.type.CustomType
import data.gson.TimestampMillis

data class SalePageFromSearch(
    val __typename: String = "SalePageFromSearch",
    val salePageId: Int?,
    val title: String?,
    val picList: List<String?>?,
    val picUrl: String?,
    val price: Double?,
    val suggestPrice: Double?,
    val isSoldOut: Boolean?,
    val sellingStartDateTime: TimestampMillis?,
    val soldOutActionType: String?
) : GraphqlFragment {
    /**
     * Writes the ten entries in index order. Nulls pass through unchanged because every field
     * except __typename is optional.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SalePageFromSearch.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@SalePageFromSearch.salePageId)
        writer.writeString(RESPONSE_FIELDS[2], this@SalePageFromSearch.title)
        // A null picList writes no items, and null strings inside the list are handed to
        // writeString unchanged.
        writer.writeList(RESPONSE_FIELDS[3], this@SalePageFromSearch.picList) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeString(value)
            }
        }
        writer.writeString(RESPONSE_FIELDS[4], this@SalePageFromSearch.picUrl)
        writer.writeDouble(RESPONSE_FIELDS[5], this@SalePageFromSearch.price)
        writer.writeDouble(RESPONSE_FIELDS[6], this@SalePageFromSearch.suggestPrice)
        writer.writeBoolean(RESPONSE_FIELDS[7], this@SalePageFromSearch.isSoldOut)
        // The cast works only while index 8 is built with forCustomType. Moving
        // sellingStartDateTime in the array without updating this index would throw
        // ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@SalePageFromSearch.sellingStartDateTime)
        writer.writeString(RESPONSE_FIELDS[9], this@SalePageFromSearch.soldOutActionType)
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """
            |fragment SalePageFromSearch on SalePageFromSearch {
            |  __typename
            |  salePageId
            |  title
            |  picList
            |  picUrl
            |  price
            |  suggestPrice
            |  isSoldOut
            |  sellingStartDateTime
            |  soldOutActionType
            |}
            """.trimMargin()

        /**
         * Positions here differ from SalePage: price is at index 5 here and at index 3 there.
         * Indices cannot be copied between the two classes.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("salePageId", "salePageId", null, true, null),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forList("picList", "picList", null, true, null),
            ResponseField.forString("picUrl", "picUrl", null, true, null),
            ResponseField.forDouble("price", "price", null, true, null),
            ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
            ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
            ResponseField.forCustomType("sellingStartDateTime", "sellingStartDateTime", null, true, CustomType.TIMESTAMP, null),
            ResponseField.forString("soldOutActionType", "soldOutActionType", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): SalePageFromSearch = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val salePageId = readInt(RESPONSE_FIELDS[1])
            val title = readString(RESPONSE_FIELDS[2])
            // picList items are not forced with !!, so both the list and its items may be null.
            val picList = readList<String>(RESPONSE_FIELDS[3]) { listItemReader ->
                listItemReader.readString()
            }
            val picUrl = readString(RESPONSE_FIELDS[4])
            val price = readDouble(RESPONSE_FIELDS[5])
            val suggestPrice = readDouble(RESPONSE_FIELDS[6])
            val isSoldOut = readBoolean(RESPONSE_FIELDS[7])
            // The timestamp is read through the CustomType.TIMESTAMP custom-scalar path and yields
            // a TimestampMillis or null.
            val sellingStartDateTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
            val soldOutActionType = readString(RESPONSE_FIELDS[9])
            SalePageFromSearch(
                __typename = __typename,
                salePageId = salePageId,
                title = title,
                picList = picList,
                picUrl = picUrl,
                price = price,
                suggestPrice = suggestPrice,
                isSoldOut = isSoldOut,
                sellingStartDateTime = sellingStartDateTime,
                soldOutActionType = soldOutActionType
            )
        }

        fun Mapper(): ResponseFieldMapper<SalePageFromSearch> = ResponseFieldMapper.invoke { SalePageFromSearch(it) }
    }
}
