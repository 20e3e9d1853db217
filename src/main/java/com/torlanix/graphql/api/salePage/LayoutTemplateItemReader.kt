/*
 * Builds one LayoutTemplate from an object reader; LayoutTemplateReader uses it to decode each
 * item of a layout template list.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object LayoutTemplateItemReader : Function1<ResponseReader, Android_salePage_extraQuery.LayoutTemplate> {
  override fun invoke(reader: ResponseReader) : Android_salePage_extraQuery.LayoutTemplate {
    return Android_salePage_extraQuery.LayoutTemplate(reader)}
}
