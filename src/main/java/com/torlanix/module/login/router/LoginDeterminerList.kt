/*
 * Holds the notification-based login matcher as a one-element list for the route provider.
 */
package com.torlanix.module.login.router

import app.download.CollectionUtils

object LoginDeterminerList {
    val determiners: List<LoginDeterminer> = CollectionUtils.listOfSingle(LoginDeterminer)
}
