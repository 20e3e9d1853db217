/*
 * Supplies a product card view for one grid index. It reuses a detached cached view with a
 * matching key from the shared ViewStore, or otherwise creates and caches a new one.
 */
package productbrand.category.ui

import android.content.Context
import androidx.compose.runtime.State
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import viewstore.ViewStore

internal class ProductCardViewLambda(private val gridMode: State<LayoutMode>,  private val index: Int, private val itemCount: State<Int>, private val viewCache: ViewStore) : (Context) -> ProductCardComponentView {

    override fun invoke(viewContext: Context): ProductCardComponentView {

        // The key is the layout mode's string form, plus "last" for the final index. For example,
        // index 9 of 10 in Grid mode gives "Gridlast", so last-item views are pooled apart from
        // the others.
        val viewKey = "${gridMode.value}${if (index == itemCount.value - 1) "last" else ""}"
        val viewFactory = ProductCardFactory(viewContext, gridMode)
        // Reuse a cached view with the same key that is not attached to a window
        val cacheView = viewCache.viewStorages.find {
            it.viewKey == viewKey && !it.view.isAttachedToWindow
        }

        // If nothing matches, the run block returns the new view directly from invoke after adding
        // it to the store.
        return cacheView?.view as ProductCardComponentView? ?: run {
            val newView = viewFactory.invoke()
            viewCache.viewStorages.add(ViewStore.ViewStorage(viewKey, newView))
            return newView
        }

    }
}
