/*
 * Converts the GraphQL errors of the main sale page query into an exception through the repo and
 * throws it, ignoring data.
 */
package com.torlanix.product

import com.torlanix.graphql.api.salePage.Android_salePageQuery
import com.apollographql.apollo.api.Error

internal class SalePageInfoErrorHandler(private val repo: SalePageRepo) : Function2<List<Error>, Android_salePageQuery.Data, Unit> {
    override fun invoke(errors: List<Error>, p2: Android_salePageQuery.Data) {
        val ex = repo.toSalePageException(repo, errors)
        ex.toString()
        throw ex
    }
}
