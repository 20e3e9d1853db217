/*
 * Holds where a layout item's picture lives as four strings: full URL, root URL, image path and
 * last-updated time. It is filled either by Gson from the annotated keys or by copying from a
 * PicturePathData, and travels as a Parcelable. LayoutTemplateData builds one from its source
 * item's picture path and writes it into its own parcel as a nested object.
 */
package com.torlanix.data.model.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.layout.data.PicturePathData;

/**
 * Gson data object of PicturePath
 */
public final class LayoutPicturePath implements Parcelable {

    @SerializedName("FullUrl")
    private String mFullUrl;

    @SerializedName("RootUrl")
    private String mRootUrl;

    @SerializedName("ImagePath")
    private String mImagePath;

    @SerializedName("LastUpdatedTime")
    private String mLastUpdatedTime;

    public String getFullUrl() {
        return mFullUrl;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public String getLastUpdatedTime() {
        return mLastUpdatedTime;
    }

    public String getRootUrl() {
        return mRootUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings are written in field order, and the private Parcel constructor reads
        // them back in exactly this order. Reordering either side swaps values between fields.
        dest.writeString(this.mFullUrl);
        dest.writeString(this.mRootUrl);
        dest.writeString(this.mImagePath);
        dest.writeString(this.mLastUpdatedTime);
    }

    public LayoutPicturePath() {
    }

    /**
     * Copies the four values across one to one. The argument must not be null, and
     * LayoutTemplateData checks this before calling.
     */
    public LayoutPicturePath(@NonNull PicturePathData picturePathData) {
        this.mFullUrl = picturePathData.getFullUrl();
        this.mRootUrl = picturePathData.getRootUrl();
        this.mImagePath = picturePathData.getImagePath();
        this.mLastUpdatedTime = picturePathData.getLastUpdatedTime();
    }

    /**
     * Private, so parcels are turned back into objects only through CREATOR.
     */
    private LayoutPicturePath(Parcel in) {
        this.mFullUrl = in.readString();
        this.mRootUrl = in.readString();
        this.mImagePath = in.readString();
        this.mLastUpdatedTime = in.readString();
    }

    public static final Parcelable.Creator<LayoutPicturePath> CREATOR = new Parcelable.Creator<LayoutPicturePath>() {
        @Override
        public LayoutPicturePath createFromParcel(Parcel source) {
            return new LayoutPicturePath(source);
        }

        @Override
        public LayoutPicturePath[] newArray(int size) {
            return new LayoutPicturePath[size];
        }
    };
}
