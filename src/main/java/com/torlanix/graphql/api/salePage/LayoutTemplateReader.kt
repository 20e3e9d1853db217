/*
 * Reads a list element as a nested object and decodes it with LayoutTemplateItemReader, so each
 * list item becomes one LayoutTemplate.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object LayoutTemplateReader : Function1<ResponseReader.ListItemReader,
    Android_salePage_extraQuery.LayoutTemplate> {
  override fun invoke(reader: ResponseReader.ListItemReader)
      : Android_salePage_extraQuery.LayoutTemplate {
    return reader.`readObject`(LayoutTemplateItemReader)}
}
