/*
 * Turns a sale page info response into a wrapper: return code API0001 wraps the info, and any
 * other code yields the shared SalePageWrapper.EMPTY, which the real-time mapper, the combiner and
 * the regular-order subscriber test by identity.
 */
package app.salepage;

import com.torlanix.data.model.salepagev2info.SalePageV2Info;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import io.reactivex.functions.Function;

import api.ApiReturnCode;

public class SalePageInfoMapper implements Function {
    public SalePageInfoMapper(SalePageLoader salePageLoader) {
    }

    @Override
    public Object apply(Object it) throws Exception {
        SalePageWrapper wrapper;
        SalePageV2Info salePageinfo = (SalePageV2Info) it;
        if (ApiReturnCode.API0001.name().equals(salePageinfo.getReturnCode())) {
            wrapper = new SalePageWrapper(salePageinfo);
        } else {
            wrapper = SalePageWrapper.EMPTY;
        }

        return wrapper;
    }
}
