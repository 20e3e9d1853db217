package com.torlanix.graphql.api.salePage

import y.FieldMapper
import y.ResponseReader

/**
 * Builds MoreInfo from the reader, which is positioned on its object.
 */
class MoreInfoMapper : FieldMapper<Android_salePage_extraQuery.MoreInfo> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.MoreInfo? {
    return Android_salePage_extraQuery.MoreInfo(reader)
  }
}
