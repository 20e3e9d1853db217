/*
 * Represents one category entry of the MultiLayerCategory type and converts it between an Apollo
 * response and a Kotlin value. invoke reads the eight entries of RESPONSE_FIELDS by index into the
 * constructor. marshaller writes the same properties back at the same indexes, so the array order
 * is shared by both directions. The fragment's name differs from its GraphQL type, which is why
 * the default __typename is MultiLayerCategory rather than the class name.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * isSystemCategory and isParent are nullable Booleans, so a caller testing them must handle null
 * separately from false.
 */
data class MultiLayerCategoryItem(
    val __typename: String = "MultiLayerCategory",
    val id: Int?,
    val name: String?,
    val sort: Int?,
    val displayType: String?,
    val picUrl: String?,
    val isSystemCategory: Boolean?,
    val isParent: Boolean?
) : GraphqlFragment {
    /**
     * id and sort go through writeInt and the two flags through writeBoolean, matching the forInt
     * and forBoolean entries at indexes 1, 3, 6 and 7.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MultiLayerCategoryItem.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@MultiLayerCategoryItem.id)
        writer.writeString(RESPONSE_FIELDS[2], this@MultiLayerCategoryItem.name)
        writer.writeInt(RESPONSE_FIELDS[3], this@MultiLayerCategoryItem.sort)
        writer.writeString(RESPONSE_FIELDS[4], this@MultiLayerCategoryItem.displayType)
        writer.writeString(RESPONSE_FIELDS[5], this@MultiLayerCategoryItem.picUrl)
        writer.writeBoolean(RESPONSE_FIELDS[6], this@MultiLayerCategoryItem.isSystemCategory)
        writer.writeBoolean(RESPONSE_FIELDS[7], this@MultiLayerCategoryItem.isParent)
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """
            |fragment MultiLayerCategoryItem on MultiLayerCategory {
            |  __typename
            |  id
            |  name
            |  sort
            |  displayType
            |  picUrl
            |  isSystemCategory
            |  isParent
            |}
            """.trimMargin()

        /**
         * Only __typename has the optional flag set to false; the other seven fields may be absent
         * or null in a response.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, true, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forInt("sort", "sort", null, true, null),
            ResponseField.forString("displayType", "displayType", null, true, null),
            ResponseField.forString("picUrl", "picUrl", null, true, null),
            ResponseField.forBoolean("isSystemCategory", "isSystemCategory", null, true, null),
            ResponseField.forBoolean("isParent", "isParent", null, true, null)
        )

        /**
         * A null __typename makes the !! throw a NullPointerException; any other missing field
         * becomes null in the result.
         */
        operator fun invoke(reader: ResponseReader): MultiLayerCategoryItem = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val id = readInt(RESPONSE_FIELDS[1])
            val name = readString(RESPONSE_FIELDS[2])
            val sort = readInt(RESPONSE_FIELDS[3])
            val displayType = readString(RESPONSE_FIELDS[4])
            val picUrl = readString(RESPONSE_FIELDS[5])
            val isSystemCategory = readBoolean(RESPONSE_FIELDS[6])
            val isParent = readBoolean(RESPONSE_FIELDS[7])
            MultiLayerCategoryItem(
                __typename = __typename,
                id = id,
                name = name,
                sort = sort,
                displayType = displayType,
                picUrl = picUrl,
                isSystemCategory = isSystemCategory,
                isParent = isParent
            )
        }

        /**
         * Gives a ResponseFieldMapper that passes each reader straight to invoke.
         */
        fun Mapper(): ResponseFieldMapper<MultiLayerCategoryItem> = ResponseFieldMapper.invoke { MultiLayerCategoryItem(it) }
    }
}
