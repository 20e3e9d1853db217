/*
 * Shows a frameless dialog for editing a carrier code, backed by a view model built from
 * AppConfig's max count and a BrivaNorStore. onCreate hooks observers to the view model's loading,
 * result and carrierCode data. onCreateView inflates the layout and wires the field's focus
 * listener and both buttons, and onStart sizes the window and fetches the code. The public views
 * and error helpers let those observer and listener classes, given this dialog, drive the UI.
 */
package com.torlanix.brivanor.dratera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dratera.CarrierFocusChangeListener
import dratera.DialogActionListener
import dratera.UpdateCarrierClickListener
import dratera.UpdateDrateRaObserver
import dratera.UpdateDrateRaRepo
import dratera.UpdateDrateRaViewModel
import dratera.UpdateDrateRaViewModelFactory
import app.config.AppConfig
import app.brivanor.BrivaNorStore
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.res.DialogStyleRes
import app.theme.ThemeManager

class UpdateDrateRaDialog : DialogFragment() {

    interface CarrierListener

    /**
     * Set in onCreateView; every lazy view below reads it on first access, so touching one earlier
     * throws.
     */
    lateinit var root: View

    var carrierListener: CarrierListener? = null

    var carrierState: DialogActionListener? = null

    var errorShown: Boolean = false

    /**
     * The factory lambda runs on first access, which happens in onCreate, so requireContext has an
     * attached context there.
     */
    val viewModel: UpdateDrateRaViewModel by viewModels {
        UpdateDrateRaViewModelFactory(
            repo = UpdateDrateRaRepo(
                AppConfig.getMaxCount(),
                BrivaNorStore(requireContext())
            )
        )
    }

    val carrierEditText: EditText by lazy {
        root.findViewById(
            ViewIds.carrier_edit_text
        )
    }

    private val errorText: TextView by lazy { root.findViewById(ViewIds.carrier_error_text) }

    val positiveButton: TextView by lazy { root.findViewById(ViewIds.dialog_positive_btn) }
    private val negativeButton: TextView by lazy { root.findViewById(ViewIds.dialog_negative_btn) }

    val progressView: ProgressBar by lazy { root.findViewById(ViewIds.progress_view) }

    /**
     * Turns the field text red only while a context is attached, but always sets errorShown and
     * sets and shows the message.
     */
    fun showError(errorText: String) {
        errorShown = true
        context?.let {
            val carrierEditTextColor = it.getColor(
                ColorRes.cms_color_regularRed
            )
            carrierEditText.setTextColor(carrierEditTextColor)
        }
        this.errorText.text = errorText
        this.errorText.visibility = View.VISIBLE
    }

    fun clearError() {
        errorShown = false
        context?.let {
            val carrierEditTextColor = it.getColor(
                ColorRes.cms_color_black
            )
            carrierEditText.setTextColor(carrierEditTextColor)
        }
        // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift when
        // it toggles.
        errorText.visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, DialogStyleRes.CustomDialogFragment)
        // Each stream gets its own observer, told apart by id, with the fragment as lifecycle
        // owner, so updates arrive from now until the fragment is destroyed.
        viewModel.loading.observe(this, UpdateDrateRaObserver(this, id = 0))
        viewModel.result.observe(this, UpdateDrateRaObserver(this, id = 1))
        viewModel.carrierCode.observe(this, UpdateDrateRaObserver(this, id = 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            LayoutRes2.dialog_set_einvoice_carrier_view,
            container,
            false
        )

        root = view

        carrierEditText.extendSelection(0)

        carrierEditText.onFocusChangeListener = CarrierFocusChangeListener(this)

        positiveButton.setOnClickListener(UpdateCarrierClickListener(this, 0))
        negativeButton.setOnClickListener(UpdateCarrierClickListener(this, 1))

        return view
    }

    override fun onStart() {
        super.onStart()

        // 90% of screen width, e.g. 1080 px gives 972; set here because the dialog window exists
        // by onStart.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()

        dialog?.window?.setLayout(width, WRAP_CONTENT)
        // Runs on every start, so the code is fetched again each time the dialog returns to the
        // foreground.
        viewModel.fetchCarrierCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeManager.getInstance().applyPrimaryButtonTheme(view = positiveButton)
        ThemeManager.getInstance().applyTextViewTheme(view = negativeButton)
    }
}
