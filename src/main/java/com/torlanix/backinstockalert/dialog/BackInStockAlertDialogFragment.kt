package com.torlanix.backinstockalert.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.backinstock.FragmentButtonListener
import com.torlanix.R

/**
 * Asks for the email address a back-in-stock alert is sent to. The submit and close buttons go to
 * [listener], which checks [emailText] and shows a problem with [showEmailError].
 */
class BackInStockAlertDialogFragment : DialogFragment() {

    interface Listener {
        fun onSubmit()
        fun onClose()
    }

    lateinit var listener: Listener

    private var emailView: EditText? = null
    private var emailErrorView: TextView? = null

    /** The address as typed, without surrounding blanks. */
    val emailText: String
        get() = emailView?.text?.toString()?.trim().orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.back_in_stock_alert_dialog, container, false)
        emailView = view.findViewById(R.id.back_in_stock_alert_email)
        emailErrorView = view.findViewById(R.id.back_in_stock_alert_email_error)
        view.findViewById<View>(R.id.back_in_stock_alert_submit).setOnClickListener(FragmentButtonListener(this, 0))
        view.findViewById<View>(R.id.back_in_stock_alert_close).setOnClickListener(FragmentButtonListener(this, 1))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        emailView = null
        emailErrorView = null
    }

    fun showEmailError(message: String) {
        emailErrorView?.apply {
            text = message
            visibility = View.VISIBLE
        }
    }
}
