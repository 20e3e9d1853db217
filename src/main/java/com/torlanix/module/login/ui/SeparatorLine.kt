package com.torlanix.module.login.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The line between the shop's own login and the third-party logins.
 */
class SeparatorLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
