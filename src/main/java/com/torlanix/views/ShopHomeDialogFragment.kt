/*
 * Builds a frameless dialog from an inflated layout, fills its big title, title, subtitle and
 * positive button text from the fragment arguments, and sets its window to a fixed width.
 * onCreateView inflates the layout into rootView and wires both buttons, onViewCreated then writes
 * the texts, and onStart sizes the window. The view lazies all read rootView, so none may be read
 * before onCreateView assigns it.
 */
package com.torlanix.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.res.DialogStyleRes
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.theme.DisplayUtils
import app.theme.ThemeManager
import shophome.ShopHomeDialogClickListener

class ShopHomeDialogFragment : DialogFragment() {

    private lateinit var rootView: View
    var listener: DialogListener? = null

    /**
     * Each lazy looks up its child in rootView on its first read and returns that same view on
     * every later read.
     */
    private val bigTitleView: Lazy<TextView> = lazy {
        rootView.findViewById(ViewIds.shop_home_dialog_big_title)
    }

    private val titleView: Lazy<TextView> = lazy {
        rootView.findViewById(ViewIds.shop_home_dialog_title)
    }

    private val subTitleView: Lazy<TextView> = lazy {
        rootView.findViewById(ViewIds.shop_home_dialog_sub_title)
    }

    private val positiveButtonView: Lazy<TextView> = lazy {
        rootView.findViewById(ViewIds.shop_home_dialog_positive_btn)
    }

    private val negativeButtonView: Lazy<TextView> = lazy {
        rootView.findViewById(ViewIds.shop_home_dialog_negative_btn)
    }

    private val positiveBtn: TextView
        get() = positiveButtonView.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog itself is built.
        setStyle(STYLE_NO_FRAME, DialogStyleRes.CustomDialogFragment)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(LayoutRes2.shop_home_coupon_dialog_view, container, false)

        // The second argument tells the shared listener type which button was clicked: 0 for
        // positive, 1 for negative.
        positiveBtn.setOnClickListener(ShopHomeDialogClickListener(this, 0))
        negativeButtonView.value.setOnClickListener(ShopHomeDialogClickListener(this, 1))
        ThemeManager.getInstance().applyButtonTheme(positiveBtn)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the width is 280 dp turned
        // into pixels for this screen, and the height follows the content.
        val dialogWindowWidth: Int = DisplayUtils.dpToPx(280f, requireContext().resources.displayMetrics)
        val window = dialog?.window
        window?.setLayout(dialogWindowWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or keys give empty text; the title is read as a CharSequence so styled
        // text survives, while the others are read as plain strings.
        val bigTitle = arguments?.getString("ShopHomeDialogFragment.BigTittle", "") ?: ""
        val title = arguments?.getCharSequence("ShopHomeDialogFragment.Tittle", "") ?: ""
        val subTitle = arguments?.getString("ShopHomeDialogFragment.SubTittle", "") ?: ""
        val positiveText = arguments?.getString("ShopHomeDialogFragment.PositiveText", "") ?: ""
        bigTitleView.value.text = bigTitle
        titleView.value.text = title
        subTitleView.value.text = subTitle
        positiveBtn.text = positiveText
        super.onViewCreated(view, savedInstanceState)
    }


    interface DialogListener
}
