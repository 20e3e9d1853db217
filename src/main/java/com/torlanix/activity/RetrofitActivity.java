/*
 * Activity base that collects the Rx Disposables passed to addDisposable in a DisposableHolder and
 * clears that collection in each onStop, after the superclass has stopped.
 */
package com.torlanix.activity;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;

import coupon.ticket.store.DisposableHolder;

import io.reactivex.disposables.Disposable;

public class RetrofitActivity extends NyBaseDrawerActivity {

    public DisposableHolder disposables = new DisposableHolder();

    public void addDisposable(Disposable d) {
        disposables.disposables.add(d);
    }

    public Toolbar findToolbar(@IdRes int id) {
        return (Toolbar) findViewById(id);
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.disposables.clear();
    }
}
