package rxutil

import coupon.ticket.store.ErrorHandler
import io.reactivex.Flowable

object RxExtensions {
    /**
     * Reports a failure of [flowable] through ErrorHandler before it reaches the subscriber.
     */
    @JvmStatic
    fun <T> withDefaultErrorHandling(flowable: Flowable<T>): Flowable<T> =
        flowable.doOnError { ErrorHandler.handleError(it) }
}
