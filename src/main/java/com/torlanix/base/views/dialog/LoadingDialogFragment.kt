/*
 * Supplies a spinner for a dialog that cannot be cancelled. The ProgressBar is created lazily from
 * the fragment's context on first use, so getCustomView must not run before the fragment is
 * attached.
 */
package com.torlanix.base.views.dialog

import android.view.View
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import java.util.Objects

@StabilityInferred(parameters = 0)
class LoadingDialogFragment : CustomViewDialogFragment() {
    override fun isCancelable() = false

    private val progressBar = lazy {
        val context =
            Objects.requireNonNull(context, "Context is null, you should not use customView before fragment can get context")

        ProgressBar(context)
    }

    override fun getCustomView(): View {
        return progressBar.value
    }
}
