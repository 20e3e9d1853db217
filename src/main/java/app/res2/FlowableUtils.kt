package app.res2

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util2.RxSchedulerTransformer

object FlowableUtils {

	/**
	 * The message argument is never used; only the scheduler transformer is applied.
	 */
	@JvmStatic
	fun <T> Flowable<T>.composeWithTransformer(errorMessage: String) = compose(
		RxSchedulerTransformer()
	)

	/**
	 * The same for Kotlin callers that pass the Flowable as an argument; the item type is kept.
	 */
	@Suppress("UNCHECKED_CAST")
	@JvmName("composeFlowable")
	fun <T> composeWithTransformer(flowable: Flowable<T>, errorMessage: String): Flowable<T> =
		flowable.composeWithTransformer(errorMessage) as Flowable<T>

	/**
	 * Runs the request on the io scheduler and delivers on the main thread.
	 */
	@JvmStatic
	fun <T> schedulersHandling(): FlowableTransformer<T, T> = FlowableTransformer {
		it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
	}
}
