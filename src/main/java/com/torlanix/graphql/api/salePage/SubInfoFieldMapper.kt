package com.torlanix.graphql.api.salePage

import y.m_2
import y.p_2

/**
 * A Field Mapper generated to read out a type.
 */
class SubInfoFieldMapper : m_2<Android_salePage_extraQuery.SubInfo?> {
  /**
   * Delegates to the companion invoke of SubInfo so both read paths agree.
   */
  override fun map(responseReader: p_2): Android_salePage_extraQuery.SubInfo? =
      Android_salePage_extraQuery.SubInfo.invoke(responseReader)
}
