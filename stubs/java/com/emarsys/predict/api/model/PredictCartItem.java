package com.emarsys.predict.api.model;

/**
 * Stand-in for the Emarsys SDK (com.emarsys, not served by any registry here). No Emarsys server is reachable: calls are accepted and nothing is sent.
 * One cart line: item id, line price and quantity.
 */
public final class PredictCartItem {
    private final String itemId;
    private final double price;
    private final double quantity;

    public PredictCartItem(String itemId, double price, double quantity) {
        this.itemId = itemId;
        this.price = price;
        this.quantity = quantity;
    }

    public String getItemId() {
        return itemId;
    }

    public double getPrice() {
        return price;
    }

    public double getQuantity() {
        return quantity;
    }

    @Override
    public String toString() {
        return "PredictCartItem{itemId='" + itemId + "', price=" + price + ", quantity=" + quantity + "}";
    }
}
