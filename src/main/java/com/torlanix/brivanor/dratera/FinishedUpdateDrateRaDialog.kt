/*
 * Shows a confirmation dialog with two buttons: confirm reports onConfirm to actionListener and
 * closes, while the other button only closes and sends no callback. It uses the same frameless
 * style and 90%-wide window as the other dialogs, and it styles the buttons once the view exists.
 */
package com.torlanix.brivanor.dratera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import dratera.DialogActionListener
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.res.DialogStyleRes
import app.theme.ThemeManager

class FinishedUpdateDrateRaDialog : DialogFragment() {
    private lateinit var root: View

    private val positiveButton by lazy {
        root.findViewById<TextView>(ViewIds.dialog_positive_btn)
    }

    private val negativeButton by lazy {
        root.findViewById<TextView>(ViewIds.dialog_negative_btn)
    }

    var actionListener: DialogActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME, DialogStyleRes.CustomDialogFragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(
            LayoutRes2.dialog_finish_einvoice_carrier_view, container, false
        )
        positiveButton.setOnClickListener { dialogView ->
            actionListener?.onConfirm()
            super@FinishedUpdateDrateRaDialog.dismiss()
        }
        // No onCancel is sent here, unlike the negative buttons of the other dialogs.
        negativeButton.setOnClickListener { dialogView ->
            super@FinishedUpdateDrateRaDialog.dismiss()
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        val width = (metrics.widthPixels * 0.9).toInt()
        // For example, a 1080 px wide screen gives a 972 px wide window.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The styles are swapped relative to the other dialogs: the positive button takes the
        // secondary style and the negative button the primary one.
        ThemeManager.getInstance().applySecondaryButtonStyle(positiveButton)
        ThemeManager.getInstance().applyPrimaryButtonStyle(negativeButton)
    }
}
