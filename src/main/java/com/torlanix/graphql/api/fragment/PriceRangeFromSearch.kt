/*
 * Maps a PriceRange object, with a nullable min and max, to and from Apollo responses. The
 * companion's invoke reads the fields from a ResponseReader in RESPONSE_FIELDS order, and
 * marshaller writes them back by the same indices, so the array, the reader and the writer must
 * stay aligned.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PriceRangeFromSearch(
    val __typename: String = "PriceRange",
    val min: Double?,
    val max: Double?
) : GraphqlFragment {
    /**
     * Writes __typename, min and max in RESPONSE_FIELDS order. A null min or max is passed through
     * as null, which is allowed because both entries are flagged optional.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PriceRangeFromSearch.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@PriceRangeFromSearch.min)
        writer.writeDouble(RESPONSE_FIELDS[2], this@PriceRangeFromSearch.max)
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """
            |fragment PriceRangeFromSearch on PriceRange {
            |  __typename
            |  min
            |  max
            |}
            """.trimMargin()

        /**
         * Each entry gives the response name, the field name, no arguments, an optional flag and
         * no conditions. Only __typename is marked non-optional.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("min", "min", null, true, null),
            ResponseField.forDouble("max", "max", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): PriceRangeFromSearch = reader.run {
            // The !! throws a NullPointerException when __typename is absent or null, so such an
            // object fails here instead of producing a PriceRangeFromSearch.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val min = readDouble(RESPONSE_FIELDS[1])
            val max = readDouble(RESPONSE_FIELDS[2])
            PriceRangeFromSearch(
                __typename = __typename,
                min = min,
                max = max
            )
        }

        fun Mapper(): ResponseFieldMapper<PriceRangeFromSearch> = ResponseFieldMapper.invoke { PriceRangeFromSearch(it) }
    }
}
