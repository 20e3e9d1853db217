package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * salePageId is the only variable and is required (String!), so it is never null when sent.
 */
class Android_salePage_extraQuery(
        val salePageId: String
) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {
    companion object {
        /**
         * The name must match the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME = OperationName {
            "Android_salePage_extra"
        }
        /**
         * Field names here must match the names in each RESPONSE_FIELDS array. A field added to
         * the query is ignored unless it is also added there.
         */
        val QUERY_DOCUMENT: String = "query Android_salePage_extra(\$salePageId: String!) {\n" +
                "  saleProductExtra(salePageId: \$salePageId) {\n" +
                "    __typename\n" +
                "    productionArea\n" +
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
                "  }\n" +
                "}"
    }

    data class Data(val saleProductExtra: SaleProductExtra?) : Operation.Data

    /**
     * The __typename defaults only apply when constructing by hand; Mapper always passes the value
     * read from the response.
     */
    data class SaleProductExtra(
            val __typename: String = "SalePageExtra",
            val productionArea: String?,
            val subInfo: SubInfo?
    ) {
        companion object {
            /**
             * The fourth argument is false only for __typename, and the mapper applies !! to
             * exactly that field. A response without __typename fails here, while every other
             * field may come back null.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("productionArea", "productionArea", null, true, null), ResponseField.forObject("subInfo", "subInfo", null, true, null))

            /**
             * Unlike the nested types, this has no invoke(reader), so the nested SubInfo read is
             * done inline through SubInfo.invoke.
             */
            fun Mapper() = ResponseFieldMapper { reader ->
                SaleProductExtra(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readObject(RESPONSE_FIELDS[2]) { SubInfo.invoke(it as ResponseReader) })
            }
        }

        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], productionArea)
            it.writeObject(RESPONSE_FIELDS[2], subInfo?.marshaller())
        }
    }

    data class SubInfo(
            val __typename: String = "SalePageAdditionInfo",
            val moreInfo: MoreInfo?,
            val moreInfoVideo: MoreInfoVideo?,
            val notKeyPropertyList: List<NotKeyPropertyList?>?
    ) {
        companion object {
            /**
             * Index order here is the contract for invoke and marshaller, which read and write by
             * position, so reordering or inserting an entry shifts every index below it in both.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("moreInfo", "moreInfo", null, true, null), ResponseField.forObject("moreInfoVideo", "moreInfoVideo", null, true, null), ResponseField.forList("notKeyPropertyList", "notKeyPropertyList", null, true, null))

            fun Mapper(): ResponseFieldMapper<SubInfo> = ResponseFieldMapper { reader ->
                SubInfo.invoke(reader)
            }

            // Reads one SubInfo; __typename is always present in the response
            operator fun invoke(reader: ResponseReader): SubInfo =
                SubInfo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject(RESPONSE_FIELDS[1]) { MoreInfo.invoke(it as ResponseReader) }, reader.readObject(RESPONSE_FIELDS[2]) { MoreInfoVideo.invoke(it as ResponseReader) }, reader.readList(RESPONSE_FIELDS[3]) { listItemReader -> listItemReader.readObject { NotKeyPropertyList.invoke(it as ResponseReader) } })
        }

        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], moreInfo?.marshaller())
            it.writeObject(RESPONSE_FIELDS[2], moreInfoVideo?.marshaller())
            // A null list and an empty list are written differently: null writes no items, and
            // empty writes zero items. Null elements inside the list are still written, as null,
            // so positions are kept.
            it.writeList(RESPONSE_FIELDS[3], notKeyPropertyList) { list, listItemWriter -> list?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        }
    }

    data class NotKeyPropertyList(
            val __typename: String = "SalePageNotKeyProperty",
            val title: String?,
            val contentList: List<String?>?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title", "title", null, true, null), ResponseField.forList("contentList", "contentList", null, true, null))

            fun Mapper(): ResponseFieldMapper<NotKeyPropertyList> = ResponseFieldMapper { reader ->
                NotKeyPropertyList.invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): NotKeyPropertyList =
                NotKeyPropertyList(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readList(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readString() })
        }

        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], title)
            // Each element is cast to String?, so null entries pass through as nulls instead of
            // being dropped.
            it.writeList(RESPONSE_FIELDS[2], contentList) { list, listItemWriter -> list?.forEach { listItemWriter.writeString(it as String?) } }
        }
    }

    data class MoreInfo(
            val __typename: String = "SalePageMoreInfo",
            val salePageId: String?,
            val saleProductId: Int?,
            val saleProductTitle: String?,
            val saleProductDescContent: String?
    ) {
        companion object {
            /**
             * saleProductId is declared with ResponseField.f and read with reader.a, unlike the string
             * fields. The matching writer call is it.f, so changing its type means changing all
             * three together.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("salePageId", "salePageId", null, true, null), ResponseField.forInt("saleProductId", "saleProductId", null, true, null), ResponseField.forString("saleProductTitle", "saleProductTitle", null, true, null), ResponseField.forString("saleProductDescContent", "saleProductDescContent", null, true, null))

            fun Mapper(): ResponseFieldMapper<MoreInfo> = ResponseFieldMapper { reader ->
                MoreInfo.invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): MoreInfo =
                MoreInfo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readInt(RESPONSE_FIELDS[2]), reader.readString(RESPONSE_FIELDS[3]), reader.readString(RESPONSE_FIELDS[4]))
        }

        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], salePageId)
            it.writeInt(RESPONSE_FIELDS[2], saleProductId)
            it.writeString(RESPONSE_FIELDS[3], saleProductTitle)
            it.writeString(RESPONSE_FIELDS[4], saleProductDescContent)
        }
    }

    data class MoreInfoVideo(
            val __typename: String = "MoreInfoVideo",
            val videoUrl: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("videoUrl", "videoUrl", null, true, null))

            fun Mapper(): ResponseFieldMapper<MoreInfoVideo> = ResponseFieldMapper { reader ->
                MoreInfoVideo.invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): MoreInfoVideo =
                MoreInfoVideo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
        }

        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], videoUrl)
        }
    }
}
