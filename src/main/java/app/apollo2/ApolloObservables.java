/*
 * Wraps an Apollo GraphQL call as an RxJava Observable that emits each response, errors on failure
 * and completes when the call reports the COMPLETED status event. Each subscription enqueues its
 * own clone, so one Observable can be subscribed to repeatedly, and disposing a subscription
 * cancels that clone through CallDisposable.
 */
package app.apollo2;

import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.exceptions.Exceptions;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;

/**
 * Wrapper static methods to convert APOLLO calls to RxJava calls.
 */
public class ApolloObservables {

    /**
     * Convert call to an Observable.
     *
     * @param call the apollo call
     * @return the observable
     */
    @CheckReturnValue
    public static <T> Observable<Response<T>> toObservable(final ApolloCall<T> call) {

        return Observable.create(new ObservableOnSubscribe<Response<T>>() {
            @Override
            public void subscribe(final ObservableEmitter<Response<T>> emitter) throws Exception {

                // Cloning gives each subscriber a fresh call, so the call passed in is never
                // enqueued itself and stays reusable for later subscriptions.
                final ApolloCall<T> clonedCall = call.clone();
                // The disposable is set before enqueueing, so a dispose that arrives while the
                // request runs cancels the clone.
                emitter.setDisposable(new CallDisposable(clonedCall));

                clonedCall.enqueue(new ApolloCall.Callback<T>() {

                    @Override
                    public void onResponse(Response<T> response) {

                        // After disposal the emitter must not receive events, so late responses
                        // from a cancelled call are dropped here and in the other callbacks.
                        if (!emitter.isDisposed()) {
                            emitter.onNext(response);
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {

                        // Fatal throwables such as VirtualMachineError are rethrown at once
                        // instead of being delivered through onError.
                        Exceptions.throwIfFatal(e);

                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onStatusEvent(ApolloCall.StatusEvent event) {
                        // Only COMPLETED ends the stream; every other status event is ignored.
                        if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
                            emitter.onComplete();
                        }
                    }
                });
            }
        });
    }
}
