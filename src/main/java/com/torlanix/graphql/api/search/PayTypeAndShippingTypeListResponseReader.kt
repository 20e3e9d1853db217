/*
 * Builds the PayTypeAndShippingTypeListResponse fragment from a reader by passing the reader
 * unchanged to that fragment's own factory invoke.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.fragment.PayTypeAndShippingTypeListResponse
import com.apollographql.apollo.api.internal.ResponseReader

internal object PayTypeAndShippingTypeListResponseReader : Function1<ResponseReader, PayTypeAndShippingTypeListResponse> {
    override fun invoke(reader: ResponseReader): PayTypeAndShippingTypeListResponse = PayTypeAndShippingTypeListResponse.invoke(reader)
}
