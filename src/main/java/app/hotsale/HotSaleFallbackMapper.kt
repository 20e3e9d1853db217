/*
 * Supplies an RxJava error-recovery function for the hot sale ranking query. Whatever the error,
 * it returns a one-item Flowable holding a response built locally rather than received.
 */
package app.hotsale

import app.config.AppConfig
import com.apollographql.apollo.api.Response
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import io.reactivex.Flowable
import io.reactivex.functions.Function

object HotSaleFallbackMapper : Function<Throwable, Flowable<Response<HotSaleRankingListQuery.Data>>> {

    // On failure, fall back to an empty weekly ranking response
    @Throws(Exception::class)
    override fun apply(error: Throwable): Flowable<Response<HotSaleRankingListQuery.Data>> {
        // The error argument is never read, so every failure yields the same response, whose Data
        // wraps a fresh empty list. AppConfig.getMaxCount() is read at the time of failure.
        return Flowable.just(
            Response.builder<HotSaleRankingListQuery.Data>(
                    HotSaleRankingListQuery(AppConfig.getMaxCount(), 4, "weekly")
                )
                .data(HotSaleRankingListQuery.Data(ArrayList()))
                .build()
        )
    }
}
