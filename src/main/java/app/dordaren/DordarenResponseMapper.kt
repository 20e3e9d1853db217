/*
 * Maps an Apollo response to a DordarenResponse as an RxJava function. It keeps the data as is and
 * turns a null error list into an empty one.
 */
package app.dordaren

import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function

object DordarenResponseMapper : Function<Response<Any>, DordarenResponse<Any>> {

    @Throws(Exception::class)
    override fun apply(response: Response<Any>): DordarenResponse<Any> {
        return DordarenResponse(response.data, response.errors ?: emptyList())
    }
}
