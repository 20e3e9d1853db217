package com.torlanix.web

import android.os.Bundle
import com.torlanix.base.router.args.AddressBookWebFragmentArgs
import environment.AppEnvironment

/**
 * Adds a delivery address to the member's address book, or edits one, in the shop's web page.
 */
class AddressBooksWebViewFragment : WebViewWithControlsFragment() {

    /**
     * What the page does; [value] is the page type the route passes.
     */
    enum class EditType(val value: String) {
        Add("Add"),
        Edit("Edit")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = AddressBookWebFragmentArgs.fromBundle(requireArguments())
        url = AppEnvironment.getAddressBookUrl(args.pageType, args.addressBookId)
        super.onCreate(savedInstanceState)
    }
}
