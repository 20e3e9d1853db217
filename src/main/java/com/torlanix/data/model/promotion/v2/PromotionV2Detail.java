package com.torlanix.data.model.promotion.v2;

import com.google.gson.annotations.SerializedName;

/**
 * A promotion as PromotionV2/GetDetail answers it: the return code, a message when it failed, and
 * the promotion.
 */
public class PromotionV2Detail {

    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private PromotionV2Data data;

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public PromotionV2Data getData() {
        return data;
    }
}
