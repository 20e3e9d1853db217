package com.torlanix.graphql.api.salePage

import y.ResponseReader

/**
 * Reads one LayoutTemplate object. LayoutTemplateReader calls it for each list item.
 */
object LayoutTemplateItemReader : Function1<ResponseReader, Android_salePage_extraQuery.LayoutTemplate> {
  override fun invoke(reader: ResponseReader) : Android_salePage_extraQuery.LayoutTemplate {
    return Android_salePage_extraQuery.LayoutTemplate(reader)}
}
