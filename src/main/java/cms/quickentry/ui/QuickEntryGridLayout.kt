/*
 * A horizontal GridLayout used as one quick-entry page; it owns an AsyncLayoutInflater on its
 * context and a nullable listener for item clicks.
 */
package cms.quickentry.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import app.cms.CmsAdapter

class QuickEntryGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    /**
     * Takes a CmsAdapter.QuickEntryListener rather than a View.OnClickListener, so it only stores
     * it and sets no click handler on the grid itself.
     */
    fun setOnClickListener(listener: CmsAdapter.QuickEntryListener) {
        this.listener = listener
    }

    val inflater: AsyncLayoutInflater = AsyncLayoutInflater(context)

    var listener: CmsAdapter.QuickEntryListener? = null

    init {
        orientation = HORIZONTAL
    }
}
