package promotion.model;

/**
 * The listener a promotion grid cell (PromotionItemView) is given; its taps report through it.
 */
public interface ShoppingCartListener {
}
