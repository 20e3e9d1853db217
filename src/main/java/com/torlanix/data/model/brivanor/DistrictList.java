/*
 * Describes one district by its name, zip code and district value, filled by Gson from the keys
 * DistrictName, ZipCode and District, and made Parcelable so CityArea can nest a list of these.
 * The key constants feed the SerializedName annotations, so renaming a key is done in one place.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DistrictList implements Parcelable {

    private static final String FIELD_DISTRICT_NAME = "DistrictName";

    private static final String FIELD_ZIP_CODE = "ZipCode";

    private static final String FIELD_DISTRICT = "District";

    @SerializedName(FIELD_DISTRICT_NAME)
    private String mDistrictName;

    /**
     * Integer and not int, so a zip code missing from the JSON stays null and does not turn into
     * 0.
     */
    @SerializedName(FIELD_ZIP_CODE)
    private Integer mZipCode;

    @SerializedName(FIELD_DISTRICT)
    private String mDistrict;

    public static final Creator<DistrictList> CREATOR = new Creator<DistrictList>() {
        @Override
        public DistrictList createFromParcel(Parcel in) {
            return new DistrictList(in);
        }

        @Override
        public DistrictList[] newArray(int size) {
            return new DistrictList[size];
        }
    };

    public DistrictList() {
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getDistrictName() {
        return mDistrictName;
    }

    public Integer getZipCode() {
        return mZipCode;
    }

    public void setDistrict(String mDistrict) {
        this.mDistrict = mDistrict;
    }

    public void setDistrictName(String mDistrictName) {
        this.mDistrictName = mDistrictName;
    }

    public void setZipCode(Integer mZipCode) {
        this.mZipCode = mZipCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ZipCode, District and DistrictName are written, in this order, and the Parcel constructor reads
        // them back in the same order. writeValue keeps a null zip code as null.
        dest.writeValue(mZipCode);
        dest.writeString(mDistrict);
        dest.writeString(mDistrictName);
    }

    public DistrictList(Parcel in) {
        // readValue returns whatever writeValue stored, an Integer or null, so the cast keeps a
        // missing zip code as null.
        mZipCode = (Integer) in.readValue(Integer.class.getClassLoader());
        mDistrict = in.readString();
        mDistrictName = in.readString();
    }
}
