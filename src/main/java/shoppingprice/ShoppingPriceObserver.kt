/*
 * Observer that handles every LiveData stream of the hint view, picking its behaviour from an
 * integer type fixed at construction and casting each value to what that stream carries. Type 0
 * fades the hint in or hides it. Type 1 formats the price into the title, and type 2 switches
 * between the cart group and the quick checkout content. Type 3 logs the click and navigates to
 * the shopping cart, and any other type opens quick checkout on the owner view.
 */
package shoppingprice

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import app.route.toShoppingCartRoute
import callero.Router
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import pricing.PriceFormatHelper
import java.math.BigDecimal

class ShoppingPriceObserver(
    private val owner: ShoppingPriceHintView,
    private val type: Int
): Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type) {
            // Hint visibility
            0 -> {
                // A null or non-Boolean value makes this cast throw.
                val visible = it as Boolean
                if (visible) {
                    // Fades the root's alpha from 0 to 1 over 200 ms at a linear rate; the owner
                    // is set to VISIBLE only in onAnimationEnd.
                    val animator = ObjectAnimator.ofFloat(owner.binding.root, View.ALPHA, 0f, 1f)
                    animator.duration = 200
                    animator.interpolator = LinearInterpolator()
                    animator.addListener(object: Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }
                        override fun onAnimationEnd(animation: Animator) {
                            owner.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }
                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    animator.start()
                    // Runs right after the animation starts, before the fade has finished.
                    owner.onShownCallback?.invoke()
                } else {
                    // Hiding is immediate, with no animation.
                    owner.visibility = View.GONE
                }
            }
            // Price changed
            1 -> {
                // A null price is shown as a formatted zero.
                owner.binding.titleView.text = PriceFormatHelper.getPriceFormatter(
                    it as BigDecimal? ?: BigDecimal.ZERO
                ).toString()
            }
            // Action changed
            2 -> {
                // A null or unlisted action leaves both layouts as they are.
                when(it as ShoppingPriceViewModel.PriceHintAction?) {
                    ShoppingPriceViewModel.PriceHintAction.MelnoLor -> {
                        owner.binding.group.visibility = View.GONE
                        owner.binding.contentLayout.visibility = View.VISIBLE
                    }
                    ShoppingPriceViewModel.PriceHintAction.GoToCart -> {
                        owner.binding.group.visibility = View.VISIBLE
                        owner.binding.contentLayout.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            // Go to shopping cart
            3 -> {
                val event = it as GoToShoppingCart
                // Every cart navigation is logged before routing.
                val action = owner.context.getString(app.resources.StringIds.fa_sale_page_check_shopping_cart_type)
                owner.trackClick(action)
                // With shouldLogin true the route gets the service type value and no extra route
                // info; with false it gets null args and LoginInterceptor is attached through
                // LoginInterceptorConfigurator.
                if (event.shouldLogin) {
                    Router.toShoppingCartRoute(
                        ShoppingCartActivityArgs(event.serviceTypeValue),
                    ).navigate(owner.context, null)
                } else {
                    Router.toShoppingCartRoute(
                        ShoppingCartActivityArgs(null),
                    ).apply {
                        withInfo(LoginInterceptorConfigurator)
                    }.navigate(owner.context, null)
                }
            }
            // Quick checkout
            else -> {
                // Any type other than 0 to 3 lands here, so its stream must carry
                // MelnoLorEvent or the cast throws.
                owner.onMelnoLorClick(it as MelnoLorEvent)
            }
        }
    }
}
