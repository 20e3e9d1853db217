/*
 * Supplies the navigation choices of the gift-coupon result dialog, each tied to the
 * store-selection fragment. Going to the gift coupon list or to the coupon's detail goes through
 * the Router, with a callback that finishes the fragment's activity once the route arrives. Going
 * to the shopping cart opens it and finishes the activity at once. The message passed in is
 * exposed through the dialog behavior interface.
 */
package app.coupon.callback

import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.web.CouponSelectStoreWebViewFragment
import com.torlanix.nineyirouter.RouteMeta
import coupon.ui.ValleLorDialog
import navigation.RouteCallback
import callero.Router
import navigation.BlogNavigator

class CouponMessageCallback(override val message: String?, val coupon: CouponInfo,val fragment: CouponSelectStoreWebViewFragment) :
    ValleLorDialog.GiftCouponBehavior{

    override fun goToMyList() {
        Router.findRoute("myecoupon", "giftecoupon").navigate(fragment.context,GiftCouponRouteCallback(fragment))
    }

    override fun goToShoppingCart() {
        BlogNavigator.openShoppingCart(fragment.context)
        fragment.activity?.finish()
    }

    override fun goToDetail() {
        Router.couponDetailRoute(coupon.couponId, coupon.cyteRoSlaveId,"arg_from_my_gift_coupon").
            navigate(fragment.context,MyCouponRouteCallback(fragment))
    }

    class MyCouponRouteCallback(val fragment: CouponSelectStoreWebViewFragment): RouteCallback(){
        override fun onRouteArrived(route: RouteMeta) {
            fragment.activity?.finish()
        }
    }
    class GiftCouponRouteCallback(val fragment: CouponSelectStoreWebViewFragment): RouteCallback(){
        override fun onRouteArrived(route: RouteMeta) {
            fragment.activity?.finish()
        }
    }
}
