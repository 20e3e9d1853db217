package checkout;

import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData;

/**
 * Receives the shop's shipping and payment display settings; empty lists when they could not be
 * loaded.
 */
public interface ShippingDataCallback {
    void onShippingData(ShopPayShippingData data);
}
