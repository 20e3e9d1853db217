/*
 * Represents one item of a layout template, covering titles, sale page id, link, prices, picture,
 * target, display definition, order, act, color and picture size. It is built by Gson from the
 * annotated keys or from a LayoutTemplateItem, and passed between components as a Parcelable. The
 * item constructor turns missing source values into defaults: prices become BigDecimal.ZERO, order
 * and sizes become 0, and picture path and target info are wrapped only when present. Nested
 * objects go through writeParcelable, so their own CREATORs restore them, and the write and read
 * sequences must stay in step.
 */
package com.torlanix.data.model.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import app.layout.data.LayoutTemplateItem;

/**
 * Layout template item data object
 */
public final class LayoutTemplateData implements Parcelable {

    @SerializedName("Title")
    private String mTitle;

    @SerializedName("SlaveTitle")
    private String mSlaveTitle;

    @SerializedName("SalePageId")
    private String mSalePageId;

    @SerializedName("Link")
    private String mLink;

    /**
     * Starts at zero, so a price key missing from the JSON leaves zero in place.
     */
    @SerializedName("Price")
    private BigDecimal mPrice = BigDecimal.ZERO;

    @SerializedName("SuggestPrice")
    private BigDecimal mSuggestPrice = BigDecimal.ZERO;

    @SerializedName("PicturePath")
    private LayoutPicturePath mPicturePath;

    @SerializedName("TargetInfo")
    private LayoutTargetInfo mTargetInfo;

    @SerializedName("DisplayDef")
    private String mDisplayDef;

    @SerializedName("Order")
    private int mOrder;

    @SerializedName("Act")
    private String mAct;

    @SerializedName("Color")
    private String mColor;

    @SerializedName("PicHeight")
    private int mPicHeight;

    @SerializedName("PicWidth")
    private int mPicWidth;

    public String getAct() {
        return mAct;
    }

    public String getColor() {
        return mColor;
    }

    public String getDisplayDef() {
        return mDisplayDef;
    }

    public String getLink() {
        return mLink;
    }

    public int getOrder() {
        return mOrder;
    }

    public int getPicHeight() {
        return mPicHeight;
    }

    public int getPicWidth() {
        return mPicWidth;
    }

    @Nullable
    public LayoutPicturePath getPicturePath() {
        return mPicturePath;
    }

    public BigDecimal getPrice() {
        return mPrice;
    }

    public String getSalePageId() {
        return mSalePageId;
    }

    public String getSlaveTitle() {
        return mSlaveTitle;
    }

    public BigDecimal getSuggestPrice() {
        return mSuggestPrice;
    }

    /**
     * Returns null when the source item had no target info.
     */
    public LayoutTargetInfo getTargetInfo() {
        return mTargetInfo;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * The one setter in this class, so the link can be replaced after the item is built.
     */
    public void setLink(String mLink) {
        this.mLink = mLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTitle);
        dest.writeString(this.mSlaveTitle);
        dest.writeString(this.mSalePageId);
        dest.writeString(this.mLink);
        // writeValue stores each BigDecimal as a Serializable value, which also keeps a null price
        // null. The Parcel constructor reads it back with readValue and a cast.
        dest.writeValue(this.mPrice);
        dest.writeValue(this.mSuggestPrice);
        // picture path and target info may be null
        dest.writeParcelable(this.mPicturePath, flags);
        dest.writeParcelable(this.mTargetInfo, flags);
        dest.writeString(this.mDisplayDef);
        dest.writeInt(this.mOrder);
        dest.writeString(this.mAct);
        dest.writeString(this.mColor);
        dest.writeInt(this.mPicHeight);
        dest.writeInt(this.mPicWidth);
    }

    public LayoutTemplateData() {
    }

    public LayoutTemplateData(@NonNull LayoutTemplateItem layoutTemplateItem) {
        this.mTitle = layoutTemplateItem.getTitle();
        this.mSlaveTitle = layoutTemplateItem.getSlaveTitle();
        // Objects.toString turns whatever getSalePageId returns into its string form, and keeps
        // null as null rather than the text "null".
        this.mSalePageId = java.util.Objects.toString(layoutTemplateItem.getSalePageId(), null);
        this.mLink = layoutTemplateItem.getLink();
        // For example, a source price of null gives BigDecimal.ZERO, while a price of 199.00 is
        // kept as the same BigDecimal.
        this.mPrice = layoutTemplateItem.getPrice() == null ? BigDecimal.ZERO : layoutTemplateItem.getPrice();
        this.mSuggestPrice = layoutTemplateItem.getSuggestPrice() == null ? BigDecimal.ZERO : layoutTemplateItem.getSuggestPrice();
        // The wrappers are built only when the source has that part. Otherwise these fields stay
        // null, which is why getPicturePath and getTargetInfo can return null.
        this.mPicturePath = layoutTemplateItem.getPicturePath() == null ? null : new LayoutPicturePath(layoutTemplateItem.getPicturePath());
        this.mTargetInfo = layoutTemplateItem.getTargetInfo() == null ? null : new LayoutTargetInfo(layoutTemplateItem.getTargetInfo());
        this.mDisplayDef = layoutTemplateItem.getDisplayDef();
        // Order and picture sizes arrive boxed. Null maps to 0, so unboxing never meets a null.
        // For example, a null getPicHeight leaves mPicHeight at 0.
        this.mOrder = layoutTemplateItem.getOrder() == null ? 0 : layoutTemplateItem.getOrder();
        this.mAct = layoutTemplateItem.getAct();
        this.mColor = layoutTemplateItem.getColor();
        this.mPicHeight = layoutTemplateItem.getPicHeight() == null ? 0 : layoutTemplateItem.getPicHeight();
        this.mPicWidth = layoutTemplateItem.getPicWidth() == null ? 0 : layoutTemplateItem.getPicWidth();
    }

    /**
     * Private, so a parcel is turned back into an object only through CREATOR. Fields are read in
     * the exact order writeToParcel wrote them.
     */
    private LayoutTemplateData(Parcel in) {
        this.mTitle = in.readString();
        this.mSlaveTitle = in.readString();
        this.mSalePageId = in.readString();
        this.mLink = in.readString();
        this.mPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.mSuggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // readParcelable gives null back when null was written, and otherwise uses the nested
        // class's CREATOR, found through that class's loader.
        this.mPicturePath = in.readParcelable(LayoutPicturePath.class.getClassLoader());
        this.mTargetInfo = in.readParcelable(LayoutTargetInfo.class.getClassLoader());
        this.mDisplayDef = in.readString();
        this.mOrder = in.readInt();
        this.mAct = in.readString();
        this.mColor = in.readString();
        this.mPicHeight = in.readInt();
        this.mPicWidth = in.readInt();
    }

    public static final Creator<LayoutTemplateData> CREATOR = new Creator<LayoutTemplateData>() {
        @Override
        public LayoutTemplateData createFromParcel(Parcel source) {
            return new LayoutTemplateData(source);
        }

        @Override
        public LayoutTemplateData[] newArray(int size) {
            return new LayoutTemplateData[size];
        }
    };
}
