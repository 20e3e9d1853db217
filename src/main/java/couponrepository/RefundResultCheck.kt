package couponrepository

import api.ApiReturnCode
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import com.torlanix.data.model.apiresponse.ReturnCode
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Turns the answer of a point-exchange refund into completion (API0001) or an error carrying the
 * server message.
 */
object RefundResultCheck : Function<ReturnCode, CompletableSource> {
    override fun apply(response: ReturnCode): CompletableSource =
        if (ApiReturnCode.API0001.toString() == response.ReturnCode) {
            Completable.complete()
        } else {
            Completable.error(ApiErrorException(response.Message))
        }
}
