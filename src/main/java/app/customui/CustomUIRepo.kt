/*
 * Fetches a screen's custom UI layout over GraphQL and saves selected pages as JSON in shared
 * preferences. getRemoteConfig builds the query from AppConfig values plus the requested screen
 * and optional page type, runs it off the main thread, and maps the result into a
 * CustomUIScreenWrapper. cacheScreenPage is called separately, one page at a time, and writes
 * through the preferences held by customUIConfigPrefs. getRemoteConfig does not touch that store,
 * so fetching does not cache anything by itself.
 */
package app.customui

import android.content.Context
import androidx.core.content.edit
import com.apollographql.apollo.api.Input
import com.google.gson.Gson
import com.torlanix.data.model.customui.screen.CustomUIScreenWrapper
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper
import com.torlanix.data.model.customui.type.CustomUIPageType
import com.torlanix.data.model.customui.type.CustomUIScreenType
import com.torlanix.graphql.api.customui.Android_getCustomUIQuery
import com.torlanix.graphql.api.type.ScreenType
import app.config.AppConfig
import app.config.CustomUIGsonProvider
import api.client.ApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.unwrap

class CustomUIRepo constructor(
    val context: Context,
    val customUIConfigPrefs: CustomUIGsonProvider = CustomUIGsonProvider(context)
) {

    /**
     * Returns null when the response carries no customUI block. Null entries in the page list are
     * dropped before mapping, so a response with three pages, one of them null, yields a wrapper
     * with two.
     */
    suspend fun getRemoteConfig(
        screenType: CustomUIScreenType,
        pageType: CustomUIPageType?
    ): CustomUIScreenWrapper? {
        val query = Android_getCustomUIQuery(
            AppConfig.getMaxCount(),
            AppConfig.getBaseUrl(),
            ScreenType.safeValueOf(screenType.value),
            Input.optional(pageType?.value)
        )
        // The network call runs on Dispatchers.IO, so this suspend function can be called from the
        // main thread.
        val response = withContext(Dispatchers.IO) {
            ApiCall(query)
        }

        val customUIData = response.unwrap().customUI ?: return null

        return CustomUIScreenWrapper(
            apiVersion = customUIData.apiVersion,
            screenType = CustomUIScreenType.from(customUIData.screenType),
            screenPages = customUIData.pages.filterNotNull().map {
                CustomUIPageWrapper.from(it)
            }
        )
    }

    /**
     * Each write serializes the whole page with a new Gson and overwrites the value under a fixed
     * key, so only the latest page of each kind is kept. Only Home footer, Home header and SideBar
     * frequently-used pages are stored; any other screen or page type is ignored. The core-ktx
     * edit block applies asynchronously by default.
     */
    fun cacheScreenPage(screenType: CustomUIScreenType, page: CustomUIPageWrapper) {
        when (screenType) {
            CustomUIScreenType.Home -> {
                if (page.pageType == CustomUIPageType.Footer) {
                    customUIConfigPrefs.prefs.edit {
                        putString(
                            "com.torlanix.custom.ui.config.home.footer",
                            Gson().toJson(page)
                        )
                    }
                } else if (page.pageType == CustomUIPageType.Header) {
                    customUIConfigPrefs.prefs.edit {
                        putString(
                            "com.torlanix.custom.ui.config.home.header",
                            Gson().toJson(page)
                        )
                    }
                }
            }
            CustomUIScreenType.SideBar -> {
                if (page.pageType == CustomUIPageType.FrequentlyUsed) {
                    customUIConfigPrefs.prefs.edit {
                        putString(
                            "com.torlanix.custom.ui.config.side.bar.frequently.used",
                            Gson().toJson(page)
                        )
                    }
                }
            }
            else -> {
            }
        }
    }
}
