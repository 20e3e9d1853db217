package queryflow

import app.dordaren.DordarenResponse
import app.dordaren.DordarenResponseMapper
import com.apollographql.apollo.api.Response
import io.reactivex.Flowable

/**
 * Each Apollo response of this stream as a [DordarenResponse]: its data and its errors, an empty
 * list when it has none.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flowable<Response<T>>.mapToPythiaResponse(): Flowable<DordarenResponse<T>> =
    (this as Flowable<Response<Any>>).map(DordarenResponseMapper) as Flowable<DordarenResponse<T>>
