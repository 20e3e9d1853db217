/*
 * Shows a frameless privacy dialog with a web view for HTML content, an agree checkbox, a positive
 * button and a close icon, fed by a view model. onCreate hooks observers to the loading and HTML
 * data. onCreateView wires all three controls to PrivacyDialogClickListener with ids 0 to 2, and
 * onViewCreated starts the button disabled. onActivityCreated, which runs after the view exists,
 * shows the progress bar and requests the policy.
 */
package com.torlanix.brivanor.evlalin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.config.AppConfig
import evlalin.view.LineBindingPrivacyRepo
import evlalin.view.LineBindingPrivacyViewModel
import evlalin.view.LineBindingPrivacyViewModelFactory
import evlalin.view.PrivacyDialogClickListener
import evlalin.view.PrivacyDialogObserver
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.res.DialogStyleRes

class LineBindingPrivacyDialog : DialogFragment() {

    lateinit var root: View

    val webView : WebView by lazy { root.findViewById(ViewIds.webview_html_content) }

    val positiveBtn: TextView by lazy { root.findViewById(ViewIds.dialog_positive_btn) }

    private val closeIcon: TextView by lazy { root.findViewById(ViewIds.icon_close) }

    val agreeCheckbox: AppCompatCheckBox by lazy { root.findViewById(ViewIds.checkbox_agree) }

    /**
     * Nullable because findViewById yields null when the layout lacks the id; callers use safe
     * calls.
     */
    val progressView: ProgressBar? by lazy { root.findViewById(ViewIds.progressbar) }

    private val viewModel: LineBindingPrivacyViewModel by viewModels {
        LineBindingPrivacyViewModelFactory(
            repo = LineBindingPrivacyRepo(
                AppConfig.getMaxCount()
            )
        )
    }

    var onDismissCallback: Function0<*>? = null
    var onAgreeCallback: Function0<*>? = null
    var onCancelCallback: Function0<*>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // root is set by now, since this callback follows onCreateView, so the lazy lookups here
        // succeed.
        progressView?.isVisible = true
        viewModel.getPrivacyPolicy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, DialogStyleRes.CustomDialogFragment)
        // Observers use the fragment as lifecycle owner and are told apart by id.
        viewModel.loadingData.observe(this, PrivacyDialogObserver(this, 0))
        viewModel.htmlData.observe(this, PrivacyDialogObserver(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(
            LayoutRes2.dialog_line_binding_confirm,
            container,
            false
        ).also { root = it }

        positiveBtn.setOnClickListener(PrivacyDialogClickListener(this, 0))
        closeIcon.setOnClickListener(PrivacyDialogClickListener(this, 1))
        agreeCheckbox.setOnClickListener(PrivacyDialogClickListener(this, 2))
        webView.isVerticalScrollBarEnabled = false

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disabling must follow setOnClickListener in onCreateView, since setting a listener makes
        // a view clickable again.
        disablePositiveButton(positiveBtn)
    }

    /**
     * Works on any TextView: stops clicks and applies the disabled background with white text.
     */
    fun disablePositiveButton(view: TextView) {
        view.isClickable = false
        view.background =
            ContextCompat.getDrawable(view.context, DrawableIds.btn_disable_line_bind_positive_btn)
        val colorWhite = ContextCompat.getColor(view.context, ColorRes.white)
        view.setTextColor(colorWhite)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, so the callback sees the dialog already dismissed; a null callback is
        // skipped.
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()

        // 90% of screen width, e.g. 1080 px gives 972, set once the window exists.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()

        dialog?.window?.setLayout(width, WRAP_CONTENT)
    }

}
