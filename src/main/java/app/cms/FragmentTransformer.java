/*
 * Contract for returning a fragment to use in place of the given one.
 */
package app.cms;

import androidx.fragment.app.Fragment;

public interface FragmentTransformer {
    Fragment wrapFragment(Fragment fragment);
}
