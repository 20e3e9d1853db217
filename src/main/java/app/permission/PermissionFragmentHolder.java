/*
 * Finds, or creates once, the RxPermissionsFragment for one FragmentManager and caches it. get
 * first returns the cached fragment, then looks it up by tag "d", and only then adds a new one.
 * The owner is kept but never read here.
 */
package app.permission;

import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

public class PermissionFragmentHolder implements ActivityCallback.Provider<RxPermissionsFragment> {

    public final ActivityCallback owner;
    public final FragmentManager manager;
    /**
     * Stays null until the first get; after that it is only read, under the lock on this holder.
     */
    public RxPermissionsFragment fragment;

    public PermissionFragmentHolder(ActivityCallback owner, FragmentManager manager) {
        this.owner = owner;
        this.manager = manager;
    }

    public Object get() {
        // The lock keeps two first calls from both missing the cache and adding two fragments
        // under the same tag.
        synchronized (this) {
            if (fragment == null) {
                // Reuse the headless permission fragment if it is already attached under tag "d"
                RxPermissionsFragment found = (RxPermissionsFragment) manager.findFragmentByTag("d");
                if (found == null) {
                    found = new RxPermissionsFragment();
                    // commitNow attaches the fragment before returning, so the instance cached
                    // below is already in the manager.
                    manager.beginTransaction().add(found, "d").commitNow();
                }
                fragment = found;
            }
            return fragment;
        }
    }
}
