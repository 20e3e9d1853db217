/*
 * Casts each Fragment to Selectable, so it must run after a filter such as
 * IsCustomFragmentPredicate; any other fragment throws ClassCastException.
 */
package app.res2;

import androidx.fragment.app.Fragment;

import app.download.Selectable;
import com.torlanix.MainActivity;

import java.util.function.Function;

public final class FragmentToCustomCastFunction implements Function<Fragment, Selectable> {
    public static final FragmentToCustomCastFunction INSTANCE = new FragmentToCustomCastFunction();

    @Override
    public final Selectable apply(Fragment fragment) {
        int i = MainActivity.DEFAULT_INDEX;
        return (Selectable) fragment;
    }
}
