/*
 * Maps a response reader to a SalePage for the Apollo field-mapper interface; the SalePage
 * constructor reads the fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SalePageMapper : ResponseFieldMapper<Android_salePage_extraQuery.SalePage> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.SalePage {
    return Android_salePage_extraQuery.SalePage(reader)
  }
}
