package brivanor.loyaltypoint;

/**
 * The presenter side of the loyalty point screen, as its view holds it.
 */
public interface LoyaltyPointBinding {
}
