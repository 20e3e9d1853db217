package com.torlanix.web

import com.torlanix.base.router.args.welreria.WelreRiaPage
import com.torlanix.nineyirouter.RouteMeta

/**
 * Lets every route through except WelreRia, which passes only for the EVoucherList or
 * NFTList page or when targetPage is missing or of another type.
 */
object WelreRiaPageFilter : (RouteMeta) -> Boolean {
    override fun invoke(route: RouteMeta): Boolean {
        if (route.key != "com.torlanix.base.router.args.welreria.WelreRia") {
            return true
        }

        return when (route.args["targetPage"] as? WelreRiaPage) {
            WelreRiaPage.EVoucherList, WelreRiaPage.NFTList, null -> true
            else -> false
        }
    }
}
