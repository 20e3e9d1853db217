/*
 * Shows an error in an alert dialog. newInstance puts the title and message into the arguments
 * Bundle and sets the listener field, and onCreateDialog reads both back when the dialog is built.
 */
package com.torlanix.base.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.res.StringResources

/**
 * An error dialog with the "title" and "message" of its arguments and one OK button, which runs
 * [listener] (null only closes the dialog).
 */
open class ErrorDialogFragment : DialogFragment() {

    @JvmField
    var listener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setMessage(args.getString("message"))
            .setPositiveButton(getString(StringResources.ok), listener)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String?, message: String?, listener: DialogInterface.OnClickListener?): ErrorDialogFragment {
            return ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("message", message)
                }
                // The listener is kept only in this field, not in the Bundle, so a fragment that
                // the system re-creates starts with a null listener.
                this.listener = listener
            }
        }
    }
}
