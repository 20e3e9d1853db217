/*
 * Gives permission checks a headless RxPermissionsFragment that belongs to either a
 * FragmentActivity or a Fragment. Each constructor wraps the matching FragmentManager in a
 * PermissionFragmentHolder, which finds or adds the fragment the first time it is asked for.
 * isGranted reaches that fragment's host activity to check a permission.
 * PermissionRequestTransformer reads the same provider and emits TRIGGER to start a request.
 */
package app.permission;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

public class ActivityCallback {

    /**
     * A shared marker object that PermissionRequestTransformer emits to start a request; only its
     * presence matters, not its contents.
     */
    public static final Object TRIGGER = new Object();

    @VisibleForTesting
    public Provider<RxPermissionsFragment> fragmentProvider;

    public ActivityCallback(@NonNull final FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        this.fragmentProvider = new PermissionFragmentHolder(this, fragmentManager);
    }

    public ActivityCallback(@NonNull final Fragment fragment) {
        // The child fragment manager scopes the headless fragment to this Fragment rather than to
        // its activity.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        this.fragmentProvider = new PermissionFragmentHolder(this, fragmentManager);
    }

    public boolean isGranted(String permission) {
        // Calling get may add the fragment synchronously if it is not there yet; a detached
        // fragment has no activity, which is why the next check is needed.
        Activity activity = ((RxPermissionsFragment) ((PermissionFragmentHolder) fragmentProvider).get()).getActivity();
        if (activity == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result, such as a denial, returns
        // false.
        return activity.checkSelfPermission(permission) == 0;
    }

    public interface Provider<V> {
    }
}
