/*
 * Builds the request stream for a fixed list of permission names from a stream of trigger
 * emissions. apply checks the names, then decides whether to add an immediate extra TRIGGER. It
 * adds one only when the fragment already holds a subject for every name. Every resulting emission
 * is flatMapped through the library function built from the callback and the names, which produces
 * PermissionDenial values.
 */
package app.permission;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class PermissionRequestTransformer implements ObservableTransformer<Object, PermissionDenial> {

    public final ActivityCallback rxPermissions;
    public final String[] permissionNames;

    public PermissionRequestTransformer(ActivityCallback rxPermissions, String[] permissionNames) {
        this.rxPermissions = rxPermissions;
        this.permissionNames = permissionNames;
    }

    @Override
    public ObservableSource<PermissionDenial> apply(Observable<Object> trigger) {
        ActivityCallback rxPermissions = this.rxPermissions;
        String[] permissionNames = this.permissionNames;
        // This check runs when apply is called during compose, not at subscription, so an empty
        // array fails straight away.
        if (permissionNames == null || permissionNames.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }

        // Emits only when every permission already has a pending request
        Observable pending = Observable.just(ActivityCallback.TRIGGER);
        for (final String permission : permissionNames) {
            // The first get in the loop may add the headless fragment; later iterations reuse the
            // cached one.
            RxPermissionsFragment fragment = (RxPermissionsFragment) ((PermissionFragmentHolder) rxPermissions.fragmentProvider).get();
            if (!fragment.mSubjects.containsKey(permission)) {
                pending = Observable.empty();
                break;
            }
        }
        // A null trigger gives a single TRIGGER and ignores pending; otherwise both streams are
        // merged, so an extra start appears only when pending is non-empty.
        return (trigger == null ? Observable.just(ActivityCallback.TRIGGER) : Observable.merge(trigger, pending))
                .flatMap(new com.tbruyelle.rxpermissions2.a_2(rxPermissions, permissionNames));
    }
}
