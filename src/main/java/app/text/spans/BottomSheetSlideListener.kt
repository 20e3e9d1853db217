/*
 * Bottom sheet callback for a dialog. It calls the dialog's hidden listener when the sheet
 * collapses or hides, and it fades the dialog's scrim as the sheet slides.
 */
package app.text.spans

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlanix.base.views.custom.NyBottomSheetDialog

internal class BottomSheetSlideListener(val dialog: NyBottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> dialog.onHiddenListener?.invoke()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The offset is used directly as alpha. At 0 or below the scrim is set to GONE, and it is
        // shown again only once the offset is positive.
        dialog.scrimView?.alpha = slideOffset
        if (slideOffset <= 0) {
            dialog.scrimView?.visibility = View.GONE
        } else if (dialog.scrimView?.visibility == View.GONE) {
            dialog.scrimView?.visibility = View.VISIBLE
        }
    }
}
