package retailstore

import app.config.AppConfig
import app.prefs.RetailStorePrefs

/**
 * The retail store the member picks up at, as stored by the store picker.
 */
object RetailStorePickupInfo {

    /**
     * Name of the chosen store, or null while none is chosen.
     */
    val locationName: String?
        get() = RetailStorePrefs.getInstance(AppConfig.context).locationStoreName.ifEmpty { null }
}
