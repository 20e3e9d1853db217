package brivanor.loyaltypoint;

/**
 * The view side of the loyalty point screen, as its presenter sees it.
 */
public interface LoyaltyPointView {
}
