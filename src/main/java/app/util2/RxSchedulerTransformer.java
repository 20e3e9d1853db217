package app.util2;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulerTransformer implements FlowableTransformer<Object, Object> {

	@Override
	public Publisher<Object> apply(Flowable<Object> upstream) {
		// Subscription work runs on the io scheduler and results arrive on the main thread,
		// whatever order the calls are in.
		return upstream.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
	}

}
