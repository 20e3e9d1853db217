package tracking;

import android.content.Context;

import java.io.Serializable;

import productsku.AddToCartSource;

/**
 * Extends Serializable, so every implementation's fields must be serializable as well.
 */
public interface AddShoppingCartMode extends Serializable {
    String getTitle(Context context);

    String getSummary(Context context);

    String getHint(Context context);

    AddToCartSource getTarget();

    boolean isSelectable();

    boolean isClickable();
}
