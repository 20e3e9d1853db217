/*
 * A frameless result dialog with a title, a subtitle, a positive button and an optional negative
 * button, all filled from the fragment arguments. onCreate copies the arguments into private
 * fields and sets the style. onCreateView inflates the layout, then styles, fills and wires the
 * lazily looked-up views. The caller's onPositiveClick and onNegativeClick callbacks run before
 * the dialog dismisses, and onStart sets the window width.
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

class LineBindingResultPopup : DialogFragment() {

    /**
     * Assigned in onCreateView. The lazy views below read it on first use, so touching any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var root: View

    /**
     * Public, but onCreate overwrites it from the arguments. A value set before onCreate is
     * therefore replaced, and a missing key falls back to false.
     */
    var showNegativeButton: Boolean = false

    private var title: String = ""

    private var subTitle: String = ""

    private var positiveButtonText: String = ""

    /**
     * Optional. When null, the matching button only dismisses.
     */
    internal var onPositiveClick: Function0<*>? = null

    internal var onNegativeClick: Function0<*>? = null

    private val positiveButton: TextView by lazy {
        root.findViewById(IdRes2.dialog_positive_btn)
    }

    private val negativeButton: TextView by lazy {
        root.findViewById(IdRes2.dialog_negative_btn)
    }

    private val closeIcon: TextView by lazy {
        root.findViewById(IdRes2.icon_close)
    }

    private val titleView: TextView by lazy {
        root.findViewById(IdRes2.txt_title)
    }

    private val subtitleView: TextView by lazy {
        root.findViewById(IdRes2.txt_subtitle)
    }

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle or no key, each field falls back to false or an empty string,
        // so the dialog still builds with blank text.
        showNegativeButton = arguments?.getBoolean("com.torlanix.show.negative.btn") ?: false
        title = arguments?.getString("com.torlanix.title.text") ?: ""
        subTitle = arguments?.getString("com.torlanix.subtitle.text") ?: ""
        positiveButtonText = arguments?.getString("com.torlanix.show.positive.btn.text") ?: ""

        setStyle(STYLE_NO_FRAME, DialogStyleRes.CustomDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(LayoutIds.dialog_line_binding_result, container, false)

        ThemeManager.getInstance().applyPositiveButtonStyle(positiveButton)
        positiveButton.text = positiveButtonText
        // The callback runs before dismiss, so it executes while the dialog is still shown.
        positiveButton.setOnClickListener {
            onPositiveClick?.invoke()
            dismiss()
        }

        @Suppress("torlanix:Do not use View Visibility.")
        if (showNegativeButton) {
            ThemeManager.getInstance().applyNegativeButtonStyle(negativeButton)
            negativeButton.visibility = View.VISIBLE
            negativeButton.setOnClickListener {
                onNegativeClick?.invoke()
                dismiss()
            }
        } else {
            // GONE removes the button from layout, so it takes no space.
            negativeButton.visibility = View.GONE
        }
        closeIcon.setOnClickListener {
            dismiss()
        }

        // An empty or whitespace-only title is hidden with INVISIBLE, not GONE, so the title row
        // keeps its space in the layout.
        if (title.isBlank()) {
            titleView.visibility = View.INVISIBLE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }
        // Set without a check, so a missing subtitle shows as empty text.
        subtitleView.text = subTitle

        return root
    }

    @Suppress("MagicNumber")
    override fun onStart() {
        super.onStart()

        // Dialog takes 80% of the screen width
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
