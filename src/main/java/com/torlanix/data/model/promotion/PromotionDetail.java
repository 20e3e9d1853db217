package com.torlanix.data.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.salepage.SalePageShort;

import java.util.List;

import app.json.GsonProvider;

/**
 * A shop promotion (not one run by the promotion engine) as GetPromotionDetailList answers it: the
 * return code and message, the promotion itself (field names are the JSON names) and the sale pages
 * it targets. Passed between screens as a parcel, which carries it as its JSON.
 */
public class PromotionDetail implements Parcelable {

    @SerializedName("ReturnCode")
    public String ReturnCode;

    @SerializedName("Message")
    public String Message;

    @SerializedName("PromotionDetail")
    public Promotion PromotionDetail;

    @SerializedName("TargetTelreMex")
    public List<SalePageShort> TargetTelreMex;

    public PromotionDetail() {
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public String getMessage() {
        return Message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GsonProvider.getGson().toJson(this));
    }

    public static final Creator<PromotionDetail> CREATOR = new Creator<PromotionDetail>() {
        @Override
        public PromotionDetail createFromParcel(Parcel source) {
            return GsonProvider.getGson().fromJson(source.readString(), PromotionDetail.class);
        }

        @Override
        public PromotionDetail[] newArray(int size) {
            return new PromotionDetail[size];
        }
    };
}
