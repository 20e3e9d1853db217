package cms

import app.graphql.unwrap
import com.apollographql.apollo.api.Response
import io.reactivex.Flowable

/**
 * Rx helpers for the CMS queries.
 */
object CmsFlowables {
    /**
     * The data of each response; a response with errors or without data fails the flow (see
     * [app.graphql.unwrap]).
     */
    @JvmStatic
    fun <T> unwrap(responses: Flowable<Response<T>>): Flowable<T> = responses.map { it.unwrap() }
}
