/*
 * Maps a response reader to a MajorShopCategory for the Apollo field-mapper interface, leaving the
 * field decoding to that type's constructor.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MajorShopCategoryMapper : ResponseFieldMapper<Android_salePage_extraQuery.MajorShopCategory> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.MajorShopCategory {
    return Android_salePage_extraQuery.MajorShopCategory(reader)
  }
}
