/*
 * Matches shopping cart quantity wrappers whose salePageId equals the target id given at
 * construction.
 */
package app.category.tagcard

import app.salepage2.ShoppingCartProductQtyWrapper
import java.util.function.Predicate

class TargetIdPredicate(private val targetId: Int) : Predicate<ShoppingCartProductQtyWrapper> {
    override fun test(item: ShoppingCartProductQtyWrapper): Boolean {
        return item.salePageId == targetId
    }
}
