/*
 * Recognises sign-in callback URLs whose scheme equals the configured key and whose host is
 * ThirdPartyAuth in any case. Each such URL becomes a route carrying the access token from its
 * query.
 */
package com.torlanix.module.login.router

import android.content.Context
import android.net.Uri
import app.config.AppConfig
import app.download.isAllowedHostUrl
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import callero.Router

object ThirdPartyAuthUrlDeterminer : UrlDeterminer() {
    override fun matches(target: String): Boolean {
        return try {
            val uri = Uri.parse(target)

            // A URL without a host fails the match instead of throwing.
            uri.scheme == AppConfig.secretKey &&
                uri.host?.equals(
                    other = "ThirdPartyAuth",
                    ignoreCase = true,
                ) ?: false
        } catch (e: Exception) {
            false
        }
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        return try {
            val uri = Uri.parse(target)
            Router.createRouteMeta(
                accessToken = uri.getQueryParameter("access_token"),
                // Only a page on the shop's own hosts is opened after the sign-in.
                openUrl = uri.getQueryParameter("state")?.takeIf { isAllowedHostUrl(it) },
            )
        } catch (e: Exception) {
            // Any failure while parsing or building produces no route at all.
            null
        }
    }
}
