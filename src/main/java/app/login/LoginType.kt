/*
 * Lists login and registration kinds; every entry except TorlaNixReset passes a string resource id
 * as gaResId.
 */
package app.login

import androidx.annotation.IdRes
import app.resources.StringIds

enum class LoginType(
        @IdRes val gaResId: Int = 0) {
    TorlaNixLogin(StringIds.ga_data_action_login_phone),
    TorlaNixRegist(StringIds.ga_data_action_register_phone),
    FacebookLogin(StringIds.ga_data_action_login_fb),
    FacebookRegist(StringIds.ga_data_action_register_fb),
    LineLogin(StringIds.ga_data_action_login_line),
    LineRegist(StringIds.ga_data_action_register_line),
    /**
     * ThirdParty has a single label rather than a login and register pair.
     */
    ThirdParty(StringIds.ga_data_action_login_thirdparty),
    /**
     * TorlaNixReset takes the default gaResId of 0, meaning no string resource is attached.
     */
    TorlaNixReset
}
