/*
 * A fixed-content success dialog that takes no arguments. onCreate sets a frameless style, and
 * onCreateView inflates the layout and makes both the positive button and the close icon simply
 * dismiss. onStart then sizes the window to 80% of the screen width.
 */
package com.torlanix.brivanor.evlalin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import appres.IdRes2
import appres.LayoutIds
import app.res.DialogStyleRes
import app.theme.ThemeManager

class LineBindingSuccessPopup : DialogFragment() {

    /**
     * Set in onCreateView before either lazy view is read, since both look themselves up through
     * it.
     */
    private lateinit var root: View

    private val positiveButton: TextView by lazy {
        root.findViewById(IdRes2.dialog_positive_btn)
    }

    private val closeIcon: TextView by lazy {
        root.findViewById(IdRes2.icon_close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, DialogStyleRes.CustomDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(LayoutIds.dialog_line_binding_success, container, false)

        // The theme style is applied to the button. Its label comes from the layout, because no
        // text is set here.
        ThemeManager.getInstance().applyPositiveButtonStyle(positiveButton)
        positiveButton.setOnClickListener {
            dismiss()
        }

        closeIcon.setOnClickListener {
            dismiss()
        }

        return root
    }

    override fun onStart() {
        super.onStart()

        // Dialog takes 80% of the screen width
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
