/*
 * Maps a search result object: a list of telreMex items, plus paging, priceRange and tags, each
 * wrapping one of the standalone fragments, alongside a nullable provider string. Each wrapper
 * class reads its __typename and then passes the same reader to its Fragments class, which calls
 * readFragment to build the wrapped fragment from that same object. Marshalling runs the other
 * way: it writes __typename, then merges the fragment's fields in with writeFragment. The
 * top-level invoke and marshaller walk RESPONSE_FIELDS by index, so the array, the reader and the
 * writer must stay in step.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * All five data fields are nullable. A missing paging, priceRange or tags gives null, and a
 * missing telreMex gives a null list.
 */
data class SearchResultResponse(
    val __typename: String = "SearchResultResponse",
    val telreMex: List<TelreMex>?,
    val paging: PagingOutput?,
    val priceRange: PriceRange?,
    val provider: String?,
    val tags: Tags?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SearchResultResponse.__typename)
        // Each telreMex item is written as a nested object through TelreMex.marshaller, which in
        // turn delegates to the SalePageFromSearch fragment.
        writer.writeList(RESPONSE_FIELDS[1], this@SearchResultResponse.telreMex) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
        // Because of ?., a null paging, priceRange or tags passes null to writeObject instead of a
        // marshaller.
        writer.writeObject(RESPONSE_FIELDS[2], this@SearchResultResponse.paging?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], this@SearchResultResponse.priceRange?.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], this@SearchResultResponse.provider)
        writer.writeObject(RESPONSE_FIELDS[5], this@SearchResultResponse.tags?.marshaller())
    }

    companion object {
        /**
         * The spreads name the other fragment classes. This string holds only the
         * SearchResultResponse text and does not include their definitions, which sit in those
         * classes' own FRAGMENT_DEFINITION.
         */
        val FRAGMENT_DEFINITION: String = """
            |fragment SearchResultResponse on SearchResultResponse {
            |  __typename
            |  telreMex {
            |    __typename
            |    ...SalePageFromSearch
            |  }
            |  paging {
            |    __typename
            |    ...Paging
            |  }
            |  priceRange {
            |    __typename
            |    ...PriceRangeFromSearch
            |  }
            |  provider
            |  tags {
            |    __typename
            |    ...ProductTag
            |  }
            |}
            """.trimMargin()

        /**
         * Lists are declared with forList and nested selections with forObject. Every entry except
         * __typename is optional.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("telreMex", "telreMex", null, true, null),
            ResponseField.forObject("paging", "paging", null, true, null),
            ResponseField.forObject("priceRange", "priceRange", null, true, null),
            ResponseField.forString("provider", "provider", null, true, null),
            ResponseField.forObject("tags", "tags", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): SearchResultResponse = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            // A null element inside telreMex fails it!!, so a list such as [item, null] throws,
            // while a missing telreMex stays null.
            val telreMex = readList<TelreMex>(RESPONSE_FIELDS[1]) { listItemReader ->
                listItemReader.readObject<TelreMex> { reader -> TelreMex(reader) }
            }?.map { it!! }
            // The lambda builds the wrapper from a reader on the paging object. The result is null
            // when paging is null in the response.
            val paging = readObject<PagingOutput>(RESPONSE_FIELDS[2]) { reader ->
                PagingOutput(reader)
            }
            val priceRange = readObject<PriceRange>(RESPONSE_FIELDS[3]) { reader ->
                PriceRange(reader)
            }
            val provider = readString(RESPONSE_FIELDS[4])
            val tags = readObject<Tags>(RESPONSE_FIELDS[5]) { reader ->
                Tags(reader)
            }
            SearchResultResponse(
                __typename = __typename,
                telreMex = telreMex,
                paging = paging,
                priceRange = priceRange,
                provider = provider,
                tags = tags
            )
        }

        fun Mapper(): ResponseFieldMapper<SearchResultResponse> = ResponseFieldMapper.invoke { SearchResultResponse(it) }
    }

    /**
     * Wraps one telreMex item: its __typename is read directly, and fragments holds the
     * SalePageFromSearch built from the same object.
     */
    data class TelreMex(
        val __typename: String = "SalePageFromSearch",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@TelreMex.__typename)
            // Delegating to fragments after writing __typename puts the fragment's fields into
            // this same object. The item therefore carries both its own __typename and the
            // fragment's fields.
            this@TelreMex.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): TelreMex = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader rather than a nested one, because the
                // fragment's fields sit in the same object as __typename.
                val fragments = Fragments(reader)
                TelreMex(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<TelreMex> = ResponseFieldMapper.invoke { TelreMex(it) }
        }

        data class Fragments(
            val salePageFromSearch: SalePageFromSearch
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(salePageFromSearch.marshaller())
            }

            companion object {
                /**
                 * The single forFragment entry is keyed on __typename, and readFragment uses it to
                 * build the fragment from the current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! turns a null fragment result into a NullPointerException, so a
                    // telreMex item that yields no SalePageFromSearch fails this read.
                    val salePageFromSearch = readFragment<SalePageFromSearch>(RESPONSE_FIELDS[0]) { reader ->
                        SalePageFromSearch(reader)
                    }!!
                    Fragments(salePageFromSearch = salePageFromSearch)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * Uses the same wrapper pattern as TelreMex, holding a Paging fragment that is built by
     * Paging(reader) and written with its own marshaller.
     */
    data class PagingOutput(
        val __typename: String = "PagingOutput",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PagingOutput.__typename)
            this@PagingOutput.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PagingOutput = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                PagingOutput(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<PagingOutput> = ResponseFieldMapper.invoke { PagingOutput(it) }
        }

        data class Fragments(
            val paging: Paging
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(paging.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Because of !!, a paging object that yields no Paging fragment throws here.
                    val paging = readFragment<Paging>(RESPONSE_FIELDS[0]) { reader ->
                        Paging(reader)
                    }!!
                    Fragments(paging = paging)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * A wrapper whose fragments hold a PriceRangeFromSearch, which supplies the nullable min and
     * max under priceRange.
     */
    data class PriceRange(
        val __typename: String = "PriceRange",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PriceRange.__typename)
            this@PriceRange.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PriceRange = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                PriceRange(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<PriceRange> = ResponseFieldMapper.invoke { PriceRange(it) }
        }

        data class Fragments(
            val priceRangeFromSearch: PriceRangeFromSearch
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(priceRangeFromSearch.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! makes a priceRange object without a PriceRangeFromSearch result
                    // throw, even though priceRange is optional at the top level.
                    val priceRangeFromSearch = readFragment<PriceRangeFromSearch>(RESPONSE_FIELDS[0]) { reader ->
                        PriceRangeFromSearch(reader)
                    }!!
                    Fragments(priceRangeFromSearch = priceRangeFromSearch)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * Wraps the ItemTag object under tags. Its fragments hold a ProductTag, so the group and key
     * tree is read by ProductTag.invoke.
     */
    data class Tags(
        val __typename: String = "ItemTag",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Tags.__typename)
            this@Tags.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Tags = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Tags(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Tags> = ResponseFieldMapper.invoke { Tags(it) }
        }

        data class Fragments(
            val productTag: ProductTag
        ) {
            /**
             * writeFragment merges ProductTag's fields, including its groups list, into the tags
             * object that Tags.marshaller writes.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(productTag.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! means a tags object that yields no ProductTag fragment throws,
                    // although a missing tags field is still accepted as null.
                    val productTag = readFragment<ProductTag>(RESPONSE_FIELDS[0]) { reader ->
                        ProductTag(reader)
                    }!!
                    Fragments(productTag = productTag)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }
}
