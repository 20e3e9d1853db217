/*
 * Result pairing a reach-quantity promotion id with its cart and the cart's promotion entry for
 * that id; getResult returns the object itself so callers receive all three together.
 */
package app.promotion.result;

import com.torlanix.data.model.shoppingcart.v4.ReachQtyPromotionList;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

public class ReachQtyPromotionResult implements Result {
    public ReachQtyPromotionList matchedPromotion;
    public int promotionId;
    public ShoppingCartV4 cart;

    public ReachQtyPromotionResult(int promotionId, ShoppingCartV4 cart) {
        this.promotionId = promotionId;
        this.cart = cart;
        // Keeps the first entry whose id equals promotionId; if none matches, matchedPromotion
        // stays null.
        for (ReachQtyPromotionList reachQtyPromotionList : cart.getShoppingCartData().getReachQtyPromotionList()) {
            if (reachQtyPromotionList.getPromotionId() == this.promotionId) {
                this.matchedPromotion = reachQtyPromotionList;
                break;
            }
        }
    }

    @Override
    public Object getResult() {
        return this;
    }

}
