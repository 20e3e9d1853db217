package loginrouting;

import androidx.fragment.app.Fragment;

/**
 * Decides where the login screen goes once the member has signed in.
 */
public interface LoginChecker {
    /** Whether the target is the default destination (the screen the login came from). */
    boolean matchesDefaultTarget(Object target);

    /** Whether the target fragment is handed over as an instance rather than by its class. */
    boolean shouldPassInstance(Fragment fragment);
}
