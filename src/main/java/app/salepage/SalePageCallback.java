/*
 * Lists the screen operations a sale page view offers: loading and error display, messages, page
 * status, the spec dialog, a countdown, and showing the page with or without regular-order data.
 */
package app.salepage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepage.SalePageRegularOrder;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import tracking.AddShoppingCartMode;

public interface SalePageCallback {

    void showLoading();

    void hideLoading();

    void showApiError(ReturnCode returnCodeObject);

    void showSpecDialog(@NonNull AddShoppingCartMode addShoppingCartMode, int whichPage);

    void showMessage2(@NonNull String message);

    void showPageStatus(int pageStatus);

    void showSalePageData(SalePageWrapper salePageWrapper, AddShoppingCartMode addShoppingCartMode);

    /**
     * Arguments go smallest unit first: seconds, then minutes, then hours.
     */
    void showCountdown(int seconds, int minutes, int hours);

    /**
     * Only the regular order may be null; the wrapper and the mode are marked non-null.
     */
    void showSalePageWithOrder(@NonNull SalePageWrapper salePageWrapper, @NonNull AddShoppingCartMode addShoppingCartMode, @Nullable SalePageRegularOrder salePageRegularOrder);
}
