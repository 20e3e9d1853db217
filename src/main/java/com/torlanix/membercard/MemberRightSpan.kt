package com.torlanix.membercard

import android.text.style.ClickableSpan
import android.view.View

/**
 * The member rights link in the consent text of a member form: a tap opens the member rights
 * through the form's listener.
 */
class MemberRightSpan(private val form: MemberCardFormBuilder) : ClickableSpan() {
    override fun onClick(widget: View) {
        form.listener?.onFormCleared()
    }
}
