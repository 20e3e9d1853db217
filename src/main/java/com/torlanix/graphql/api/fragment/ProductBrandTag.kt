/*
 * Reads and writes a ProductBrandTag object: a required __typename plus three nullable strings,
 * name, tagKey and logoImageUrl. The companion's invoke builds an instance from a ResponseReader,
 * Mapper wraps invoke for callers that take a ResponseFieldMapper, and marshaller writes the
 * values back. Reader and writer both address fields by RESPONSE_FIELDS index, so a new field must
 * go into the array, the reader and the writer at the same position.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ProductBrandTag(
    val __typename: String = "ProductBrandTag",
    val name: String?,
    val tagKey: String?,
    val logoImageUrl: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ProductBrandTag.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ProductBrandTag.name)
        writer.writeString(RESPONSE_FIELDS[2], this@ProductBrandTag.tagKey)
        writer.writeString(RESPONSE_FIELDS[3], this@ProductBrandTag.logoImageUrl)
    }

    companion object {
        /**
         * trimMargin drops the blank first and last lines and strips each line up to and including
         * its leading bar. The text therefore starts with the fragment keyword, and the field
         * lines keep their two-space indent.
         */
        val FRAGMENT_DEFINITION: String = """
            |fragment ProductBrandTag on ProductBrandTag {
            |  __typename
            |  name
            |  tagKey
            |  logoImageUrl
            |}
            """.trimMargin()

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forString("tagKey", "tagKey", null, true, null),
            ResponseField.forString("logoImageUrl", "logoImageUrl", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): ProductBrandTag = reader.run {
            // Only __typename is forced with !!. The other three reads may return null, which
            // matches their optional flag in RESPONSE_FIELDS.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val name = readString(RESPONSE_FIELDS[1])
            val tagKey = readString(RESPONSE_FIELDS[2])
            val logoImageUrl = readString(RESPONSE_FIELDS[3])
            ProductBrandTag(
                __typename = __typename,
                name = name,
                tagKey = tagKey,
                logoImageUrl = logoImageUrl
            )
        }

        fun Mapper(): ResponseFieldMapper<ProductBrandTag> = ResponseFieldMapper.invoke { ProductBrandTag(it) }
    }
}
