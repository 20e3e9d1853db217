package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * The shop's feature switches from its app settings, kept on the device until the next start
 * reads them again.
 */
class FeatureTogglePrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.featuretoggles", Context.MODE_PRIVATE)

    var isBackInStockAlertEnabled: Boolean by PreferenceDelegate(prefs, "com.torlanix.featuretoggles.backinstockalert", false)

    var isMultiLayerCategoryEnabled: Boolean by PreferenceDelegate(prefs, "com.torlanix.featuretoggles.multilayercategory", false)

    var isCmsInlineModuleTypeEnabled: Boolean by PreferenceDelegate(prefs, "com.torlanix.featuretoggles.cmsinlinemodule", false)
}
