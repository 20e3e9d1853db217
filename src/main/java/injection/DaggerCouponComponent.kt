package injection

import coupondi.CouponComponent

/**
 * Builds the coupon module's component from the app's navigation component.
 */
object DaggerCouponComponent {

    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        private var navigationComponent: Any? = null

        fun navigationComponent(navigationComponent: Any?): Builder = apply {
            this.navigationComponent = navigationComponent
        }

        fun build(): CouponComponent = CouponComponent(navigationComponent)
    }
}
