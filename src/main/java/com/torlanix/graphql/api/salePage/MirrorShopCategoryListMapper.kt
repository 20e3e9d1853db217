/*
 * Maps a response reader to a MirrorShopCategoryList through the Apollo field-mapper interface,
 * with the decoding done by that type's constructor.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MirrorShopCategoryListMapper :
    ResponseFieldMapper<Android_salePage_extraQuery.MirrorShopCategoryList> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.MirrorShopCategoryList {
    return Android_salePage_extraQuery.MirrorShopCategoryList(reader)
  }
}
