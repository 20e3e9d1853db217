/*
 * Passes only fragments that implement Selectable, and fails null, which makes a later cast by
 * FragmentToCustomCastFunction succeed.
 */
package app.res2;

import androidx.fragment.app.Fragment;

import app.download.Selectable;
import com.torlanix.MainActivity;

import java.util.function.Predicate;

public final class IsCustomFragmentPredicate implements Predicate<Fragment> {
    public static final IsCustomFragmentPredicate INSTANCE = new IsCustomFragmentPredicate();

    @Override
    public final boolean test(Fragment fragment) {
        int i = MainActivity.DEFAULT_INDEX;
        return fragment instanceof Selectable;
    }
}
