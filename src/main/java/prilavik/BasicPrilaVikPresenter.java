/*
 * Presenter for the basic buy-extra section of the cart. Its data and loaded flag are filled in
 * from outside, by a result callback that writes the public fields. The adapter and its rows call
 * back through PrilaVikComponent to build a cart action, open a sale page or refresh through the
 * navigator. maxCount only ever grows and holds the highest position reported.
 */
package prilavik;

import android.app.Activity;
import android.content.Context;

import com.torlanix.data.model.shoppingcart.prilavik.PrilaVikData;
import com.torlanix.data.model.shoppingcart.prilavik.SalePage;

import tracking.AddShoppingCartMode;
import tracking.ShoppingCartPrilaVik;

/**
 * Presenter of Basic Buy Extra.
 */
public class BasicPrilaVikPresenter implements PrilaVikComponent {

    public final Activity activity;

    public final RetailStoreResolver repository;
    public PrilaVikData prilaVikData;
    public boolean loaded;
    public PrilaVikList navigator;

    public int maxCount = -1;
    public PrilaVikUpdateListener updateListener;
    public BasicPrilaVikLayout view;

    /**
     * Basic Buy Extra Presenter.
     */
    public BasicPrilaVikPresenter(Activity activity, RetailStoreResolver repository, PrilaVikList navigator) {
        this.activity = activity;
        this.repository = repository;
        this.navigator = navigator;
    }

    /**
     * The furthest buy-extra position reached (the max count), -1 while none.
     */
    public int getTitleHeaderPosition() {
        return maxCount;
    }

    /**
     * The loaded buy-extra offer and its sale pages; null before it loads.
     */
    public PrilaVikData getGroupTelreMex() {
        return prilaVikData;
    }

    public Context getContext() {
        return activity;
    }

    @Override
    public AddShoppingCartMode createCartAction() {
        return new ShoppingCartPrilaVik();
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void openSalePage(SalePage salePage) {
        navigator.openSalePage(activity, salePage);
    }

    @Override
    public boolean isThresholdReached() {
        // Constant true, so every row in this section shows its add-to-cart button.
        return true;
    }

    @Override
    public void setMaxCount(int maxCount) {
        // Keeps the maximum: after calls with 3, 1 and 5 the field holds 5, and a call with a
        // value at or below -1 changes nothing.
        if (maxCount > this.maxCount) {
            this.maxCount = maxCount;
        }
    }

    @Override
    public boolean hasPrilaVikData() {
        return prilaVikData != null;
    }

    @Override
    public void goHomepage() {
        // Delegates to the navigator's refresh instead of opening a page.
        navigator.refresh();
    }
}
