/*
 * Satisfies the empty ItemListener interface while keeping a fixed reference to the page it was
 * built for.
 */
package brivanor.loyaltypoint;

public class PresenterItemListener
        implements LoyaltyPointPage.ItemListener {

    public final LoyaltyPointPage presenter;

    public PresenterItemListener(LoyaltyPointPage presenter) {
        this.presenter = presenter;
    }
}
