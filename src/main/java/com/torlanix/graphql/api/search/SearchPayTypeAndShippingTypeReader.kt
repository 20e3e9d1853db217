/*
 * Builds the query's PayTypeAndShippingType from a reader by passing the reader unchanged to that
 * type's own factory invoke.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchPayTypeAndShippingTypeReader : Function1<ResponseReader, Android_searchFiltersQuery.PayTypeAndShippingType> {
    override fun invoke(reader: ResponseReader): Android_searchFiltersQuery.PayTypeAndShippingType = Android_searchFiltersQuery.PayTypeAndShippingType.invoke(reader)
}
