/*
 * Contract shared by the basic and threshold buy-extra presenters and called by the sale page
 * adapter and its rows; Refreshable and ResultCallback are small callback types used alongside it.
 */
package prilavik;

import com.torlanix.data.model.shoppingcart.prilavik.PrilaVikData;
import com.torlanix.data.model.shoppingcart.prilavik.SalePage;

import tracking.AddShoppingCartMode;

/**
 * Component's interface in Buy Extra.
 */
public interface PrilaVikComponent {
    AddShoppingCartMode createCartAction();

    boolean isLoaded();

    void openSalePage(SalePage salePage);

    boolean isThresholdReached();

    void setMaxCount(int maxCount);

    boolean hasPrilaVikData();

    void goHomepage();

    interface Refreshable {
        void refresh();
    }

    interface ResultCallback {
        void onResult(PrilaVikData data, boolean loaded);
    }
}
