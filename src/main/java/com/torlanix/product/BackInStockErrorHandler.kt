/*
 * Converts the GraphQL errors of a back-in-stock query into an exception through the repo and
 * throws it, ignoring the data argument.
 */
package com.torlanix.product

import com.torlanix.graphql.api.backinstock.Android_getBackInStockQuery
import com.apollographql.apollo.api.Error

internal class BackInStockErrorHandler(private val repo: SalePageRepo) : Function2<List<Error>, Android_getBackInStockQuery.Data, Unit> {
    override fun invoke(errors: List<Error>, p2: Android_getBackInStockQuery.Data) {
        val ex = repo.toSalePageException(repo, errors)
        ex.toString()
        throw ex
    }
}
