package productitems;

import java.util.ArrayList;
import java.util.List;

import salepage.bff.model.FreeShippingTypeTagData;

/**
 * The product page's delivery and payment row: the pay profile types to show as icons, and the
 * free-shipping tag of the page (null when it has none).
 */
public class DeliveryItemModel {

    public ArrayList<String> deliveryType;

    public FreeShippingTypeTagData freeShippingTag;

    public DeliveryItemModel(List<String> deliveryType, FreeShippingTypeTagData freeShippingTag) {
        this.deliveryType = deliveryType == null ? null : new ArrayList<>(deliveryType);
        this.freeShippingTag = freeShippingTag;
    }
}
