package app.res2

import io.reactivex.Flowable
import app.util2.RxSchedulerTransformer

object FlowableUtils {

	/**
	 * The message argument is never used; only the scheduler transformer is applied.
	 */
	@JvmStatic
	fun <T> Flowable<T>.composeWithTransformer(errorMessage: String) = compose(
		RxSchedulerTransformer()
	)
}
