/*
 * Parses and re-serializes a sale-page listing response. The top-level invoke reads scalar
 * settings, a list of TelreMex entries, an optional PriceRange and optional Tags, and each nested
 * type has its own reader, marshaller and RESPONSE_FIELDS. TelreMex and Tags hold no fields of
 * their own beyond __typename. Their Fragments holders read the SalePage or ProductTag fragment
 * from the same reader, so those fields sit in the same JSON object. Writing mirrors reading: each
 * marshaller writes by the same array positions, and nested marshallers write into the enclosing
 * writer.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class TelreMexResponse(
    val __typename: String = "TelreMexResponse",
    val dataSource: String?,
    val listModeDef: String?,
    val orderByDef: String?,
    val telreMex: List<TelreMex?>?,
    val shopCategoryId: Int?,
    val shopCategoryName: String?,
    val statusDef: String?,
    val totalSize: Int,
    val priceRange: PriceRange?,
    val tags: Tags?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@TelreMexResponse.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@TelreMexResponse.dataSource)
        writer.writeString(RESPONSE_FIELDS[2], this@TelreMexResponse.listModeDef)
        writer.writeString(RESPONSE_FIELDS[3], this@TelreMexResponse.orderByDef)
        // The lambda iterates only when the list is non-null. A null entry is written as a null
        // object, so a list of [null, x] keeps its null slot when written back.
        writer.writeList(RESPONSE_FIELDS[4], this@TelreMexResponse.telreMex) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value?.marshaller())
            }
        }
        writer.writeInt(RESPONSE_FIELDS[5], this@TelreMexResponse.shopCategoryId)
        writer.writeString(RESPONSE_FIELDS[6], this@TelreMexResponse.shopCategoryName)
        writer.writeString(RESPONSE_FIELDS[7], this@TelreMexResponse.statusDef)
        // totalSize is a non-null Int, matching the non-optional flag at position 8.
        writer.writeInt(RESPONSE_FIELDS[8], this@TelreMexResponse.totalSize)
        // A null priceRange or tags passes a null marshaller, so the object field is written as
        // null.
        writer.writeObject(RESPONSE_FIELDS[9], this@TelreMexResponse.priceRange?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[10], this@TelreMexResponse.tags?.marshaller())
    }

    companion object {
        /**
         * Spreads ...SalePage and ...ProductTag. Under GraphQL rules, those fragment definitions
         * must be sent in the same document for this selection to be valid.
         */
        val FRAGMENT_DEFINITION: String = """
            |fragment TelreMexResponse on TelreMexResponse {
            |  __typename
            |  dataSource
            |  listModeDef
            |  orderByDef
            |  telreMex {
            |    __typename
            |    ...SalePage
            |  }
            |  shopCategoryId
            |  shopCategoryName
            |  statusDef
            |  totalSize
            |  priceRange {
            |    __typename
            |    max
            |    min
            |  }
            |  tags {
            |    __typename
            |    ...ProductTag
            |  }
            |}
            """.trimMargin()

        /**
         * Eleven entries, which invoke and marshaller both address by index 0 to 10. Inserting a
         * field means shifting every later index in both methods.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("dataSource", "dataSource", null, true, null),
            ResponseField.forString("listModeDef", "listModeDef", null, true, null),
            ResponseField.forString("orderByDef", "orderByDef", null, true, null),
            ResponseField.forList("telreMex", "telreMex", null, true, null),
            ResponseField.forInt("shopCategoryId", "shopCategoryId", null, true, null),
            ResponseField.forString("shopCategoryName", "shopCategoryName", null, true, null),
            ResponseField.forString("statusDef", "statusDef", null, true, null),
            ResponseField.forInt("totalSize", "totalSize", null, false, null),
            ResponseField.forObject("priceRange", "priceRange", null, true, null),
            ResponseField.forObject("tags", "tags", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): TelreMexResponse = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val dataSource = readString(RESPONSE_FIELDS[1])
            val listModeDef = readString(RESPONSE_FIELDS[2])
            val orderByDef = readString(RESPONSE_FIELDS[3])
            // Each list item is read as an object through TelreMex's own invoke. Items may be
            // null, and a null list stays null.
            val telreMex = readList<TelreMex>(RESPONSE_FIELDS[4]) { listItemReader ->
                listItemReader.readObject<TelreMex> { reader -> TelreMex(reader) }
            }
            val shopCategoryId = readInt(RESPONSE_FIELDS[5])
            val shopCategoryName = readString(RESPONSE_FIELDS[6])
            val statusDef = readString(RESPONSE_FIELDS[7])
            // Throws if totalSize is missing or null. A response carrying totalSize 0 parses fine,
            // but one omitting the field fails here.
            val totalSize = readInt(RESPONSE_FIELDS[8])!!
            val priceRange = readObject<PriceRange>(RESPONSE_FIELDS[9]) { reader ->
                PriceRange(reader)
            }
            val tags = readObject<Tags>(RESPONSE_FIELDS[10]) { reader ->
                Tags(reader)
            }
            TelreMexResponse(
                __typename = __typename,
                dataSource = dataSource,
                listModeDef = listModeDef,
                orderByDef = orderByDef,
                telreMex = telreMex,
                shopCategoryId = shopCategoryId,
                shopCategoryName = shopCategoryName,
                statusDef = statusDef,
                totalSize = totalSize,
                priceRange = priceRange,
                tags = tags
            )
        }

        fun Mapper(): ResponseFieldMapper<TelreMexResponse> = ResponseFieldMapper.invoke { TelreMexResponse(it) }
    }

    /**
     * One entry of the telreMex list. Its only own field is __typename; everything else comes
     * through the SalePage fragment.
     */
    data class TelreMex(
        val __typename: String = "SalePage",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@TelreMex.__typename)
            // The fragment's marshaller writes into the same writer after __typename, so the
            // fragment fields come out flat in this object rather than nested.
            this@TelreMex.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): TelreMex = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Passes the same reader rather than a child reader, so SalePage reads its fields
                // from this list item's object.
                val fragments = Fragments(reader)
                TelreMex(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<TelreMex> = ResponseFieldMapper.invoke { TelreMex(it) }
        }

        data class Fragments(
            val salePage: SalePage
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(salePage.marshaller())
            }

            companion object {
                /**
                 * The single entry keyed on __typename is the field handed to readFragment when
                 * reading the SalePage fragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! makes a null fragment result throw, so every TelreMex built here has
                    // a SalePage.
                    val salePage = readFragment<SalePage>(RESPONSE_FIELDS[0]) { reader ->
                        SalePage(reader)
                    }!!
                    Fragments(salePage = salePage)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * Price bounds held as nullable doubles, for example max 199.0 and min 49.0. Either one can be
     * null on its own.
     */
    data class PriceRange(
        val __typename: String = "PriceRange",
        val max: Double?,
        val min: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PriceRange.__typename)
            writer.writeDouble(RESPONSE_FIELDS[1], this@PriceRange.max)
            writer.writeDouble(RESPONSE_FIELDS[2], this@PriceRange.min)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("max", "max", null, true, null),
                ResponseField.forDouble("min", "min", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): PriceRange = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val max = readDouble(RESPONSE_FIELDS[1])
                val min = readDouble(RESPONSE_FIELDS[2])
                PriceRange(
                    __typename = __typename,
                    max = max,
                    min = min
                )
            }

            fun Mapper(): ResponseFieldMapper<PriceRange> = ResponseFieldMapper.invoke { PriceRange(it) }
        }
    }

    data class Tags(
        val __typename: String = "ItemTag",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Tags.__typename)
            // Same flattening as TelreMex: ProductTag's fields are written into this object's
            // writer after __typename.
            this@Tags.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Tags = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The same reader is reused, so ProductTag's fields are read from the tags object
                // itself.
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
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(productTag.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // As in the SalePage case, a null ProductTag throws, so a Tags value always
                    // carries one.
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
