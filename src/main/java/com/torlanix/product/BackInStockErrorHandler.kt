package com.torlanix.product

import com.torlanix.graphql.api.backinstock.Android_getBackInStockQuery
import w.e_2

/**
 * Turns GraphQL errors from the back-in-stock query into a sale page exception and throws it; the
 * returned data is never used.
 */
internal class BackInStockErrorHandler(private val repo: SalePageRepo) : Function2<List<e_2>, Android_getBackInStockQuery.Data, Unit> {
    override fun invoke(errors: List<e_2>, p2: Android_getBackInStockQuery.Data) {
        val ex = repo.toSalePageException(repo, errors)
        ex.toString()
        throw ex
    }
}
