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

/**
 * salePageId is passed as the $salePageId variable, which the document declares as non-null
 * String!.
 */
class Android_salePage_extraQuery(val salePageId: String) :
        Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    /**
     * OPERATION_NAME must equal the operation name in QUERY_DOCUMENT ("Android_salePage_extra"),
     * or the two no longer describe the same operation.
     */
    companion object {
        /**
         * The page sizes here are fixed in the document, not variables: at most 5 reviews and 3
         * hot-list items come back per request.
         */
        val QUERY_DOCUMENT: String = "query Android_salePage_extra(${'$'}salePageId: String!) {\n  salepage(salePageId: ${'$'}salePageId) {\n    __typename\n    topReviews(page: 1, pageCount: 5) {\n      __typename\n      userName\n      dateTime\n      starLevel\n      skuName\n      content\n    }\n    layoutTemplate {\n      __typename\n      title\n    }\n    hotList(page: 1, pageCount: 3) {\n      __typename\n      data {\n        __typename\n        salePageId\n        title\n        picUrl\n        price\n        suggestPrice\n      }\n      count\n    }\n  }\n}"
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Android_salePage_extra"
        }
    }

    /**
     * One item of hotList.data; salePageId is read as an Int here even though the query variable
     * salePageId is a String.
     */
    data class Data1(
            public val __typename: String = "SalePageShort",
            public val salePageId: Int?,
            public val title: String?,
            public val picUrl: String?,
            public val price: Double?,
            public val suggestPrice: Double?
    ) {
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], salePageId)
                writer.writeString(RESPONSE_FIELDS[2], title)
                writer.writeString(RESPONSE_FIELDS[3], picUrl)
                writer.writeDouble(RESPONSE_FIELDS[4], price)
                writer.writeDouble(RESPONSE_FIELDS[5], suggestPrice)
            }
        }

        companion object {
            /**
             * Order matters: marshaller and invoke both address these entries by index, so
             * inserting or moving a field shifts every later index in both places.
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
             * Each Mapper call wraps invoke in a new ResponseFieldMapper; reading the same
             * response twice yields equal but separate objects.
             */
            public fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }

            public operator fun invoke(reader: ResponseReader): Data1 {
                // The !! throws on a missing __typename, matching the field declared non-null
                // (false) in RESPONSE_FIELDS; every other field here is nullable and passes null
                // through.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val salePageId = reader.readInt(RESPONSE_FIELDS[1])
                val title = reader.readString(RESPONSE_FIELDS[2])
                val picUrl = reader.readString(RESPONSE_FIELDS[3])
                val price = reader.readDouble(RESPONSE_FIELDS[4])
                val suggestPrice = reader.readDouble(RESPONSE_FIELDS[5])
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
     * count is read separately from data, so it need not equal data.size; with pageCount 3 the
     * list holds at most 3 items whatever count says.
     */
    data class HotList(
            public val __typename: String = "SalePageHotList",
            public val `data`: List<Data1?>?,
            public val count: Int?
    ) {
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Null entries are written as null objects, so a round trip through marshaller and
                // invoke keeps list positions intact.
                writer.writeList(RESPONSE_FIELDS[1], `data`) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
                writer.writeInt(RESPONSE_FIELDS[2], count)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("data", "data", null, true, null),
                    ResponseField.forInt("count", "count", null, true, null)
            )

            public fun Mapper(): ResponseFieldMapper<HotList> = ResponseFieldMapper { invoke(it) }

            public operator fun invoke(reader: ResponseReader): HotList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Both the list and its items may be null: a null "data" field yields a null list,
                // and a null element stays a null entry rather than being dropped.
                val `data` = reader.readList<Data1>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Data1> { objectReader -> Data1(objectReader) }
                }
                val count = reader.readInt(RESPONSE_FIELDS[2])
                return HotList(
                        __typename = __typename,
                        `data` = `data`,
                        count = count
                )
            }
        }
    }

    /**
     * Only the title of the layout template is requested; __typename defaults to
     * "LayoutTemplateData" when built by hand.
     */
    data class LayoutTemplate(
            public val __typename: String = "LayoutTemplateData",
            public val title: String?
    ) {
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], title)
            }
        }

        companion object {
            /**
             * These entries pass emptyList() for the last argument where the other types pass
             * null; both mean no conditions on the field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                            emptyList()),
                    ResponseField.forString("title", "title", null, true, emptyList())
            )

            public fun Mapper(): ResponseFieldMapper<LayoutTemplate> = ResponseFieldMapper { invoke(it) }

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
     * One entry of topReviews; starLevel is a Double, so fractional star values are kept as sent.
     */
    data class Review(
            public val __typename: String = "SalePageReview",
            public val userName: String?,
            public val dateTime: TimestampMillis?,
            public val starLevel: Double?,
            public val skuName: String?,
            public val content: String?
    ) {
        public fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], userName)
                // The index cast is required because writeCustom takes a CustomTypeField; it holds
                // only while slot 2 is built with forCustomType, so reordering RESPONSE_FIELDS
                // breaks it at runtime.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dateTime)
                writer.writeDouble(RESPONSE_FIELDS[3], starLevel)
                writer.writeString(RESPONSE_FIELDS[4], skuName)
                writer.writeString(RESPONSE_FIELDS[5], content)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("userName", "userName", null, true, null),
                    ResponseField.forCustomType("dateTime", "dateTime", null, true, CustomType.TIMESTAMP, null),
                    ResponseField.forDouble("starLevel", "starLevel", null, true, null),
                    ResponseField.forString("skuName", "skuName", null, true, null),
                    ResponseField.forString("content", "content", null, true, null)
            )

            public fun Mapper(): ResponseFieldMapper<Review> = ResponseFieldMapper { invoke(it) }

            public operator fun invoke(reader: ResponseReader): Review {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val userName = reader.readString(RESPONSE_FIELDS[1])
                // Same cast as in the marshaller: TIMESTAMP values come back as TimestampMillis
                // only while slot 2 stays a custom-type field.
                val dateTime = reader.readCustomType<TimestampMillis>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                val starLevel = reader.readDouble(RESPONSE_FIELDS[3])
                val skuName = reader.readString(RESPONSE_FIELDS[4])
                val content = reader.readString(RESPONSE_FIELDS[5])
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

}
