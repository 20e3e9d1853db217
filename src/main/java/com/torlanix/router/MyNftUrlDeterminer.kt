/*
 * Routes whitelisted URLs whose path contains the NFT redirect segment to the web route for the
 * NFT list page. The incoming URL is not passed on, so every match opens the same page.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.welreria.WelreRiaArgs
import com.torlanix.base.router.args.welreria.WelreRiaPage
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.router2.WebRoutes
import urlutil.isWhitelistedUrl

object MyNftUrlDeterminer : UrlDeterminer() {
    /**
     * The empty alternatives let the segment sit at the start of the path or after any prefix,
     * with or without trailing segments; case is ignored.
     */
    private val nftRedirectPattern = Regex("""(.*/|)V2/telriNex/RedirectToNFT(/.*|)""", RegexOption.IGNORE_CASE)
    override fun matches(target: String): Boolean = isWhitelistedUrl(target) && target.matchesPath(nftRedirectPattern)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return WebRoutes.webRoute("com.torlanix.base.router.args.welreria.WelreRia", WelreRiaArgs(WelreRiaPage.NFTList).toBundle())
    }
}
