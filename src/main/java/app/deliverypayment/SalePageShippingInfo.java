/*
 * Reads payment and shipping options from a wrapped sale page. Payment profile types come straight
 * from the wrapper, and a shipping position indexes the wrapper's shipping type list to give that
 * entry's display text or id.
 */
package app.deliverypayment;

import com.torlanix.data.model.salepage.SalePageShippingType;
import com.torlanix.data.model.salepagev2info.PayProfileType;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import java.util.List;

public class SalePageShippingInfo {
    public SalePageWrapper salePageWrapper;

    public SalePageShippingInfo(SalePageWrapper salePageWrapper) {
        this.salePageWrapper = salePageWrapper;
    }

    public List<PayProfileType> getPayProfileTypes() {
        return salePageWrapper.getPayProfileTypeList();
    }

    public String getShippingDisplayString(int position) {
        // Each entry is cast to SalePageShippingType, and position must be a valid index into the
        // list.
        return ((SalePageShippingType) salePageWrapper.getShippingTypeList().get(position)).DisplayString;
    }

    public int getShippingTypeId(int position){
        return ((SalePageShippingType) salePageWrapper.getShippingTypeList().get(position)).Id;
    }
}
