/*
 * Presenter for the threshold buy-extra section. It works like the basic presenter: data and
 * loaded are set from outside, navigation goes through PrilaVikList, and maxCount only rises. It
 * differs in building the threshold cart mode, and it reports the threshold as reached only when
 * its threshold field is zero.
 */
package prilavik;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

import com.torlanix.data.model.shoppingcart.prilavik.PrilaVikData;
import com.torlanix.data.model.shoppingcart.prilavik.SalePage;

import java.math.BigDecimal;

import tracking.AddShoppingCartMode;
import tracking.ShoppingCartThresholdPrilaVik;

/**
 * Presenter of Threshold Buy Extra.
 */
public class ThresholdPrilaVikPresenter implements PrilaVikComponent {
    public final Activity activity;

    public final RetailStoreResolver repository;
    @VisibleForTesting
    public PrilaVikData prilaVikData;
    @VisibleForTesting
    public boolean loaded;
    public PrilaVikList navigator;

    public int maxCount = -1;
    public PrilaVikUpdateListener updateListener;
    public ThresholdPrilaVikLayout view;
    /**
     * Starts at zero, so until a positive value is set, rows show add-to-cart and the layout shows
     * the threshold amount instead of a difference.
     */
    public BigDecimal threshold = BigDecimal.ZERO;

    /**
     * Threshold Buy Extra Presenter.
     */
    public ThresholdPrilaVikPresenter(Activity activity, RetailStoreResolver repository, PrilaVikList navigator) {
        this.activity = activity;
        this.repository = repository;
        this.navigator = navigator;
    }

    @Override
    public AddShoppingCartMode createCartAction() {
        return new ShoppingCartThresholdPrilaVik();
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
        // compareTo ignores scale, so 0.00 counts as reached while 0.01 does not.
        return threshold.compareTo(BigDecimal.ZERO) == 0;
    }

    @Override
    public void setMaxCount(int maxCount) {
        // Keeps the maximum: after calls with 2, 7 and 4 the field holds 7.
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
        navigator.refresh();
    }
}
