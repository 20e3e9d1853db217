package app.rx;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Puts a request stream on the app's schedulers: the work runs on the io scheduler, the results
 * arrive on the main thread.
 */
public final class FlowableWrapper {

    private FlowableWrapper() {
    }

    public static <T> Flowable<T> wrap(Flowable<T> flowable) {
        return flowable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public static <T> Flowable<T> applySchedulers(Flowable<T> flowable) {
        return wrap(flowable);
    }
}
