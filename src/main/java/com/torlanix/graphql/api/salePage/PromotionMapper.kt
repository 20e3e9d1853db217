/*
 * Maps a response reader to a Promotion for the Apollo field-mapper interface; the Promotion
 * constructor reads the fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionMapper : ResponseFieldMapper<Android_salePage_extraQuery.Promotion> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.Promotion {
    return Android_salePage_extraQuery.Promotion(reader)
  }
}
