package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import app.permission.PermissionDenial;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissionsFragment (RxPermissions, not served by any
 * registry here): the headless fragment that asks the system for permissions and hands each answer
 * to the subject waiting for that permission.
 */
public class RxPermissionsFragment extends Fragment {
    static final int PERMISSIONS_REQUEST_CODE = 42;

    /** The pending requests, by permission name. */
    public final Map<String, PublishSubject<PermissionDenial>> mSubjects = new HashMap<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    void requestPermissionsFromFragment(String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    /**
     * Each answered permission completes its subject with one result, and leaves the pending
     * requests.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<PermissionDenial> subject = mSubjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = grantResults[i] == 0;
            boolean showRationale = shouldShowRequestPermissionRationale(permissions[i]);
            subject.onNext(new PermissionDenial(permissions[i], granted, showRationale));
            subject.onComplete();
        }
    }
}
