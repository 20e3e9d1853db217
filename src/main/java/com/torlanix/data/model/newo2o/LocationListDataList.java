/*
 * Gson fills these private fields from a store's JSON by the keys in @SerializedName, and
 * Parcelable lets the same object be written into an Android Parcel and rebuilt from it. The
 * Parcel constructor and writeToParcel move every field, including the app-only type, in one fixed
 * order that the two must share. The accessors are plain reads and writes with no validation.
 * areaName and isEnableRetailStore have getters only, so after parsing they change only through a
 * new Parcel copy.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One store (location) of the shop, as the location list APIs send it. Latitude, longitude and
 * distance arrive as text; domestic is 1 for a store in the shop's own country and 0 otherwise.
 * type is set by the app to mark a list row that is not a store (e.g. 1 for a header).
 */
public class LocationListDataList implements Parcelable {

    /**
     * A missing Id leaves 0, as Gson keeps a primitive's default when a key is absent.
     */
    @SerializedName("Id")
    private int id;

    @SerializedName("Name")
    private String name;

    @SerializedName("CityName")
    private String cityName;

    @SerializedName("AreaName")
    private String areaName;

    @SerializedName("Domestic")
    private int domestic;

    @SerializedName("Address")
    private String address;

    @SerializedName("TelPrepend")
    private String telPrepend;

    @SerializedName("Tel")
    private String tel;

    @SerializedName("Mobile")
    private String mobile;

    /**
     * Kept as text, so any numeric use needs a parse that copes with null or non-numeric values.
     */
    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    @SerializedName("Distance")
    private String distance;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Introduction")
    private String introduction;

    @SerializedName("Remark")
    private String remark;

    @SerializedName("NormalTime")
    private String normalTime;

    @SerializedName("WeekendTime")
    private String weekendTime;

    @SerializedName("OperationTime")
    private String operationTime;

    @SerializedName("GalleryLists")
    private List<String> galleryLists;

    @SerializedName("OuterLocationCode")
    private String outerLocationCode;

    /**
     * Gson leaves each boolean false when its key is missing; the getters for these are isDelete,
     * isInvisible and isEnableRetailStore.
     */
    @SerializedName("IsDelete")
    private boolean delete;

    @SerializedName("IsInvisible")
    private boolean invisible;

    @SerializedName("IsEnableRetailStore")
    private boolean isEnableRetailStore;

    /**
     * transient keeps Gson from reading or writing it, so it is 0 right after parsing; the Parcel
     * path, unlike Gson, does carry it.
     */
    private transient int type;

    /**
     * Gson uses this no-argument constructor, so every field absent from the JSON keeps its Java
     * default: 0, false or null.
     */
    public LocationListDataList() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, dropping or moving a read on one
     * side alone shifts every later value, for example a string read as an int, and corrupts the
     * copy.
     */
    protected LocationListDataList(Parcel in) {
        id = in.readInt();
        name = in.readString();
        cityName = in.readString();
        areaName = in.readString();
        domestic = in.readInt();
        address = in.readString();
        telPrepend = in.readString();
        tel = in.readString();
        mobile = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        distance = in.readString();
        imageUrl = in.readString();
        introduction = in.readString();
        remark = in.readString();
        normalTime = in.readString();
        weekendTime = in.readString();
        operationTime = in.readString();
        // createStringArrayList pairs with writeStringList, so a null gallery written out comes
        // back null, not empty.
        galleryLists = in.createStringArrayList();
        outerLocationCode = in.readString();
        // Each boolean travels as one byte; any non-zero byte reads as true.
        delete = in.readByte() != 0;
        invisible = in.readByte() != 0;
        isEnableRetailStore = in.readByte() != 0;
        // type comes last on both sides; it survives parceling even though Gson never fills it.
        type = in.readInt();
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, so a store list can be
     * handed to another screen.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(cityName);
        dest.writeString(areaName);
        dest.writeInt(domestic);
        dest.writeString(address);
        dest.writeString(telPrepend);
        dest.writeString(tel);
        dest.writeString(mobile);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(distance);
        dest.writeString(imageUrl);
        dest.writeString(introduction);
        dest.writeString(remark);
        dest.writeString(normalTime);
        dest.writeString(weekendTime);
        dest.writeString(operationTime);
        dest.writeStringList(galleryLists);
        dest.writeString(outerLocationCode);
        // Writes 1 for true and 0 for false, so invisible true becomes byte 1 and reads back as
        // true.
        dest.writeByte((byte) (delete ? 1 : 0));
        dest.writeByte((byte) (invisible ? 1 : 0));
        dest.writeByte((byte) (isEnableRetailStore ? 1 : 0));
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor that would need the
        // CONTENTS_FILE_DESCRIPTOR flag.
        return 0;
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR; it rebuilds a store through
     * the Parcel constructor.
     */
    public static final Creator<LocationListDataList> CREATOR = new Creator<LocationListDataList>() {
        @Override
        public LocationListDataList createFromParcel(Parcel source) {
            return new LocationListDataList(source);
        }

        @Override
        public LocationListDataList[] newArray(int size) {
            // Returns an array of nulls sized for Parcel to fill when it reads a typed array of
            // stores.
            return new LocationListDataList[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Returns the raw int as sent, with no conversion to a boolean.
     */
    public int getDomestic() {
        return domestic;
    }

    public void setDomestic(int domestic) {
        this.domestic = domestic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelPrepend() {
        return telPrepend;
    }

    public void setTelPrepend(String telPrepend) {
        this.telPrepend = telPrepend;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Distance stays the server's text; no unit or number formatting is done here.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNormalTime() {
        return normalTime;
    }

    public void setNormalTime(String normalTime) {
        this.normalTime = normalTime;
    }

    public String getWeekendTime() {
        return weekendTime;
    }

    public void setWeekendTime(String weekendTime) {
        this.weekendTime = weekendTime;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    /**
     * Returns the held list itself, so changes made through it show in this store.
     */
    public List<String> getGalleryLists() {
        return galleryLists;
    }

    /**
     * Keeps the caller's list as is, so later changes to that list show here too.
     */
    public void setGalleryLists(List<String> galleryLists) {
        this.galleryLists = galleryLists;
    }

    public String getOuterLocationCode() {
        return outerLocationCode;
    }

    public void setOuterLocationCode(String outerLocationCode) {
        this.outerLocationCode = outerLocationCode;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean isEnableRetailStore() {
        return isEnableRetailStore;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
