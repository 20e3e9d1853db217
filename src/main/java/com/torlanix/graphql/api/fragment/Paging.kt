/*
 * Carries the paging counters of a PagingOutput result and converts them to and from an Apollo
 * response. invoke and marshaller both go through one shared RESPONSE_FIELDS array and use the
 * same indexes. The default __typename is PagingOutput, the GraphQL type named in the fragment,
 * not the class name.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * length, totalLength and next are independent nullable Ints; none is computed from the others
 * here.
 */
data class Paging(
    val __typename: String = "PagingOutput",
    val length: Int?,
    val totalLength: Int?,
    val next: Int?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Paging.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Paging.length)
        writer.writeInt(RESPONSE_FIELDS[2], this@Paging.totalLength)
        writer.writeInt(RESPONSE_FIELDS[3], this@Paging.next)
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """
            |fragment Paging on PagingOutput {
            |  __typename
            |  length
            |  totalLength
            |  next
            |}
            """.trimMargin()

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("length", "length", null, true, null),
            ResponseField.forInt("totalLength", "totalLength", null, true, null),
            ResponseField.forInt("next", "next", null, true, null)
        )

        /**
         * Only __typename is required; the !! throws a NullPointerException when it is null, while
         * null counters pass through unchanged.
         */
        operator fun invoke(reader: ResponseReader): Paging = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val length = readInt(RESPONSE_FIELDS[1])
            val totalLength = readInt(RESPONSE_FIELDS[2])
            val next = readInt(RESPONSE_FIELDS[3])
            Paging(
                __typename = __typename,
                length = length,
                totalLength = totalLength,
                next = next
            )
        }

        fun Mapper(): ResponseFieldMapper<Paging> = ResponseFieldMapper.invoke { Paging(it) }
    }
}
