/*
 * Merges a sale page wrapper with its real-time data into one wrapper. An EMPTY wrapper stays
 * EMPTY whatever the data, EMPTY real-time data keeps the wrapper unchanged, and otherwise a new
 * wrapper is built from the page info and the fresh data.
 */
package app.salepage;

import com.torlanix.data.model.salepage.SalePageRealTimeData;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import io.reactivex.functions.BiFunction;

public class SalePageCombiner implements BiFunction {
    public SalePageCombiner(SalePageLoader salePageLoader) {
    }

    @Override
    public Object apply(Object t, Object r) throws Exception {
        SalePageWrapper wrapper = (SalePageWrapper) t;
        SalePageRealTimeData realTimeData = (SalePageRealTimeData) r;
        SalePageWrapper emptyWrapper = SalePageWrapper.EMPTY;
        SalePageWrapper result;
        if (wrapper == emptyWrapper) {
            result = emptyWrapper;
        } else if (realTimeData == SalePageRealTimeData.EMPTY) {
            result = wrapper;
        } else {
            result = new SalePageWrapper(wrapper.getSalePageInfo(), realTimeData);
        }

        return result;
    }
}
