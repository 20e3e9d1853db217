/*
 * Models the LayoutTemplateData fragment, a flat set of display, link and pricing fields plus two
 * nested objects, and converts it to and from an Apollo response. invoke reads each entry of the
 * companion's RESPONSE_FIELDS in index order and hands the two object entries to the nested
 * PicturePath and TargetInfo readers. marshaller writes the same indexes and hands those two
 * objects to their own marshallers. Each nested class keeps its own private RESPONSE_FIELDS, so
 * its indexes are separate from the outer array's, and the nested selections in
 * FRAGMENT_DEFINITION must stay in step with those nested arrays.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every property except __typename is nullable, matching the true optional flag on each outer
 * RESPONSE_FIELDS entry; price and suggestPrice are Double, while order, picHeight, picWidth and
 * salePageId are Int.
 */
data class LayoutTemplateData(
    val __typename: String = "LayoutTemplateData",
    val act: String?,
    val color: String?,
    val displayDef: String?,
    val link: String?,
    val order: Int?,
    val picHeight: Int?,
    val picWidth: Int?,
    val picturePath: PicturePath?,
    val price: Double?,
    val salePageId: Int?,
    val slaveTitle: String?,
    val suggestPrice: Double?,
    val targetInfo: TargetInfo?,
    val title: String?
) : GraphqlFragment {
    /**
     * Each write pairs an index with the property at the same position in RESPONSE_FIELDS, so
     * reordering the array without reordering these calls would write values under the wrong field
     * names and types.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@LayoutTemplateData.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@LayoutTemplateData.act)
        writer.writeString(RESPONSE_FIELDS[2], this@LayoutTemplateData.color)
        writer.writeString(RESPONSE_FIELDS[3], this@LayoutTemplateData.displayDef)
        writer.writeString(RESPONSE_FIELDS[4], this@LayoutTemplateData.link)
        writer.writeInt(RESPONSE_FIELDS[5], this@LayoutTemplateData.order)
        writer.writeInt(RESPONSE_FIELDS[6], this@LayoutTemplateData.picHeight)
        writer.writeInt(RESPONSE_FIELDS[7], this@LayoutTemplateData.picWidth)
        // A null picturePath gives a null marshaller through ?., so writeObject receives null
        // instead of a nested marshaller; targetInfo below works the same way.
        writer.writeObject(RESPONSE_FIELDS[8], this@LayoutTemplateData.picturePath?.marshaller())
        writer.writeDouble(RESPONSE_FIELDS[9], this@LayoutTemplateData.price)
        writer.writeInt(RESPONSE_FIELDS[10], this@LayoutTemplateData.salePageId)
        writer.writeString(RESPONSE_FIELDS[11], this@LayoutTemplateData.slaveTitle)
        writer.writeDouble(RESPONSE_FIELDS[12], this@LayoutTemplateData.suggestPrice)
        writer.writeObject(RESPONSE_FIELDS[13], this@LayoutTemplateData.targetInfo?.marshaller())
        writer.writeString(RESPONSE_FIELDS[14], this@LayoutTemplateData.title)
    }

    companion object {
        /**
         * The nested selection sets list exactly the fields that PicturePath and TargetInfo read;
         * a field added here without a matching entry in the nested RESPONSE_FIELDS is never read.
         */
        val FRAGMENT_DEFINITION: String = """
            |fragment LayoutTemplateData on LayoutTemplateData {
            |  __typename
            |  act
            |  color
            |  displayDef
            |  link
            |  order
            |  picHeight
            |  picWidth
            |  picturePath {
            |    __typename
            |    fullUrl
            |    imagePath
            |    lastUpdatedTime
            |    rootUrl
            |  }
            |  price
            |  salePageId
            |  slaveTitle
            |  suggestPrice
            |  targetInfo {
            |    __typename
            |    targetAct
            |    targetId
            |    targetPosition
            |    targetProperty
            |    targetType
            |  }
            |  title
            |}
            """.trimMargin()

        /**
         * Entries 8 and 13 are built with forObject, which is why invoke reads them with
         * readObject and marshaller writes them with writeObject; the numeric entries use forInt
         * or forDouble to match the Int and Double properties.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("act", "act", null, true, null),
            ResponseField.forString("color", "color", null, true, null),
            ResponseField.forString("displayDef", "displayDef", null, true, null),
            ResponseField.forString("link", "link", null, true, null),
            ResponseField.forInt("order", "order", null, true, null),
            ResponseField.forInt("picHeight", "picHeight", null, true, null),
            ResponseField.forInt("picWidth", "picWidth", null, true, null),
            ResponseField.forObject("picturePath", "picturePath", null, true, null),
            ResponseField.forDouble("price", "price", null, true, null),
            ResponseField.forInt("salePageId", "salePageId", null, true, null),
            ResponseField.forString("slaveTitle", "slaveTitle", null, true, null),
            ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
            ResponseField.forObject("targetInfo", "targetInfo", null, true, null),
            ResponseField.forString("title", "title", null, true, null)
        )

        /**
         * Reads the fields in index order and builds the value with named arguments; only
         * __typename is forced with !!, so a null there throws a NullPointerException while any
         * other null is kept as null.
         */
        operator fun invoke(reader: ResponseReader): LayoutTemplateData = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val act = readString(RESPONSE_FIELDS[1])
            val color = readString(RESPONSE_FIELDS[2])
            val displayDef = readString(RESPONSE_FIELDS[3])
            val link = readString(RESPONSE_FIELDS[4])
            val order = readInt(RESPONSE_FIELDS[5])
            val picHeight = readInt(RESPONSE_FIELDS[6])
            val picWidth = readInt(RESPONSE_FIELDS[7])
            // readObject hands a reader for the nested object to PicturePath's invoke; a null
            // picturePath in the response yields null here.
            val picturePath = readObject<PicturePath>(RESPONSE_FIELDS[8]) { reader ->
                PicturePath(reader)
            }
            val price = readDouble(RESPONSE_FIELDS[9])
            val salePageId = readInt(RESPONSE_FIELDS[10])
            val slaveTitle = readString(RESPONSE_FIELDS[11])
            val suggestPrice = readDouble(RESPONSE_FIELDS[12])
            // Same pattern as picturePath, with TargetInfo's own invoke reading the nested fields.
            val targetInfo = readObject<TargetInfo>(RESPONSE_FIELDS[13]) { reader ->
                TargetInfo(reader)
            }
            val title = readString(RESPONSE_FIELDS[14])
            LayoutTemplateData(
                __typename = __typename,
                act = act,
                color = color,
                displayDef = displayDef,
                link = link,
                order = order,
                picHeight = picHeight,
                picWidth = picWidth,
                picturePath = picturePath,
                price = price,
                salePageId = salePageId,
                slaveTitle = slaveTitle,
                suggestPrice = suggestPrice,
                targetInfo = targetInfo,
                title = title
            )
        }

        /**
         * Gives a ResponseFieldMapper that passes each reader straight to invoke.
         */
        fun Mapper(): ResponseFieldMapper<LayoutTemplateData> = ResponseFieldMapper.invoke { LayoutTemplateData(it) }
    }

    /**
     * Nested object for picturePath; unlike the outer fields, fullUrl is non-null here, so a
     * response with picturePath present but fullUrl missing fails in invoke.
     */
    data class PicturePath(
        val __typename: String = "PicturePath",
        val fullUrl: String,
        val imagePath: String?,
        val lastUpdatedTime: String?,
        val rootUrl: String?
    ) {
        /**
         * Called from the outer marshaller; the indexes refer to PicturePath's own
         * RESPONSE_FIELDS, not the outer array.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PicturePath.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@PicturePath.fullUrl)
            writer.writeString(RESPONSE_FIELDS[2], this@PicturePath.imagePath)
            writer.writeString(RESPONSE_FIELDS[3], this@PicturePath.lastUpdatedTime)
            writer.writeString(RESPONSE_FIELDS[4], this@PicturePath.rootUrl)
        }

        companion object {
            /**
             * fullUrl is the only entry besides __typename with optional set to false, matching
             * its non-null property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fullUrl", "fullUrl", null, false, null),
                ResponseField.forString("imagePath", "imagePath", null, true, null),
                ResponseField.forString("lastUpdatedTime", "lastUpdatedTime", null, true, null),
                ResponseField.forString("rootUrl", "rootUrl", null, true, null)
            )

            /**
             * Both __typename and fullUrl are forced with !!, so either one missing throws a
             * NullPointerException; the other three strings may be null.
             */
            operator fun invoke(reader: ResponseReader): PicturePath = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fullUrl = readString(RESPONSE_FIELDS[1])!!
                val imagePath = readString(RESPONSE_FIELDS[2])
                val lastUpdatedTime = readString(RESPONSE_FIELDS[3])
                val rootUrl = readString(RESPONSE_FIELDS[4])
                PicturePath(
                    __typename = __typename,
                    fullUrl = fullUrl,
                    imagePath = imagePath,
                    lastUpdatedTime = lastUpdatedTime,
                    rootUrl = rootUrl
                )
            }

            fun Mapper(): ResponseFieldMapper<PicturePath> = ResponseFieldMapper.invoke { PicturePath(it) }
        }
    }

    /**
     * Nested object for targetInfo; all five target fields are nullable strings, so only a missing
     * __typename makes its invoke fail.
     */
    data class TargetInfo(
        val __typename: String = "TargetInfo",
        val targetAct: String?,
        val targetId: String?,
        val targetPosition: String?,
        val targetProperty: String?,
        val targetType: String?
    ) {
        /**
         * Writes six entries, __typename followed by the five target fields, each at the same
         * index invoke reads it from.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@TargetInfo.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@TargetInfo.targetAct)
            writer.writeString(RESPONSE_FIELDS[2], this@TargetInfo.targetId)
            writer.writeString(RESPONSE_FIELDS[3], this@TargetInfo.targetPosition)
            writer.writeString(RESPONSE_FIELDS[4], this@TargetInfo.targetProperty)
            writer.writeString(RESPONSE_FIELDS[5], this@TargetInfo.targetType)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("targetAct", "targetAct", null, true, null),
                ResponseField.forString("targetId", "targetId", null, true, null),
                ResponseField.forString("targetPosition", "targetPosition", null, true, null),
                ResponseField.forString("targetProperty", "targetProperty", null, true, null),
                ResponseField.forString("targetType", "targetType", null, true, null)
            )

            /**
             * Reads the six entries in the order the marshaller writes them and keeps nulls for
             * every field except __typename.
             */
            operator fun invoke(reader: ResponseReader): TargetInfo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val targetAct = readString(RESPONSE_FIELDS[1])
                val targetId = readString(RESPONSE_FIELDS[2])
                val targetPosition = readString(RESPONSE_FIELDS[3])
                val targetProperty = readString(RESPONSE_FIELDS[4])
                val targetType = readString(RESPONSE_FIELDS[5])
                TargetInfo(
                    __typename = __typename,
                    targetAct = targetAct,
                    targetId = targetId,
                    targetPosition = targetPosition,
                    targetProperty = targetProperty,
                    targetType = targetType
                )
            }

            fun Mapper(): ResponseFieldMapper<TargetInfo> = ResponseFieldMapper.invoke { TargetInfo(it) }
        }
    }
}
