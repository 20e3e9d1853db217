/*
 * Wraps the PayTypeAndShippingType Fragments factory in Apollo's ResponseFieldMapper, so callers
 * that expect a mapper can parse that fragments holder from a reader.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PayTypeAndShippingTypeFragmentsMapper : ResponseFieldMapper<Android_searchFiltersQuery.PayTypeAndShippingType.Fragments> {
    override public fun map(responseReader: ResponseReader): Android_searchFiltersQuery.PayTypeAndShippingType.Fragments = Android_searchFiltersQuery.PayTypeAndShippingType.Fragments.invoke(responseReader)
}
