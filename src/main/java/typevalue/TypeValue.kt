package typevalue

import com.apollographql.apollo.api.CustomTypeValue

/**
 * A GraphQL custom scalar value as Apollo hands it to an adapter.
 */
typealias TypeValue = CustomTypeValue<*>
