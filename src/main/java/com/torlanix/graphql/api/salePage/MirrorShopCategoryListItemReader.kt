package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element by handing the element reader to MirrorShopCategoryListReader through readObject.
 */
internal object MirrorShopCategoryListItemReader : Function1<ResponseReader.ListItemReader,
    Android_salePage_extraQuery.MirrorShopCategoryList> {
  override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.MirrorShopCategoryList = reader
          .readObject<Android_salePage_extraQuery.MirrorShopCategoryList>(MirrorShopCategoryListReader)
}
