/*
 * Each switch is a Boolean property backed by its own key in one private preferences file through
 * PreferenceDelegate, and reads false while its key has never been stored.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * The shop's feature switches from the app settings the welcome page loads; all off until then.
 */
class FeatureTogglePrefs(context: Context) {
    /**
     * Changing a key string below makes the property read its default and ignore any value already
     * stored.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.featuretoggles", Context.MODE_PRIVATE)

    var isBackInStockAlertEnabled: Boolean by PreferenceDelegate(prefs, "com.torlanix.featuretoggles.backinstockalert", false)

    var isMultiLayerCategoryEnabled: Boolean by PreferenceDelegate(prefs, "com.torlanix.featuretoggles.multilayercategory", false)

    var isCmsInlineModuleTypeEnabled: Boolean by PreferenceDelegate(prefs, "com.torlanix.featuretoggles.cmsinlinemodule", false)

    var isAddMultipleQuantitiesEnabled: Boolean by PreferenceDelegate(prefs, "com.torlanix.featuretoggles.addmultiplequantities", false)
}
