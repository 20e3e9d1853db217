/*
 * Maps a SalePageCategory object to a nullable integer id and a nullable name, plus its required
 * __typename. invoke reads and marshaller writes the three fields by their shared RESPONSE_FIELDS
 * index.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SalePageCategoryList(
    val __typename: String = "SalePageCategory",
    val id: Int?,
    val name: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SalePageCategoryList.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@SalePageCategoryList.id)
        writer.writeString(RESPONSE_FIELDS[2], this@SalePageCategoryList.name)
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """
            |fragment SalePageCategoryList on SalePageCategory {
            |  __typename
            |  id
            |  name
            |}
            """.trimMargin()

        /**
         * Index 0 is the only non-optional entry; id and name may be null. Changing the order here
         * changes which value the reads at indices 1 and 2 receive.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, true, null),
            ResponseField.forString("name", "name", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): SalePageCategoryList = reader.run {
            // The !! throws when __typename is missing, so this fragment cannot be built from an
            // object that lacks it.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val id = readInt(RESPONSE_FIELDS[1])
            val name = readString(RESPONSE_FIELDS[2])
            SalePageCategoryList(
                __typename = __typename,
                id = id,
                name = name
            )
        }

        fun Mapper(): ResponseFieldMapper<SalePageCategoryList> = ResponseFieldMapper.invoke { SalePageCategoryList(it) }
    }
}
