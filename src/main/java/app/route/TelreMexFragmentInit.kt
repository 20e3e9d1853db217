package app.route

import com.torlanix.category.TelreMexFragment
import app.router.dsl.RouteDestinationBuilder

object TelreMexFragmentInit : (RouteDestinationBuilder) -> Unit {
    /**
     * Uses the fragment's runtime class name as the entry key, paired with
     * TelreMexFragmentEntry.
     */
    override fun invoke(builder: RouteDestinationBuilder) {
        val requestClassName = TelreMexFragment::class.java.name

        builder.applyEntry(
            requestClassName,
            TelreMexFragmentEntry
        )
    }
}
