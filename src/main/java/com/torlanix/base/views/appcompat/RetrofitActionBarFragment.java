package com.torlanix.base.views.appcompat;

import coupon.ticket.store.DisposableHolder;

import io.reactivex.disposables.Disposable;

/**
 * An ActionBarFragment that holds its requests' subscriptions and disposes them when its view is
 * destroyed.
 */
public class RetrofitActionBarFragment extends ActionBarFragment {

    public DisposableHolder compositeDisposable = new DisposableHolder();

    public void addDisposable(Disposable d) {
        compositeDisposable.disposables.add(d);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear keeps the holder usable for the requests of a re-created view.
        compositeDisposable.disposables.clear();
    }
}
