/*
 * Shows a frameless dialog with a code string, a caller-supplied bitmap, a hint and one or two
 * buttons, all themed at runtime. onCreate reads the button label, the code and the button flag
 * from the arguments. onCreateView inflates the layout and wires the buttons, and onViewCreated
 * fills the views and applies colors, so every lazy view lookup works only once root is set. A
 * button click reports to actionListener and then dismisses, which reaches
 * dismissListener.onDismiss through onDismiss. onStart sizes the window and reports onComplete.
 */
package com.torlanix.brivanor.dratera

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import dratera.DialogActionListener
import dratera.DialogCompletionCallback
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.res.DialogStyleRes
import app.theme.DisplayUtils
import app.theme.ThemeManager

class DrateRaDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView; each lazy view below resolves against it on first access, so
     * touching one before the view is inflated throws.
     */
    private lateinit var root: View

    private val titleText by lazy {
        root.findViewById<TextView>(ViewIds.einvoice_carrier_title)
    }

    private val hintText by lazy {
        root.findViewById<TextView>(ViewIds.hint_txt)
    }

    private val bgLayout by lazy {
        root.findViewById<ViewGroup>(ViewIds.bg_layout)
    }

    private val codeTextView by lazy {
        root.findViewById<TextView>(ViewIds.code_text)
    }

    private val positiveButton by lazy {
        root.findViewById<TextView>(ViewIds.dialog_positive_btn)
    }

    private val negativeButton by lazy {
        root.findViewById<TextView>(ViewIds.dialog_negative_btn)
    }

    private var codeImage: ImageView? = null

    private lateinit var codeText: CharSequence

    private lateinit var positiveText: String

    private var showPositiveButton: Boolean = false

    /**
     * Set by the caller rather than read from arguments and applied in onViewCreated, so it must
     * be assigned before the view is created; null leaves the image empty.
     */
    var qrBitmap: Bitmap? = null

    var actionListener: DialogActionListener? = null
    var dismissListener: DialogCompletionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give an empty button label, an empty code and a hidden positive
        // button.
        positiveText = arguments?.getString("com.torlanix.extra.positive.text").orEmpty()
        codeText = arguments?.getCharSequence("com.torlanix.extra.code") ?: ""
        showPositiveButton = arguments?.getBoolean("com.torlanix.extra.show.positive.button") ?: false
        setStyle(
            DialogFragment.STYLE_NO_FRAME, DialogStyleRes.CustomDialogFragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(
            LayoutRes2.dialog_einvoice_carrier_barcode_view, container, false
        )
        codeImage = root.findViewById(ViewIds.code_img)
        // Only the confirm button depends on the flag; the cancel button is wired in every case.
        if (showPositiveButton) {
            positiveButton.visibility = View.VISIBLE
            positiveButton.setOnClickListener {
                actionListener?.onConfirm()
                // dismiss() leads to onDismiss, so the order a listener sees is onConfirm, then
                // dismissListener.onDismiss.
                super.dismiss()
            }
        } else {
            positiveButton.visibility = View.GONE
        }
        negativeButton.setOnClickListener {
            actionListener?.onCancel()
            super.dismiss()
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        // The width is 90% of the screen width, truncated, so a 1080 px screen gives a 972 px
        // window; the height follows the content.
        val width = (metrics.widthPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // onStart runs on every start of the fragment, so this can fire more than once, not just
        // on the first showing.
        dismissListener?.onComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        codeTextView.text = codeText
        codeImage?.setImageBitmap(qrBitmap)
        titleText.setTextColor(ThemeManager.getInstance().getTextColor())
        positiveButton.text = positiveText
        ThemeManager.getInstance().applyPrimaryButtonStyle(positiveButton)
        ThemeManager.getInstance().applySecondaryButtonStyle(negativeButton)
        hintText.setTextColor(ThemeManager.getInstance().getTextColor())
        val bgColorDrawable = GradientDrawable()
        bgColorDrawable.setColor(ThemeManager.getInstance().getBackgroundColor())
        bgColorDrawable.setCornerRadius(
            DisplayUtils.dpToPx(8f, resources.displayMetrics).toFloat()
        )
        bgLayout.background = bgColorDrawable
        super.onViewCreated(view, savedInstanceState)
    }
}
