/*
 * Read-only line with a title, quantity, price and amount; the description and subtitle may be
 * null.
 */
package customui.setting;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

public interface LineItem {

    @Nullable String getDescription();

    BigDecimal getPrice();

    BigDecimal getAmount();

    String getTitle();

    int getQuantity();

    @Nullable String getSubtitle();
}
