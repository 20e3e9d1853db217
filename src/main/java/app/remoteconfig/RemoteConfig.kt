/*
 * Wraps a set of settings that start from the globalSetting section of a merged config JSON and
 * are backed by a private SharedPreferences file. The constructor parses raw.globalSetting into
 * the app.shop.config.RemoteConfig model. Each property delegate gets its own key and takes that
 * model's matching field as its defaultValue. Boolean and String values go through
 * PreferenceDelegate directly. The list and map values are stored as JSON strings, and
 * GsonDelegate converts them using the TypeToken types.
 */
package app.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import app.auth.GsonDelegate
import app.auth.PreferenceDelegate
import app.shop.config.LoginCheckItem
import com.google.gson.Gson
import com.google.gson.JsonObject

public class RemoteConfig(
    private val context: Context,
    mergeConfigJsonForDefaultValue: JsonObject
) {

    private val gson = Gson()

    /**
     * If raw is absent, get returns null and asJsonObject is called on it, so construction throws;
     * a raw value that is not an object also makes asJsonObject throw.
     */
    private val globalSettingJson =
        mergeConfigJsonForDefaultValue.get("raw").asJsonObject.get("globalSetting")
            .toString()

    /**
     * This is declared before every delegate because property initializers run top to bottom and
     * the delegates read remoteConfig for their defaults.
     */
    private val remoteConfig =
        gson.fromJson<app.shop.config.RemoteConfig>(globalSettingJson, app.shop.config.RemoteConfig::class.java)

    /**
     * Each PreferenceDelegate below receives preferences as a constructor argument, so this lazy
     * value is resolved while RemoteConfig is being constructed, not on first property access.
     */
    private val preferencesLazy = lazy {
        context.getSharedPreferences(
            "com.torlanix.base.config.remoteconfig.prefs",
            Context.MODE_PRIVATE
        )
    }

    private val preferences: SharedPreferences by preferencesLazy

    public var isBrandIdentityFixed: Boolean by PreferenceDelegate(
        preferences = preferences,
        keyName = "com.torlanix.base.config.remoteconfig.isBrandIdentityFixed",
        defaultValue = remoteConfig.isBrandIdentityFixed
    )

    public var isBoardModuleEnabled: Boolean by PreferenceDelegate(
        preferences = preferences,
        keyName = "com.torlanix.base.config.remoteconfig.isBoardModuleEnabled",
        defaultValue = remoteConfig.isBoardModuleEnabled
    )

    public var isRecaptchaEnabled: Boolean by PreferenceDelegate(
        preferences = preferences,
        keyName = "com.torlanix.base.config.remoteconfig.isRecaptchaEnabled",
        defaultValue = remoteConfig.isRecaptchaEnabled
    )

    public var isInAppUpdateEnabled: Boolean by PreferenceDelegate(
        preferences = preferences,
        keyName = "com.torlanix.base.config.remoteconfig.isInAppUpdateEnabled",
        defaultValue = remoteConfig.isInAppUpdateEnabled
    )

    public var isSessionManagementEnabled: Boolean by PreferenceDelegate(
        preferences = preferences,
        keyName = "com.torlanix.base.config.remoteconfig.sessionManagement.isEnabled",
        defaultValue = remoteConfig.isSessionManagementEnabled
    )

    /**
     * Kotlin would generate a JVM setter named setSessionManagementLoginCheckList, which would
     * clash with the explicit function of that name below, so the property's setter is renamed.
     */
    @set:JvmName("storeSessionManagementLoginCheckList")
    public var sessionManagementLoginCheckList: List<LoginCheckItem> by
    GsonDelegate(
        PreferenceDelegate(
            preferences = preferences,
            keyName = "com.torlanix.base.config.remoteconfig.sessionManagement.checkList",
            defaultValue = gson.toJson(remoteConfig.sessionManagementLoginCheckList)
        ),
        type = CheckListTypeToken().type
    )

    public var isAppProxyLoggerEnabled: Boolean by PreferenceDelegate(
        preferences = preferences,
        keyName = "com.torlanix.base.config.remoteconfig.appProxyLogger.isEnabled",
        defaultValue = remoteConfig.isAppProxyLoggerEnabled
    )

    public var appProxyLoggerDomain: String by PreferenceDelegate(
        preferences = preferences,
        keyName = "com.torlanix.base.config.remoteconfig.appProxyLogger.domain",
        defaultValue = remoteConfig.appProxyLoggerDomain
    )

    public var appProxyLoggerAcceptEvents: Map<String, Boolean> by
    GsonDelegate(
        PreferenceDelegate(
            preferences = preferences,
            keyName = "com.torlanix.base.config.remoteconfig.appProxyLogger.acceptEvents",
            defaultValue = gson.toJson(toSwitchMap(remoteConfig.appProxyLoggerAcceptEvents))
        ),
        type = AcceptEventsTypeToken().type
    )

    public var isNonHttpsExternalBrowserEnabled: Boolean by PreferenceDelegate(
        preferences = preferences,
        keyName = "com.torlanix.base.config.remoteconfig.nonHttpsExternalBrowser.isEnabled",
        defaultValue = remoteConfig.isNonHttpsExternalBrowserEnabled
    )

    public var defaultPreciseSearch: Boolean by PreferenceDelegate(
        preferences = preferences,
        keyName = "com.torlanix.base.config.remoteconfig.isDefaultPreciseSearch",
        defaultValue = remoteConfig.defaultPreciseSearch
    )

    public var isSmartTagEnabled: Boolean by PreferenceDelegate(
        preferences = preferences,
        keyName = "com.torlanix.base.config.remoteconfig.smartTag.isEnabled",
        defaultValue = remoteConfig.smartTagEnabled
    )

    /** Whether the board (works) module is on. */
    public fun isBoardEnabled(): Boolean = isBoardModuleEnabled

    /**
     * These read-only views forward to the stored properties and hold no state of their own.
     */
    public val brandIdentityFixed: Boolean
        get() = isBrandIdentityFixed

    public val inAppUpdateEnabled: Boolean
        get() = isInAppUpdateEnabled

    public val sessionManagementEnabled: Boolean
        get() = isSessionManagementEnabled

    public val appProxyLoggerEnabled: Boolean
        get() = isAppProxyLoggerEnabled

    /**
     * Stores a new checklist from the remote config in place of the current one.
     */
    public fun setSessionManagementLoginCheckList(list: List<LoginCheckItem>) {
        sessionManagementLoginCheckList = list
    }

    /**
     * Marks each listed name as true in insertion order. A repeated name keeps one key and an
     * empty list gives an empty map, so [a, b, a] gives {a=true, b=true}.
     */
    public fun toSwitchMap(list: List<String>): Map<String, Boolean> {
        val map = linkedMapOf<String, Boolean>()
        list.forEach { map[it] = true }
        return map
    }
}
