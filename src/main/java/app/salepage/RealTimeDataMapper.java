/*
 * Maps a sale page wrapper to a Flowable of its real-time data. The EMPTY wrapper yields
 * SalePageRealTimeData.EMPTY at once without a request, and any other wrapper starts a web API
 * request for its sale page id. The loader passed to the constructor is not kept.
 */
package app.salepage;

import com.torlanix.base.api.TorlaNixApiClientV2;
import com.torlanix.data.model.salepage.SalePageRealTimeData;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import app.res2.FlowableUtils;

public class RealTimeDataMapper implements Function {
    public RealTimeDataMapper(SalePageLoader salePageLoader) {
    }

    @Override
    public Object apply(Object it) throws Exception {
        SalePageWrapper wrapper = (SalePageWrapper) it;
        Flowable flowable;
        // Identity check, so only the shared EMPTY instance skips the request.
        if (wrapper == SalePageWrapper.EMPTY) {
            flowable = Flowable.just(SalePageRealTimeData.EMPTY);
        } else {
            TorlaNixApiClientV2 apiClient = TorlaNixApiClientV2.INSTANCE;
            int salePageId = wrapper.getSalePageId();
            flowable = FlowableUtils.composeWithTransformer(apiClient.getWebApiService().getSalePageRealTimeData(salePageId),
                    "webApiService.getSalePag\u2026ils.schedulersHandling())");
        }

        return flowable;
    }
}
