/*
 * A FrameLayout that inflates the sku layout and holds the view model and lifecycle owner. The
 * package's listeners and observers read that view model through this view. viewModel must be
 * assigned before any of them runs, or the lateinit access throws.
 */
package app.productsku

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import res.R
import app.sku2.SkuViewModel

class ProductSkuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var viewModel: SkuViewModel
    lateinit var lifecycleOwner: LifecycleOwner
    var dialog: CategoryParent? = null
    var addToCartSuccessListener: (() -> Unit)? = null
    var toast: Toast? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_product_sku, this, true)
    }

    /**
     * Does nothing when no dialog is attached.
     */
    fun dismiss() { dialog?.dismiss() }
    /**
     * Only stores the callback; nothing here invokes it.
     */
    fun setOnAddToCartSuccess(listener: () -> Unit) {
        addToCartSuccessListener = listener
    }
}
