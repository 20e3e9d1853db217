/*
 * Registers AddressBooksWebViewFragment as a route destination by pairing its class name with
 * AddressBookWebFragmentEntry.
 */
package app.route

import com.torlanix.web.AddressBooksWebViewFragment
import app.router.dsl.RouteDestinationBuilder

object AddressBooksWebViewFragmentInit : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        // The key is the fragment's fully qualified JVM class name, read from the class itself.
        val requestClassName = AddressBooksWebViewFragment::class.java.name

        builder.applyEntry(
            requestClassName,
            AddressBookWebFragmentEntry
        )

    }
}
