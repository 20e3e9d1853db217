/*
 * Receives observed values for the promotion detail screen and routes each to the fragment, based
 * on the type fixed at construction. Type 0 expects a PromoteTabType and sets the action bar
 * title, and any other type expects a Boolean for the basket login view.
 */
package promote.detail

import androidx.lifecycle.Observer
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import app.resources.StringIds as StringResources
import promote.tab.PromoteTabType

class PromoteStateObserver(
    private val fragment: PromoteDetailFragment,
    private val type: Int
) : Observer<Any> {

    override fun onChanged(o: Any) {
        when (type) {
            // Type 0 updates the title for the tab type, any other type toggles the basket login view
            0 -> {
                // Unchecked cast: a value of any other class throws ClassCastException here.
                val state = o as PromoteTabType
                // Only RewardPoint gets its own title; every other tab type uses the promote
                // title.
                if (state == PromoteTabType.RewardPoint) {
                    fragment.setActionBarTitle(StringResources.strings_promote_reward_points_activity_title)
                } else {
                    fragment.setActionBarTitle(StringResources.strings_promote_promote_activity_title)
                }
            }
            else -> {
                val visibility = o as Boolean
                fragment.getPresenterView().setBasketLoginVisibility(visibility)
            }
        }
    }
}
