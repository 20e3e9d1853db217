/*
 * Holds one city and its districts, filled by Gson from the JSON keys CityName, City and
 * DistrictList, and passed between Android components as a Parcelable. The Parcel constructor
 * rebuilds the district list through DistrictList.CREATOR, so each district is written and
 * restored by that class's own parcel code.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CityArea implements Parcelable {

    private static final String FIELD_CITY = "City";

    private static final String FIELD_CITY_AREA_INFO_LIST = "DistrictList";

    private static final String FIELD_CITY_NAME = "CityName";

    @SerializedName("CityName")
    private String mCityName;

    @SerializedName("City")
    private String mCity;

    @SerializedName("DistrictList")
    private List<DistrictList> mDistrictLists;

    /**
     * The Parcelable framework calls this to rebuild a CityArea, and it passes straight to the
     * Parcel constructor.
     */
    public static final Creator<CityArea> CREATOR = new Creator<CityArea>() {
        @Override
        public CityArea createFromParcel(Parcel in) {
            return new CityArea(in);
        }

        @Override
        public CityArea[] newArray(int size) {
            return new CityArea[size];
        }
    };

    public CityArea() {
    }

    public String getCity() {
        return mCity;
    }

    public String getCityName() {
        return mCityName;
    }

    public List<DistrictList> getDistrictLists() {
        return mDistrictLists;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public void setCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public void setDistrictLists(List<DistrictList> districtLists) {
        mDistrictLists = districtLists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The district list, City and CityName are written, in this order. The Parcel constructor reads
        // exactly these three, in the same order.
        dest.writeTypedList(mDistrictLists);
        dest.writeString(mCity);
        dest.writeString(mCityName);
    }

    public CityArea(Parcel in) {
        // readTypedList fills a list it is given and does not create one, so an empty list is made
        // first. A null list that was written therefore comes back as an empty list.
        mDistrictLists = new ArrayList<>();
        in.readTypedList(mDistrictLists, DistrictList.CREATOR);
        mCity = in.readString();
        mCityName = in.readString();
    }
}
