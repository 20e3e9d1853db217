/*
 * Builds a RegularSalePageSetting from a response reader as a plain function, by handing the
 * reader to that type's constructor.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object RegularSalePageSettingReader :
    Function1<ResponseReader, Android_salePage_extraQuery.RegularSalePageSetting> {
  override fun invoke(reader: ResponseReader) : Android_salePage_extraQuery.RegularSalePageSetting {
    return Android_salePage_extraQuery.RegularSalePageSetting(reader)}
}
