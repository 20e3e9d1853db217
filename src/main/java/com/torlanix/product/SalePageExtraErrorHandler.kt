/*
 * Converts the GraphQL errors of a sale page extra query into an exception through the repo and
 * throws it, ignoring the data argument.
 */
package com.torlanix.product

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import com.apollographql.apollo.api.Error

internal class SalePageExtraErrorHandler(private val repo: SalePageRepo) : Function2<List<Error>, Android_salePage_extraQuery.Data, Unit> {
    override fun invoke(errors: List<Error>, p2: Android_salePage_extraQuery.Data) {
        val ex = repo.toSalePageException(repo, errors)
        ex.toString()
        throw ex
    }
}
