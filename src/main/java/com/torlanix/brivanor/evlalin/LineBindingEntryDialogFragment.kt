/*
 * Shows a frameless entry dialog whose content depends on two arguments read in onCreate: whether
 * a coupon exists and a title suffix. onCreateView inflates the layout, themes the positive button
 * and routes it and the close icon to EntryDialogClickListener. In the coupon case it also swaps
 * the icon, builds a partly red title, shows the hint and changes the button's margins and text.
 * onDismiss runs onDismissCallback, and onStart sizes the window.
 */
package com.torlanix.brivanor.evlalin

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import density.dpToPx
import evlalin.view.EntryDialogClickListener
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.res.DialogStyleRes
import app.theme.ThemeManager

class LineBindingEntryDialogFragment : DialogFragment() {

    lateinit var root: View

    private val titleView: TextView by lazy { root.findViewById(ViewIds.txt_title) }

    private val hintView: TextView by lazy { root.findViewById(ViewIds.txt_hint) }

    private val positiveButton: TextView by lazy { root.findViewById(ViewIds.dialog_positive_btn) }

    private val closeIcon: TextView by lazy { root.findViewById(ViewIds.icon_close) }

    private val giftIcon: ImageView by lazy { root.findViewById(ViewIds.image_line_gift) }

    var onDismissCallback: Function0<*>? = null
    var onConfirmCallback: Function0<*>? = null
    var onCloseCallback: Function0<*>? = null

    private var hasCoupon: Boolean = false
    private var titleSuffix: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to false and an empty suffix, which leaves the default
        // layout untouched.
        hasCoupon = arguments?.getBoolean("com.torlanix.extra.exist.coupon") ?: false
        titleSuffix = arguments?.getString("com.torlanix.title.suffix.text") ?: ""
        setStyle(STYLE_NO_FRAME, DialogStyleRes.CustomDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(
            LayoutRes2.dialog_line_binding_entry,
            container,
            false
        ).also { root = it }

        ThemeManager.getInstance().applyTextViewTheme(positiveButton)
        positiveButton.setOnClickListener(EntryDialogClickListener(this, 0))
        closeIcon.setOnClickListener(EntryDialogClickListener(this, 1))

        if (hasCoupon) {
            // title
            giftIcon.setImageResource(DrawableIds.ic_line_coupon)
            val entryPopupTitle = requireContext().getString(StringIds.brivanor_line_binding_entry_popup_title)
            // The span starts at the end of the base title, so the space and suffix turn red: base
            // Bind with suffix 50 gives Bind 50 with characters 4 to 7 colored. With an empty
            // suffix only the trailing space is covered.
            val titleText = "$entryPopupTitle $titleSuffix"
            titleView.text = SpannableString(titleText).apply {
                setSpan(
                    ForegroundColorSpan(
                        requireContext().getColor(ColorRes.cms_color_regularRed)
                    ),
                    entryPopupTitle.length,
                    titleText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // description
            hintView.isVisible = true

            // button
            with(positiveButton) {
                // Margins only change when the params are margin params; assigning layoutParams
                // back makes the view lay out again with them.
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                params?.setMargins(HORIZONTAL_MARGIN_PX, TOP_MARGIN_PX, HORIZONTAL_MARGIN_PX, 0)
                layoutParams = params
            }
            positiveButton.text = requireContext().getString(StringIds.brivanor_line_binding_entry_popup_btn)
        }

        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, so the dialog is already dismissed; a null callback is skipped and its
        // return value ignored.
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()

        // 80% of screen width, e.g. 1080 px gives 864, applied once the window exists.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()

        dialog?.window?.setLayout(width, WRAP_CONTENT)
    }

    companion object {

        /**
         * Computed once when the companion initializes and kept in pixels for setMargins.
         */
        private val TOP_MARGIN_PX = 10f.dpToPx()
        private val HORIZONTAL_MARGIN_PX = 16f.dpToPx()
    }
}
