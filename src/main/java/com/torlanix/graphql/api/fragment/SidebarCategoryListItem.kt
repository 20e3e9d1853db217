/*
 * Maps a ShopCategory object in a GraphQL response to and from a typed value. The companion's
 * invoke reads five fields from a ResponseReader into the data class. marshaller writes them back
 * in the same order, and Mapper wraps invoke for callers that need a ResponseFieldMapper. Both
 * directions index into the shared RESPONSE_FIELDS array, so its order must match every read and
 * write.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SidebarCategoryListItem(
    val __typename: String = "ShopCategory",
    val id: Int?,
    val name: String?,
    val sort: Int?,
    val isParent: Boolean?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SidebarCategoryListItem.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@SidebarCategoryListItem.id)
        writer.writeString(RESPONSE_FIELDS[2], this@SidebarCategoryListItem.name)
        writer.writeInt(RESPONSE_FIELDS[3], this@SidebarCategoryListItem.sort)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@SidebarCategoryListItem.isParent)
    }

    companion object {
        /**
         * Selection text that other documents can include. trimMargin strips everything up to and
         * including each leading bar, so every line starts at the fragment keyword or a field
         * name.
         */
        val FRAGMENT_DEFINITION: String = """
            |fragment SidebarCategoryListItem on ShopCategory {
            |  __typename
            |  id
            |  name
            |  sort
            |  isParent
            |}
            """.trimMargin()

        /**
         * invoke and marshaller both use positions 0 to 4. Only __typename is flagged
         * non-optional; the other four may be null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, true, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forInt("sort", "sort", null, true, null),
            ResponseField.forBoolean("isParent", "isParent", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): SidebarCategoryListItem = reader.run {
            // A missing or null __typename throws here because the field is required. id, name,
            // sort and isParent simply stay null when absent.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val id = readInt(RESPONSE_FIELDS[1])
            val name = readString(RESPONSE_FIELDS[2])
            val sort = readInt(RESPONSE_FIELDS[3])
            val isParent = readBoolean(RESPONSE_FIELDS[4])
            SidebarCategoryListItem(
                __typename = __typename,
                id = id,
                name = name,
                sort = sort,
                isParent = isParent
            )
        }

        fun Mapper(): ResponseFieldMapper<SidebarCategoryListItem> = ResponseFieldMapper.invoke { SidebarCategoryListItem(it) }
    }
}
