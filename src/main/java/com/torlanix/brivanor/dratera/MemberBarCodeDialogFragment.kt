/*
 * Shows a member barcode bitmap with the app logo, an optional member code string and a header
 * strip with rounded top corners. The arguments supply the button label and the code in onCreate.
 * The caller sets showMemberCode, qrBitmap and the listeners directly, and these are read once the
 * view exists. Whether a confirm button appears is decided in onCreateView from the shop's member
 * code prefix. Clicks report to actionListener and then dismiss, which reaches
 * dismissListener.onDismiss; onStart sizes the window and calls onComplete.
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
import app.resource2.AppContext
import app.config.AppConfig
import app.config.PaymentProviderType
import dratera.DialogActionListener
import dratera.DialogCompletionCallback
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.res.DialogStyleRes
import app.theme.DisplayUtils
import app.theme.ThemeManager

class MemberBarCodeDialogFragment : DialogFragment() {
    private lateinit var root: View

    private val bgTopLayout by lazy {
        root.findViewById<ViewGroup>(ViewIds.bg_top_view)
    }

    private val memberCodeText by lazy {
        root.findViewById<TextView>(ViewIds.member_code_text)
    }

    private val positiveButton by lazy {
        root.findViewById<TextView>(ViewIds.member_card_dialog_positive_btn)
    }

    private val negativeButton by lazy {
        root.findViewById<TextView>(ViewIds.member_card_dialog_negative_btn)
    }

    private val logoImage by lazy {
        root.findViewById<ImageView>(ViewIds.logo_img)
    }

    private val memberCodeImage by lazy {
        root.findViewById<ImageView>(ViewIds.member_code_img)
    }

    /**
     * Read only in onViewCreated, so it must be set before the view is created; false hides the
     * code text entirely.
     */
    var showMemberCode: Boolean = false

    private lateinit var memberCode: CharSequence

    var qrBitmap: Bitmap? = null

    private lateinit var positiveText: String

    var actionListener: DialogActionListener? = null
    var dismissListener: DialogCompletionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        positiveText = arguments?.getString("com.torlanix.extra.positive.text").orEmpty()
        // Missing arguments give an empty button label and an empty member code.
        memberCode = arguments?.getCharSequence("com.torlanix.extra.member.code") ?: ""
        setStyle(
            DialogFragment.STYLE_NO_FRAME, DialogStyleRes.CustomDialogFragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(
            LayoutRes2.dialog_member_barcode_view, container, false
        )
        // Any prefix that maps to a type other than Tw hides the button. For Tw, the visibility is
        // left as the layout defines it and only the click handler is attached.
        if (PaymentProviderType.fromCode(AppConfig.ShopSettings.memberCodePrefix) != PaymentProviderType.Tw) {
            // The positive action is only offered for the Tw type
            positiveButton.visibility = View.GONE
        } else {
            positiveButton.setOnClickListener {
                actionListener?.onConfirm()
                super.dismiss()
            }
        }
        negativeButton.setOnClickListener {
            actionListener?.onCancel()
            // dismiss() triggers onDismiss, so dismissListener.onDismiss follows onCancel.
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
        val width = (metrics.widthPixels * 0.9).toInt()
        // The width is 90% of the screen width, so a 720 px screen gives a 648 px window.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dismissListener?.onComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (showMemberCode) {
            memberCodeText.visibility = View.VISIBLE
            memberCodeText.text = memberCode
        } else {
            memberCodeText.visibility = View.GONE
        }
        // The label is set even when the button was hidden in onCreateView.
        positiveButton.text = positiveText
        ThemeManager.getInstance().applyPrimaryButtonStyle(positiveButton)
        ThemeManager.getInstance().applySecondaryButtonStyle(negativeButton)
        memberCodeImage.setImageBitmap(qrBitmap)
        logoImage.setImageDrawable(AppContext.getInstance().getLogoDrawable())
        val bgColorDrawable = GradientDrawable()
        bgColorDrawable.setColor(ThemeManager.getInstance().getHeaderBackgroundColor())
        // This is 8 dp converted to pixels. GradientDrawable.cornerRadii takes x/y radius pairs in
        // the order top-left, top-right, bottom-right, bottom-left, so the first four entries
        // round the top corners and the zeros keep the bottom corners square.
        val radiusPx = DisplayUtils.dpToPx(8f, resources.displayMetrics).toFloat()
        // Only the top corners are rounded
        bgColorDrawable.cornerRadii = floatArrayOf(
            radiusPx, radiusPx, radiusPx, radiusPx,
            0f, 0f, 0f, 0f
        )
        bgTopLayout.background = bgColorDrawable
        super.onViewCreated(view, savedInstanceState)
    }
}
