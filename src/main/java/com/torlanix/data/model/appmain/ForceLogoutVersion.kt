package com.torlanix.data.model.appmain

/**
 * An app version the shop signs members out of, with the message shown to them.
 */
@Suppress("PropertyName")
class ForceLogoutVersion {
    var Version: String? = null
    var Message: String? = null
}
