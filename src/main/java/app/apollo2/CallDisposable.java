package app.apollo2;

import io.reactivex.disposables.Disposable;

import com.apollographql.apollo.internal.util.Cancelable;

/**
 * IDisposable for the APOLLO call.
 */
public class CallDisposable implements Disposable {

    /**
     * Disposal is mapped onto the call's own cancel state.
     */
    public final Cancelable call;

    /**
     * Create an apollo call disposable.
     *
     * @param call the apollo call
     */
    public CallDisposable(Cancelable call) {
        this.call = call;
    }

    @Override
    public void dispose() {
        this.call.cancel();
    }

    @Override
    public boolean isDisposed() {
        // Reports disposed exactly when the call has been canceled.
        return this.call.isCanceled();
    }
}
