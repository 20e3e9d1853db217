/*
 * Plain holder of two flags for Facebook and Line login enablement, with no Gson annotations.
 */
package com.torlanix.data.model.login

data class LoginButtonVisibilityData(
    val isEnableFaceBookLogin: Boolean,
    val isEnableLineLogin: Boolean,
)
