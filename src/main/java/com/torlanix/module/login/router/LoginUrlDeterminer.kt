/*
 * Claims URLs whose path contains "login" in any letter case, but only while the session checker
 * reports enabled. Each claimed URL is sent to the shop's official page, built from the site key
 * and the shop id.
 */
package com.torlanix.module.login.router

import android.content.Context
import android.net.Uri
import app.config.AppConfig
import app.work.SessionChecker as PrilaVikNavigator
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import callero.Router
import java.util.regex.Pattern

object LoginUrlDeterminer : UrlDeterminer() {
    override fun matches(target: String): Boolean {
        return try {
            val uri = Uri.parse(target)
            // While the checker is off, no URL matches, and a parse failure also yields false.
            if (PrilaVikNavigator.isEnabled()) {
                return uri.path?.let { path ->
                    val pattern = Pattern.compile(".*(?i)login.*")
                    val matcher = pattern.matcher(path)

                    matcher.matches()
                } ?: false
            } else false
        } catch (e: Exception) {
            false
        }
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // The target is not read here, so every matched URL leads to the same page.
        return Router.createRouteMeta(
            openUrl = "${AppConfig.siteKey}/v2/official/${AppConfig.shopId}",
        )
    }
}
