/*
 * Maps a response reader to a RegularSalePageSetting for the Apollo field-mapper interface,
 * leaving the field decoding to that type's constructor.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RegularSalePageSettingMapper :
    ResponseFieldMapper<Android_salePage_extraQuery.RegularSalePageSetting> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.RegularSalePageSetting {
    return Android_salePage_extraQuery.RegularSalePageSetting(reader)
  }
}
