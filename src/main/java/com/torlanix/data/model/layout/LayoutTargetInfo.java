/*
 * Describes what a layout item points to as five strings: type, id, property, act and position. It
 * is filled by Gson from the annotated keys or copied from a TargetInfoData, and carried as a
 * Parcelable. LayoutTemplateData creates one only when its source item has target info, then nests
 * it in its own parcel. Apart from the target type, the values cannot be changed after
 * construction.
 */
package com.torlanix.data.model.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.layout.data.TargetInfoData;

/**
 * LayoutTargetInfo Data Model
 */
public final class LayoutTargetInfo implements Parcelable {

    @SerializedName("TargetType")
    private String mTargetType;

    @SerializedName("TargetId")
    private String mTargetId;

    @SerializedName("TargetProperty")
    private String mTargetProperty;


    @SerializedName("TargetAct")
    private String mTargetAct;

    @SerializedName("TargetPosition")
    private String mTargetPosition;

    public String getTargetAct() {
        return mTargetAct;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public String getTargetPosition() {
        return mTargetPosition;
    }

    public String getTargetProperty() {
        return mTargetProperty;
    }

    public String getTargetType() {
        return mTargetType;
    }

    /**
     * The one setter in this class. It lets callers replace the type while the other four values
     * stay as received.
     */
    public void setTargetType(String mTargetType) {
        this.mTargetType = mTargetType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings go out in field order, and the private Parcel constructor must read
        // them in the same order or values land in the wrong fields.
        dest.writeString(this.mTargetType);
        dest.writeString(this.mTargetId);
        dest.writeString(this.mTargetProperty);
        dest.writeString(this.mTargetAct);
        dest.writeString(this.mTargetPosition);
    }

    public LayoutTargetInfo() {
    }

    /**
     * Copies each value straight across. The argument must not be null, and LayoutTemplateData
     * checks this before calling.
     */
    public LayoutTargetInfo(@NonNull TargetInfoData targetInfoData) {
        this.mTargetType = targetInfoData.getTargetType();
        this.mTargetId = targetInfoData.getTargetId();
        this.mTargetProperty = targetInfoData.getTargetProperty();
        this.mTargetAct = targetInfoData.getTargetAct();
        this.mTargetPosition = targetInfoData.getTargetPosition();
    }

    private LayoutTargetInfo(Parcel in) {
        this.mTargetType = in.readString();
        this.mTargetId = in.readString();
        this.mTargetProperty = in.readString();
        this.mTargetAct = in.readString();
        this.mTargetPosition = in.readString();
    }

    public static final Parcelable.Creator<LayoutTargetInfo> CREATOR = new Parcelable.Creator<LayoutTargetInfo>() {
        @Override
        public LayoutTargetInfo createFromParcel(Parcel source) {
            return new LayoutTargetInfo(source);
        }

        @Override
        public LayoutTargetInfo[] newArray(int size) {
            return new LayoutTargetInfo[size];
        }
    };
}
