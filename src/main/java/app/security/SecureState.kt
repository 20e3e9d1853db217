/*
 * Holds the four flags of one security check; toString prints each flag by name.
 */
package app.security

data class SecureState(
    val isSecure: Boolean,
    val isRooted: Boolean,
    val isAdbEnable: Boolean,
    val shouldIgnoreSecuritySetting: Boolean,
){
    override fun toString(): String =
        "SecureState(isSecure=$isSecure, isRooted=$isRooted, " +
            "isAdbEnable=$isAdbEnable, " +
            "shouldIgnoreSecuritySetting=$shouldIgnoreSecuritySetting)"
}
