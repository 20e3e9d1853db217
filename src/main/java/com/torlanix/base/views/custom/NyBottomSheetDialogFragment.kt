/*
 * Shows a NyBottomSheetDialog as a fragment. show adds it by tag, and onCreate takes layout params
 * from the activity when it is a LayoutParamsProvider. onCreateView wraps createContentView's
 * result in a sheet, adds a ScrimView starting at alpha 0 and the sheet to the activity's content,
 * and routes back presses to dismiss. onStart expands the sheet and dismiss hides it. Hiding
 * removes the fragment, and its onDestroyView then takes both views back out.
 */
package com.torlanix.base.views.custom

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.text.spans.LayoutParamsProvider

open class NyBottomSheetDialogFragment : Fragment() {

    private var dialog: NyBottomSheetDialog? = null

    /**
     * The sheet shown by this fragment, null before its view is created.
     */
    protected val bottomSheetDialog: NyBottomSheetDialog?
        get() = dialog
    private var scrimView: ScrimView? = null
    private var onHiddenListener: (() -> Unit)? = null

    /**
     * Fills the parent by default. onCreate may replace it, and the same object is used for both
     * the scrim and the sheet.
     */
    private var contentLayoutParams: FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    open fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = View(inflater.context)

    fun setOnHiddenListener(block: () -> Unit) {
        onHiddenListener = block
    }

    fun dismiss() {
        dialog?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentLayoutParams = (activity as? LayoutParamsProvider)
            ?.createLayoutParams()
            ?: contentLayoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bottomSheet = NyBottomSheetDialog(inflater.context).also {
            val contentView = createContentView(
                inflater,
                container,
                savedInstanceState
            )

            it.setContentView(contentView)
            // Runs the caller's listener first, then removes this fragment.
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state.
            it.setOnHiddenListener {
                onHiddenListener?.invoke()
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
            }
            dialog = it
        }

        val scrim = ScrimView(inflater.context).apply {
            val scrimColor = "#99000000"
            setBackgroundColor(Color.parseColor(scrimColor))
            alpha = 0f
        }
        scrimView = scrim

        bottomSheet.setScrimView(scrim)

        // The scrim is added first so the sheet draws above it. The back callback is bound to the
        // view lifecycle and is dropped along with the view.
        activity?.apply {
            addContentView(scrim, contentLayoutParams)
            addContentView(bottomSheet, contentLayoutParams)

            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                dismiss()
            }
        }

        return bottomSheet
    }

    /**
     * Both views were added to the activity's content, so they share the scrim's parent and are
     * removed from it there.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scrimView?.let {
            if (dialog != null) {
                (it.parent as? ViewGroup)?.let { parent ->
                    parent.removeView(it)
                    parent.removeView(dialog)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.also {
            if (!it.isExpanded()) {
                // Posted so expand runs later on the UI thread rather than inside onStart. The
                // lambda reads dialog again at that point.
                it.post { dialog?.expand() }
            }
        }
    }

    /**
     * Added with no container id, so the FragmentManager does not place the view from
     * onCreateView. onCreateView attaches the sheet to the activity itself.
     */
    fun show(manager: FragmentManager, tag: String) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
