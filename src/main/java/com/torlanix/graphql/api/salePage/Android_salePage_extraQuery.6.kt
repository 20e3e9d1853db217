package com.torlanix.graphql.api.salePage

import w.l_2
import w.m_2
import w.n_2
import w.p_2

/**
 * salePageId is the only variable and is required (String!), so it is never null when sent.
 */
class Android_salePage_extraQuery(
        val salePageId: String
) : n_2<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, l_2.b_2> {
    companion object {
        /**
         * The name must match the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME = m_2 {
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

    data class Data(val saleProductExtra: SaleProductExtra?) : l_2.a_2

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
            private val RESPONSE_FIELDS = arrayOf(p_2.i("__typename", "__typename", null, false, null), p_2.i("productionArea", "productionArea", null, true, null), p_2.h("subInfo", "subInfo", null, true, null))

            /**
             * Unlike the nested types, this has no invoke(reader), so the nested SubInfo read is
             * done inline through SubInfo.invoke.
             */
            fun Mapper() = y.m_2 { reader ->
                SaleProductExtra(reader.c(RESPONSE_FIELDS[0])!!, reader.c(RESPONSE_FIELDS[1]), reader.g(RESPONSE_FIELDS[2]) { SubInfo.invoke(it as y.p_2) })
            }
        }

        fun marshaller() = y.n_2 {
            it.h(RESPONSE_FIELDS[0], __typename)
            it.h(RESPONSE_FIELDS[1], productionArea)
            it.c(RESPONSE_FIELDS[2], subInfo?.marshaller())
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
            private val RESPONSE_FIELDS = arrayOf(p_2.i("__typename", "__typename", null, false, null), p_2.h("moreInfo", "moreInfo", null, true, null), p_2.h("moreInfoVideo", "moreInfoVideo", null, true, null), p_2.g("notKeyPropertyList", "notKeyPropertyList", null, true, null))

            fun Mapper(): y.m_2<SubInfo> = y.m_2 { reader ->
                SubInfo.invoke(reader)
            }

            // Reads one SubInfo; __typename is always present in the response
            operator fun invoke(reader: y.p_2): SubInfo =
                SubInfo(reader.c(RESPONSE_FIELDS[0])!!, reader.g(RESPONSE_FIELDS[1]) { MoreInfo.invoke(it as y.p_2) }, reader.g(RESPONSE_FIELDS[2]) { MoreInfoVideo.invoke(it as y.p_2) }, reader.h(RESPONSE_FIELDS[3]) { listItemReader -> listItemReader.b { NotKeyPropertyList.invoke(it as y.p_2) } })
        }

        fun marshaller() = y.n_2 {
            it.h(RESPONSE_FIELDS[0], __typename)
            it.c(RESPONSE_FIELDS[1], moreInfo?.marshaller())
            it.c(RESPONSE_FIELDS[2], moreInfoVideo?.marshaller())
            // A null list and an empty list are written differently: null writes no items, and
            // empty writes zero items. Null elements inside the list are still written, as null,
            // so positions are kept.
            it.d(RESPONSE_FIELDS[3], notKeyPropertyList) { list, listItemWriter -> list?.forEach { listItemWriter.a(it?.marshaller()) } }
        }
    }

    data class NotKeyPropertyList(
            val __typename: String = "SalePageNotKeyProperty",
            val title: String?,
            val contentList: List<String?>?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(p_2.i("__typename", "__typename", null, false, null), p_2.i("title", "title", null, true, null), p_2.g("contentList", "contentList", null, true, null))

            fun Mapper(): y.m_2<NotKeyPropertyList> = y.m_2 { reader ->
                NotKeyPropertyList.invoke(reader)
            }

            operator fun invoke(reader: y.p_2): NotKeyPropertyList =
                NotKeyPropertyList(reader.c(RESPONSE_FIELDS[0])!!, reader.c(RESPONSE_FIELDS[1]), reader.h(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.b() })
        }

        fun marshaller() = y.n_2 {
            it.h(RESPONSE_FIELDS[0], __typename)
            it.h(RESPONSE_FIELDS[1], title)
            // Each element is cast to String?, so null entries pass through as nulls instead of
            // being dropped.
            it.d(RESPONSE_FIELDS[2], contentList) { list, listItemWriter -> list?.forEach { listItemWriter.a(it as String?) } }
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
             * saleProductId is declared with p_2.f and read with reader.a, unlike the string
             * fields. The matching writer call is it.f, so changing its type means changing all
             * three together.
             */
            private val RESPONSE_FIELDS = arrayOf(p_2.i("__typename", "__typename", null, false, null), p_2.i("salePageId", "salePageId", null, true, null), p_2.f("saleProductId", "saleProductId", null, true, null), p_2.i("saleProductTitle", "saleProductTitle", null, true, null), p_2.i("saleProductDescContent", "saleProductDescContent", null, true, null))

            fun Mapper(): y.m_2<MoreInfo> = y.m_2 { reader ->
                MoreInfo.invoke(reader)
            }

            operator fun invoke(reader: y.p_2): MoreInfo =
                MoreInfo(reader.c(RESPONSE_FIELDS[0])!!, reader.c(RESPONSE_FIELDS[1]), reader.a(RESPONSE_FIELDS[2]), reader.c(RESPONSE_FIELDS[3]), reader.c(RESPONSE_FIELDS[4]))
        }

        fun marshaller() = y.n_2 {
            it.h(RESPONSE_FIELDS[0], __typename)
            it.h(RESPONSE_FIELDS[1], salePageId)
            it.f(RESPONSE_FIELDS[2], saleProductId)
            it.h(RESPONSE_FIELDS[3], saleProductTitle)
            it.h(RESPONSE_FIELDS[4], saleProductDescContent)
        }
    }

    data class MoreInfoVideo(
            val __typename: String = "MoreInfoVideo",
            val videoUrl: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(p_2.i("__typename", "__typename", null, false, null), p_2.i("videoUrl", "videoUrl", null, true, null))

            fun Mapper(): y.m_2<MoreInfoVideo> = y.m_2 { reader ->
                MoreInfoVideo.invoke(reader)
            }

            operator fun invoke(reader: y.p_2): MoreInfoVideo =
                MoreInfoVideo(reader.c(RESPONSE_FIELDS[0])!!, reader.c(RESPONSE_FIELDS[1]))
        }

        fun marshaller() = y.n_2 {
            it.h(RESPONSE_FIELDS[0], __typename)
            it.h(RESPONSE_FIELDS[1], videoUrl)
        }
    }
}
