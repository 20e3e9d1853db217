/*
 * Decides whether a sale page needs its regular-order settings. When the wrapper's major list
 * marks a regular-order page, it returns a CDN request for those settings keyed by salePageId and
 * sellerId. Otherwise it returns a Flowable of one placeholder response built from nulls, so the
 * non-regular case still emits an item.
 */
package app.salepage;

import com.torlanix.base.api.TorlaNixApiClientV2;
import com.torlanix.data.model.salepage.SalePageRegularResponse;
import com.torlanix.data.model.salepagev2info.RegularSalePageChecker;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import app.res2.FlowableUtils;

public final class RegularOrderMapper implements Function {
    public final int salePageId;
    public final String sellerId;

    @Override
    public final Object apply(Object o) {
        int salePageId = this.salePageId;
        String shopAppId = this.sellerId;
        return RegularSalePageChecker.isRegularOrderSalePage(((SalePageWrapper) o).getMajorList())
                ? FlowableUtils.composeWithTransformer(TorlaNixApiClientV2.INSTANCE.getCdnService().getRegularSalePageSetting(salePageId, shopAppId),
                "cdnService.getRegularSal\u2026ils.schedulersHandling())")
                : Flowable.just(new SalePageRegularResponse(null, null, null));
    }

    public RegularOrderMapper(int salePageId, String sellerId) {
        this.salePageId = salePageId;
        this.sellerId = sellerId;
    }
}
