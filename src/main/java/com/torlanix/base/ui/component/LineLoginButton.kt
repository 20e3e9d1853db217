package com.torlanix.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.clicklistener.ClickDispatcher
import app.linelogin.LineLoginClickListener
import com.linecorp.linesdk.LoginListener
import com.linecorp.linesdk.widget.LoginButton

/**
 * The LINE login button: a tap starts the LINE login, and the listener given to
 * [setOnClickListener] runs after it.
 */
class LineLoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LoginButton(context, attrs) {

    /**
     * Starts the login; run first on every tap.
     */
    val loginClickListener: View.OnClickListener = LineLoginClickListener(this, 0)

    /**
     * Whether the login may go through the LINE app rather than the browser.
     */
    var lineAppAuthEnabled: Boolean = true
        set(value) {
            field = value
            setEnableLineAppAuthentication(value)
        }

    init {
        super.setOnClickListener(ClickDispatcher(this, null))
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(ClickDispatcher(this, l))
    }

    fun setLoginListener(listener: LoginListener) {
        addLoginListener(listener)
    }

    companion object {
        /**
         * Starts the login of [button], as a tap on it does.
         */
        @JvmStatic
        fun onLoginClick(button: LineLoginButton, view: View) {
            button.performLoginClick(null, view)
        }
    }
}
