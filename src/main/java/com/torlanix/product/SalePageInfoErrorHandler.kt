package com.torlanix.product

import com.torlanix.graphql.api.salePage.Android_salePageQuery
import w.e_2

/**
 * Turns errors from the base sale page query into a sale page exception and always throws; the
 * data argument is ignored.
 */
internal class SalePageInfoErrorHandler(private val repo: SalePageRepo) : Function2<List<e_2>, Android_salePageQuery.Data, Unit> {
    override fun invoke(errors: List<e_2>, p2: Android_salePageQuery.Data) {
        val ex = repo.toSalePageException(repo, errors)
        ex.toString()
        throw ex
    }
}
