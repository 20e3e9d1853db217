/*
 * Factory object that returns a new SearchFilterCategoryFragment each time it is invoked.
 */
package search.filter

import androidx.fragment.app.Fragment
import com.torlanix.search.result.filter.SearchFilterCategoryFragment

object SearchFilterCategoryFragmentFactory : () -> Fragment {
    override fun invoke() = SearchFilterCategoryFragment()
}
