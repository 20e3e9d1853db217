/*
 * Creates a new product card view whose class matches the current layout mode: a small card for
 * Grid, a list card for List and a big card for Big.
 */
package productbrand.category.ui

import android.content.Context
import androidx.compose.runtime.State
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.ListProductCardComponentView
import com.torlanix.category.ui.SmallProductCardComponentView
import unnamed.BigProductCardComponentView

class ProductCardFactory(val context: Context, private val gridMode: State<LayoutMode>) : () -> ProductCardComponentView {
    override fun invoke(): ProductCardComponentView {
        // This when has no else branch and is used as a value, so it must stay exhaustive, and
        // every new LayoutMode value needs its own branch here.
        return when (gridMode.value) {
            LayoutMode.Grid -> SmallProductCardComponentView(context)
            LayoutMode.List -> ListProductCardComponentView(context)
            LayoutMode.Big -> BigProductCardComponentView(context)
        }
    }
}
