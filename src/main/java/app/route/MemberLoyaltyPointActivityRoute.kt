/*
 * Registers MemberLoyaltyPointActivity as an activity destination, keyed by its binary class name,
 * and binds MemberLoyaltyPointRoute to it.
 */
package app.route

import com.torlanix.brivanor.v2.loyaltypoint.MemberLoyaltyPointActivity
import app.router.dsl.RouteDestinationBuilder

internal object MemberLoyaltyPointActivityRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        // The elided expression text only identifies the call; the key comes from clazz.
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyactivity",
                clazz = MemberLoyaltyPointActivity::class.java,
                expression = "com.torlanix.brivanor.v2\u2026Activity::class.java.name",
            ),
            MemberLoyaltyPointRoute
        )
    }
}
