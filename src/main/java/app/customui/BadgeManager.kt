/*
 * Connects badge views to their data. The constructor gets a CustomUIBadgeViewModel through
 * BadgeViewModelFactory. observeSource subscribes a badge to the cart-count or coupon LiveData,
 * and updateBadge maps a raw count to the value the badge shows under its BadgeMode. The context
 * must be both a ViewModelStoreOwner and a LifecycleOwner, as an activity is.
 */
package app.customui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.helpers.ShoppingCartCountHelper
import androidx.lifecycle.ViewModelStoreOwner
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.util3.Badge
import app.util3.BadgeView
import com.torlanix.data.model.customui.type.BadgeMode
import com.torlanix.data.model.customui.type.BadgeNotifySource

class BadgeManager(val context: Context) {
    private val viewModel: CustomUIBadgeViewModel

    init {
        // This fails at construction rather than later. ViewModelProvider returns the same
        // instance for the same owner and class, so all managers on one screen share one view
        // model.
        val viewModelStoreOwner = context as? ViewModelStoreOwner ?: throw ClassCastException("${this::class.java.name}: view context type is not ViewModelStoreOwner")
        val promotionSharePreferenceHelper = PromotionSharePreferenceHelper(context)
        val factory = BadgeViewModelFactory(promotionSharePreferenceHelper)
        viewModel = ViewModelProvider(viewModelStoreOwner, factory).get(CustomUIBadgeViewModel::class.java)
    }

    /**
     * Keeps [badge] updated from [source] while the view's screen lives: the cart count for
     * ShoppingCart, the new-coupon flag for Coupon; the other sources send nothing here.
     */
    fun observeSource(badge: Badge, source: BadgeNotifySource, mode: BadgeMode) {
        // This cast is unchecked, so a context that is not a LifecycleOwner throws
        // ClassCastException here.
        val owner = context as LifecycleOwner
        when (source) {
            BadgeNotifySource.ShoppingCart ->
                ShoppingCartCountHelper.cartItemCount.observe(owner) { updateBadge(badge, mode, it) }
            BadgeNotifySource.Coupon ->
                viewModel.badgeVisible.observe(owner) { updateBadge(badge, mode, if (it) 1 else 0) }
            else -> Unit
        }
    }

    /**
     * With mode Dot, a count of 3 sends -1 and a count of 0 sends 0; Disable sends 0 for any
     * count.
     */
    fun updateBadge(badge: Badge, mode: BadgeMode, count: Int) {
        val badgeCount = when (mode) {
            BadgeMode.Count -> count
            // -1 asks the badge for a dot instead of a number
            BadgeMode.Dot -> if (count > 0) -1 else 0
            BadgeMode.Disable -> 0
        }

        (badge as BadgeView).setCount(badgeCount)
    }
}
