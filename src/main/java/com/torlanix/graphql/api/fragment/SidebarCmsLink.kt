/*
 * Converts a CmsLink response object, with its text and link URL, between a ResponseReader and a
 * data class. invoke reads by the positions in RESPONSE_FIELDS and marshaller writes the same
 * positions back. Mapper exposes invoke as a ResponseFieldMapper.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SidebarCmsLink(
    val __typename: String = "CmsLink",
    val text: String?,
    val linkUrl: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SidebarCmsLink.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SidebarCmsLink.text)
        writer.writeString(RESPONSE_FIELDS[2], this@SidebarCmsLink.linkUrl)
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """
            |fragment SidebarCmsLink on CmsLink {
            |  __typename
            |  text
            |  linkUrl
            |}
            """.trimMargin()

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("text", "text", null, true, null),
            ResponseField.forString("linkUrl", "linkUrl", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): SidebarCmsLink = reader.run {
            // Throws if the response has no __typename. text and linkUrl may each come back null;
            // for example, a link with text but no URL keeps linkUrl null.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val text = readString(RESPONSE_FIELDS[1])
            val linkUrl = readString(RESPONSE_FIELDS[2])
            SidebarCmsLink(
                __typename = __typename,
                text = text,
                linkUrl = linkUrl
            )
        }

        fun Mapper(): ResponseFieldMapper<SidebarCmsLink> = ResponseFieldMapper.invoke { SidebarCmsLink(it) }
    }
}
