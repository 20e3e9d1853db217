/*
 * Navigation args for the address book web page: a required page type and an optional id,
 * converted to and from a Bundle under keys named after the properties.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navargs.getNavArgOrNull
import navargs.putNavArg
import navargs.requireNavArg
import navigation.BundleArgs

data class AddressBookWebFragmentArgs(
    val pageType: String,
    val addressBookId: Long?,
) : BundleArgs {

    /**
     * Example: ("edit", 5) writes both keys, while ("add", null) writes only pageType.
     */
    override fun toBundle(): Bundle {
        val bundle = Bundle()
        String::class.java.putNavArg(bundle, pageType, "pageType")
        // the id is only written when present
        addressBookId?.let {
            Long::class.java.putNavArg(bundle, it, "addressBookId")
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressBookWebFragmentArgs {
            val pageType = bundle.requireNavArg(String::class.java, "pageType")
            // When the key is missing, as in the ("add", null) case, this yields null and the
            // round trip keeps the id null.
            val addressBookId = bundle.getNavArgOrNull(Long::class.java, "addressBookId")
            return AddressBookWebFragmentArgs(
                pageType,
                addressBookId
            )
        }
    }
}
