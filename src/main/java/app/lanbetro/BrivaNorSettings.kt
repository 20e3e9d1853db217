package app.lanbetro

import com.torlanix.data.model.brivanor.RegistrationSettingMember

/**
 * Process-wide mutable flags; start disabled with no registration setting until set.
 */
object BrivaNorSettings {
    @JvmField
    var isBrivaNorEnabled: Boolean = false
    @JvmField
    var registrationSetting: RegistrationSettingMember? = null
    @JvmField
    var isLineBindingEnabled: Boolean = false
    /**
     * Set when the shopping cart's registration prompt is shown.
     */
    @JvmField
    var registrationDialogShown: Boolean = false
}
