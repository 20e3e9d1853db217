package com.torlanix.base.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A question with two answers: "title", "message", "positiveButtonText" and "negativeButtonText"
 * come from the arguments, and each button runs its listener (null only closes the dialog).
 */
open class QuestionDialogFragment : DialogFragment() {

    @JvmField
    var onPositiveClick: DialogInterface.OnClickListener? = null

    @JvmField
    var onNegativeClick: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setMessage(args.getString("message"))
            .setPositiveButton(args.getString("positiveButtonText"), onPositiveClick)
            .setNegativeButton(args.getString("negativeButtonText"), onNegativeClick)
            .create()
    }
}
