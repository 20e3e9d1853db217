package com.torlanix.base.views.appcompat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;

import coupon.ticket.store.DisposableHolder;

import app.ui.ActionBarHelper;

import io.reactivex.disposables.Disposable;

/**
 * A ListFragment shown in an activity's content frame: titles the host's support action bar and
 * holds its requests' subscriptions, disposing them when its view is destroyed.
 */
public class RetrofitActionBarListFragment extends ListFragment {

    public ActionBarHelper actionBarHelper = new ActionBarHelper();

    /**
     * The host activity holding the action bar, or null when not attached to an AppCompatActivity.
     */
    @Nullable
    public AppCompatActivity actionBar;

    public DisposableHolder disposableHolder = new DisposableHolder();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        actionBar = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
    }

    @Nullable
    public AppCompatActivity getActionBarActivity() {
        return actionBar;
    }

    public void addDisposable(Disposable d) {
        disposableHolder.disposables.add(d);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear keeps the holder usable for the requests of a re-created view.
        disposableHolder.disposables.clear();
    }
}
