package com.tbruyelle.rxpermissions2;

import java.util.ArrayList;
import java.util.List;

import app.permission.ActivityCallback;
import app.permission.PermissionDenial;
import app.permission.PermissionFragmentHolder;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for the request step of RxPermissions (not served by any registry here), named as
 * PermissionRequestTransformer calls it: on each trigger, answers every permission in order,
 * at once when it is already granted, else once the system has answered the request.
 */
public final class a_2 implements Function<Object, ObservableSource<PermissionDenial>> {
    private final ActivityCallback rxPermissions;
    private final String[] permissions;

    public a_2(ActivityCallback rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<PermissionDenial> apply(Object trigger) {
        RxPermissionsFragment fragment =
                (RxPermissionsFragment) ((PermissionFragmentHolder) rxPermissions.fragmentProvider).get();
        List<Observable<PermissionDenial>> results = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (rxPermissions.isGranted(permission)) {
                results.add(Observable.just(new PermissionDenial(permission, true, false)));
                continue;
            }
            PublishSubject<PermissionDenial> subject = fragment.mSubjects.get(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.mSubjects.put(permission, subject);
            }
            results.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment.requestPermissionsFromFragment(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(results));
    }
}
