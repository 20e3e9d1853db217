/*
 * Parses an incoming link that matches a known action pattern, reads its action name and numeric
 * parameters, and then either schedules background work or keeps the values locally. handleUrl
 * first builds a map keyed by action, then picks the action from that map. For the binding action,
 * a logged-in user gets a network-constrained unique work request that carries the parameters plus
 * a stored identifier. Otherwise the parameters are written to the referral store.
 */
package com.torlanix.base.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.helpers.AuthHelper
import app.work.WorkConstants
import app.config2.ReferralStore
import java.util.regex.Pattern

class ReferrerLinkHandler(private val appContext: Context) {

    private val referrerStore: ReferralStore = ReferralStore(appContext)

    /**
     * Any work request built with these constraints waits until a network connection exists.
     */
    private val networkConstraints: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    fun handleUrl(url: String?) {
        // A null or non-matching URL returns here without storing or scheduling anything.
        if (url == null || !WorkConstants.actionPattern.matches(url)) {
            return
        }

        val referrerMap: MutableMap<String, Any> = mutableMapOf()
        val paramsMap: MutableMap<String, Any> = mutableMapOf()
        // The lookbehind matches the "Action=" label in any letter case and captures the word
        // characters after it, so "?action=ReferrerBindingLink&x=1" yields "ReferrerBindingLink".
        val rgx = Pattern.compile("(?<=(?i)Action=)(\\w+)")
        val action: String? = rgx.matcher(url).let {
            if (it.find()) {
                it.group(1)
                return@let it.group(1)
            }
            null
        }
        when (action) {
            ReferrerAction.BIND_REFEREE.key -> {
                WorkConstants.referrerKeys[ReferrerAction.BIND_REFEREE.key]?.let { params ->
                    params.forEach {
                        // Numeric value that follows "<param>=" in the link, or -1 when absent
                        val pattern = "(?<=(?i)$it=)(\\d+)"
                        // A digit run too long for an Int makes Integer.valueOf throw
                        // NumberFormatException, which handleUrl does not catch.
                        val value: Int = Pattern.compile(pattern).matcher(url).let {
                            if (it.find()) {
                                Integer.valueOf(it.group(1) ?: "")
                                return@let Integer.valueOf(it.group(1) ?: "0")
                            }
                            null
                        } ?: -1
                        paramsMap[it] = value
                    }

                    // The time is stored as a Long in milliseconds, which the logged-out branch
                    // later casts back to Long.
                    paramsMap += "RefereeClickTime" to System.currentTimeMillis()
                }

                referrerMap[ReferrerAction.BIND_REFEREE.key] = paramsMap
            }

            else -> {
                // do nothing
            }
        }

        // Picks the first enum entry whose key has a map in referrerMap; when no action was
        // parsed, the result falls back to UNKNOWN, which does nothing.
        when (ReferrerAction.values().find { referrerMap[it.key] != null } ?: ReferrerAction.UNKNOWN) {
            ReferrerAction.BIND_REFEREE -> {
                (referrerMap[ReferrerAction.BIND_REFEREE.key] as? MutableMap<String, Any>)?.let {
                    // Reads a stored identifier from private preferences, defaulting to an empty
                    // string when it is absent.
                    it["GUID_Key"] = appContext.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
                        .getString("com.torlanix.app.guid", "") ?: ""
                    if (AuthHelper.isLoggedIn()) {
                        val refereeRequest = OneTimeWorkRequestBuilder<RefereeWorker>()
                            .setInputData(
                                Data.Builder().putAll(it).build(),
                            )
                            .setConstraints(networkConstraints)
                            .build()
                        // REPLACE means a newer link cancels any pending "referee_work" and runs
                        // the new request instead.
                        WorkManager.getInstance(appContext).enqueueUniqueWork(
                            "referee_work",
                            ExistingWorkPolicy.REPLACE,
                            refereeRequest,
                        )
                    } else {
                        (referrerMap[ReferrerAction.BIND_REFEREE.key] as? MutableMap<String, Any>)?.let {
                            // These casts rely on LocationId and EmployeeId having been among the
                            // parsed parameters; a missing key makes the cast throw.
                            referrerStore.locationId = it["LocationId"] as Int
                            referrerStore.locationEmployeeId = it["EmployeeId"] as Int
                            referrerStore.clickTime = it["RefereeClickTime"] as Long
                            referrerStore.hasInfo = true
                        }
                    }
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * UNKNOWN is only the fallback for the action lookup in handleUrl.
     */
    enum class ReferrerAction(val key: String) {
        BIND_REFEREE(
            key = "ReferrerBindingLink",
        ),
        UNKNOWN(
            key = "",
        ),
    }
}
