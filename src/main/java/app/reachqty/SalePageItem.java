package app.reachqty;

import com.torlanix.data.model.salepage.SalePageShort;

import app.promotion.result.Result;

/**
 * A target sale page of the reach-quantity promotion; one grid column wide.
 */
public class SalePageItem implements Result<SalePageShort> {

    public final SalePageShort salePage;

    public SalePageItem(SalePageShort salePage) {
        this.salePage = salePage;
    }

    @Override
    public SalePageShort getResult() {
        return salePage;
    }
}
