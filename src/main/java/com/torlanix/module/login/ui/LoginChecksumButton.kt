package com.torlanix.module.login.ui

import android.content.Context
import android.util.AttributeSet
import menu2.MenuItem2

/**
 * A button of the verification code screen (next step, resend, call me), styled by a login item.
 */
class LoginChecksumButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LoginAppButton(context, attrs) {

    fun setLoginChecksumMode(mode: MenuItem2) = setLoginAppMode(mode)
}
