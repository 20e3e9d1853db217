/*
 * Maps login-screen arguments to a destination URL. A scheme that equals one of several resource
 * strings picks a fixed URL, and the coupon-detail schemes give an empty string. Only when no
 * scheme set a value does the redirect URL apply. A null return means that neither source gave a
 * URL.
 */
package app.navi

import android.content.Context
import app.resources.StringIds
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs
import environment.AppEnvironment
import env.UrlBuilder
import unnamed.StringBuilderFactory

class LoginMainUrlResolver {
    fun resolveUrl(context: Context, args: LoginMainActivityArgs): String? {
        var url: String? = null

        // Schemes are compared with resource strings read through the given context, so an equal
        // string is needed for each branch to match.
        if (!args.realScheme.isNullOrEmpty()) {
            args.realScheme?.let { realScheme ->
                if (realScheme == context.getString(StringIds.scheme_coupon_point_exchange_list)) {
                    url = AppEnvironment.couponPointExchangeUrl()
                } else if (realScheme == context.getString(StringIds.scheme_shoppingcart)) {
                    url = UrlBuilder.build(AppEnvironment.route, StringBuilderFactory.create("https://"), "/V2/ShoppingCart/Index")
                } else if (realScheme == context.getString(StringIds.scheme_coupon_history)) {
                    url = AppEnvironment.couponHistoryUrl()
                } else if (realScheme == context.getString(StringIds.scheme_coupon_detail) ||
                    realScheme == context.getString(StringIds.scheme_shop_coupon_detail)
                ) {
                    // 優惠券明細先給空URL
                    url = ""
                }
            }
        }
        // Reached when the scheme was empty or matched no branch. For example, an unknown scheme
        // with redirectUrl "x" returns "x", and an empty redirectUrl leaves the result null.
        if (url == null) {
            if (!args.redirectUrl.isNullOrEmpty()) {
                url = args.redirectUrl
            }
        }

        return url
    }
}
