/*
 * Exposes PayTypeAndShippingType's factory as a ResponseFieldMapper, so the whole object and not
 * only its fragments parses through a mapper.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PayTypeAndShippingTypeMapper : ResponseFieldMapper<Android_searchFiltersQuery.PayTypeAndShippingType> {
    override public fun map(responseReader: ResponseReader): Android_searchFiltersQuery.PayTypeAndShippingType = Android_searchFiltersQuery.PayTypeAndShippingType.invoke(responseReader)
}
