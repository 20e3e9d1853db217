/*
 * Flowable transformer for compose(): upstream work is subscribed on the io scheduler, and
 * emissions are delivered on the Android main thread.
 */
package app.util2;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulerTransformer<T> implements FlowableTransformer<T, T> {

	@Override
	public Publisher<T> apply(Flowable<T> upstream) {
		return upstream.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
	}

}
