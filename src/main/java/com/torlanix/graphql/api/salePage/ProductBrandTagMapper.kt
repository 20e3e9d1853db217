/*
 * Maps a response reader to a ProductBrandTag for the Apollo field-mapper interface, and that
 * type's constructor reads the fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductBrandTagMapper : ResponseFieldMapper<Android_salePage_extraQuery.ProductBrandTag> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.ProductBrandTag {
    return Android_salePage_extraQuery.ProductBrandTag(reader)
  }
}
