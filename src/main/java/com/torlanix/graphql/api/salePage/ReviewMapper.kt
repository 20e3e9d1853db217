/*
 * Maps a response reader to a Review for the Apollo field-mapper interface; the Review constructor
 * reads the fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReviewMapper : ResponseFieldMapper<Android_salePage_extraQuery.Review> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.Review {
    return Android_salePage_extraQuery.Review(reader)
  }
}
