package loginrouting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Opens the screen the login screen was asked to go to once the member has signed in.
 */
public interface LoginNavigator {
    void navigateToDefault(FragmentActivity activity);

    void navigateWithFragment(FragmentActivity activity, Fragment fragment, Bundle args);

    void navigateWithFragmentClass(FragmentActivity activity, Class<? extends Fragment> fragmentClass, Bundle args);
}
