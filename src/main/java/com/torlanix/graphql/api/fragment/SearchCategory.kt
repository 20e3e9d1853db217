/*
 * Maps a SearchCategory object to nullable id, name, sort and count values, plus its required
 * __typename. The companion's invoke reads them by RESPONSE_FIELDS index, and marshaller writes
 * them back by the same indices.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SearchCategory(
    val __typename: String = "SearchCategory",
    val id: Int?,
    val name: String?,
    val sort: Int?,
    val count: Int?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SearchCategory.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@SearchCategory.id)
        writer.writeString(RESPONSE_FIELDS[2], this@SearchCategory.name)
        writer.writeInt(RESPONSE_FIELDS[3], this@SearchCategory.sort)
        writer.writeInt(RESPONSE_FIELDS[4], this@SearchCategory.count)
    }

    companion object {
        /**
         * Reading and writing are driven only by RESPONSE_FIELDS. This text lists the same five
         * fields in the same order.
         */
        val FRAGMENT_DEFINITION: String = """
            |fragment searchCategory on SearchCategory {
            |  __typename
            |  id
            |  name
            |  sort
            |  count
            |}
            """.trimMargin()

        /**
         * sort and count are plain nullable integers, so a missing count stays null rather than
         * becoming zero.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, true, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forInt("sort", "sort", null, true, null),
            ResponseField.forInt("count", "count", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): SearchCategory = reader.run {
            // The !! on __typename throws for objects without it. The four other reads keep
            // whatever null the reader returns.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val id = readInt(RESPONSE_FIELDS[1])
            val name = readString(RESPONSE_FIELDS[2])
            val sort = readInt(RESPONSE_FIELDS[3])
            val count = readInt(RESPONSE_FIELDS[4])
            SearchCategory(
                __typename = __typename,
                id = id,
                name = name,
                sort = sort,
                count = count
            )
        }

        fun Mapper(): ResponseFieldMapper<SearchCategory> = ResponseFieldMapper.invoke { SearchCategory(it) }
    }
}
