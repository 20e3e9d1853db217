package app.productsku

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import product.sku.SkuRegularOrderOption

// kind 0: shows the container while a regular order option is present.
// Other kinds: shows the points-pay container while the list is non-empty.
internal class VisibilityObserver(
    private val container: LinearLayout,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // A null option hides the container; the cast fails if the observed value is not a
                // SkuRegularOrderOption.
                val option = o as SkuRegularOrderOption?
                if (option == null) container.visibility = View.GONE else container.visibility = View.VISIBLE
            }
            else -> {
                // Both a null list and an empty list hide the container.
                val list = o as List<*>?
                if (list != null && list.isNotEmpty()) container.visibility = View.VISIBLE
                else container.visibility = View.GONE
            }
        }
    }
}
