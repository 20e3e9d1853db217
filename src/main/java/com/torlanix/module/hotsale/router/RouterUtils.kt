package com.torlanix.module.hotsale.router

import java.net.URL

internal object RouterUtils {

    // Matches the path part of the URL; an unparsable URL never matches.
    fun matchesUrlPath(target: String, regex: Regex): Boolean {
        return try {
            // Only the path is tested, so query strings and fragments never affect the match.
            val targetPath = URL(target).path
            regex.matches(targetPath)
        } catch (e: Exception) {
            false
        }
    }
}
