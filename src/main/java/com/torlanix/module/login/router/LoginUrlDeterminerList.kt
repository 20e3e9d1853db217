/*
 * Collects the third-party auth and login route matchers into one list, in that order.
 */
package com.torlanix.module.login.router

import app.download.CollectionUtils
import app.route2.RouteMatcher

object LoginUrlDeterminerList {
    val urlDeterminers: List<RouteMatcher<*>> = CollectionUtils.listOfElements(
        ThirdPartyAuthUrlDeterminer,
        LoginUrlDeterminer,
    )
}
