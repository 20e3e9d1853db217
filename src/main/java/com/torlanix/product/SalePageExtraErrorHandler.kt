package com.torlanix.product

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import w.e_2

/**
 * Turns errors from the extra query into a sale page exception and always throws; the data
 * argument is ignored.
 */
internal class SalePageExtraErrorHandler(private val repo: SalePageRepo) : Function2<List<e_2>, Android_salePage_extraQuery.Data, Unit> {
    override fun invoke(errors: List<e_2>, p2: Android_salePage_extraQuery.Data) {
        val ex = repo.toSalePageException(repo, errors)
        ex.toString()
        throw ex
    }
}
