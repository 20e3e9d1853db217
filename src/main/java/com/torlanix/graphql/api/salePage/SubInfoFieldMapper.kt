package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Field Mapper generated to read out a type.
 */
class SubInfoFieldMapper : ResponseFieldMapper<Android_salePage_extraQuery.SubInfo?> {
  /**
   * Delegates to the companion invoke of SubInfo so both read paths agree.
   */
  override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.SubInfo =
      Android_salePage_extraQuery.SubInfo.invoke(responseReader)
}
