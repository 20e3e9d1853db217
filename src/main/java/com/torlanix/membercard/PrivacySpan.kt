package com.torlanix.membercard

import android.text.style.ClickableSpan
import android.view.View

/**
 * The privacy link in the consent text of a member form: a tap opens the privacy statement
 * through the form's listener.
 */
class PrivacySpan(private val form: MemberCardFormBuilder) : ClickableSpan() {
    override fun onClick(widget: View) {
        form.listener?.onFormReady()
    }
}
