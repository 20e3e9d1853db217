package rxflow

import app.dordaren.DordarenResponse
import brivanor.loyaltypoint.ResponseMapper
import io.reactivex.Flowable

/**
 * The data of each response of this stream; a response with errors or without data fails the
 * stream (see [ResponseMapper]).
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Flowable<DordarenResponse<T>>.mapOn(): Flowable<T> =
    map(ResponseMapper(null)) as Flowable<T>
