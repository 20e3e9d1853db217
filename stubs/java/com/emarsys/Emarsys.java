package com.emarsys;

import com.emarsys.predict.api.model.PredictCartItem;

import java.util.List;

/**
 * Stand-in for the Emarsys SDK (com.emarsys, not served by any registry here). No Emarsys server is reachable: calls are accepted and nothing is sent.
 */
public final class Emarsys {
    private static final Predict PREDICT = new Predict();
    private static final Push PUSH = new Push();

    private Emarsys() {
    }

    public static void setContact(int contactFieldId, String contactFieldValue) {
    }

    public static void clearContact() {
    }

    public static Predict getPredict() {
        return PREDICT;
    }

    public static Push getPush() {
        return PUSH;
    }

    /** Product and cart events for recommendations. */
    public static final class Predict {
        public void trackCart(List<PredictCartItem> items) {
        }

        public void trackPurchase(String orderId, List<PredictCartItem> items) {
        }

        public void trackItemView(String itemId) {
        }

        public void trackCategoryView(String categoryPath) {
        }
    }

    /** The push token of this device. */
    public static final class Push {
        public void setPushToken(String pushToken) {
        }
    }
}
