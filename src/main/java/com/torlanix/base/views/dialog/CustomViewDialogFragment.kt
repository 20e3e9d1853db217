/*
 * Shows a subclass-supplied view inside a full-screen dialog. onCreateView inflates a container
 * layout and detaches the custom view from any earlier parent before adding it, so the same view
 * instance can be reused. Taps on the container dismiss the dialog only while it is cancelable.
 * The custom view is made clickable so taps on it do not reach the container, and onStart
 * stretches the window to fill the screen.
 */
package com.torlanix.base.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import app.res.DialogStyleRes
import app.res.Layout2

@StabilityInferred(parameters = 0)
abstract class CustomViewDialogFragment : DialogFragment() {

    abstract fun getCustomView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, DialogStyleRes.CustomDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(Layout2.dialog_fragment_custom_view, container, false)
        val contentView = (view as ViewGroup).apply {
            setOnClickListener {
                if (isCancelable) {
                    dismiss()
                }
            }
        }

        // A view that already has a parent throws when added elsewhere, so it is removed from that
        // parent first.
        getCustomView().parent?.let {
            (it as ViewGroup).removeView(getCustomView())
        }
        contentView.addView(getCustomView())

        getCustomView().isClickable = true

        // Copies the value returned by the subclass's isCancelable() override into the dialog's
        // cancelable setting.
        isCancelable = isCancelable()

        return contentView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
