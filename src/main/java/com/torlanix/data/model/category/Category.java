/*
 * Holds one category and its nested children, filled by Gson from several JSON shapes through
 * field-name alternates and passed between Android components as a Parcelable. Only id, name,
 * sort, count, children and the parent flag travel through a parcel, so a parcelled copy has
 * PicUrl and DisplayType null and IsSystemCategory false.
 */
package com.torlanix.data.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category implements Parcelable {

    /**
     * Category id
     */
    @SerializedName(alternate = {"Id", "ShopCategory_Id"}, value = "CategoryId")
    private int CategoryId;

    /**
     * Category name
     */
    @SerializedName(alternate = {"Title", "ShopCategory_Name"}, value = "Name")
    private String Name;

    /**
     * Category sort
     */
    @SerializedName(alternate = "ShopCategory_Sort", value = "Sort")
    private int Sort;

    /**
     * Category item count
     */
    @SerializedName(alternate = "SalePageCount", value = "Count")
    private int Count = 0;

    /**
     * Category if have sub category
     */
    @SerializedName(alternate = "ShopCategory_IsParent", value = "IsParent")
    private boolean IsParent;

    @Nullable
    private String PicUrl;

    @Nullable
    private String DisplayType;

    /**
     * Category if system category
     */
    private Boolean IsSystemCategory = false;

    /**
     * Gson reads the nested list under either ChildList or SubShopCategories; it stays null when
     * neither key is present.
     */
    @SerializedName(alternate = "SubShopCategories", value = "ChildList")
    private ArrayList<Category> ChildList;

    /**
     * Gson instantiates through this no-argument constructor, so the Count and IsSystemCategory
     * initializers apply when those keys are absent.
     */
    public Category() {
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public String getName() {
        return Name;
    }

    public int getSort() {
        return Sort;
    }

    public int getCount() { return Count; }

    public boolean isParent() {
        return IsParent;
    }

    @Nullable
    public String getDisplayType() {
        return DisplayType;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setParent(boolean IsParent) {
        this.IsParent = IsParent;
    }

    public void setDisplayType(@Nullable String displayType) {
        DisplayType = displayType;
    }

    @NonNull
    public Boolean getIsSystemCategory() {
        return IsSystemCategory;
    }

    public void setIsSystemCategory(@NonNull Boolean isSystemCategory) {
        IsSystemCategory = isSystemCategory;
    }

    public ArrayList<Category> getChildList() {
        return ChildList;
    }

    public void setChildList(ArrayList<Category> ChildList) {
        this.ChildList = ChildList;
    }

    /**
     * Treats a missing child list as empty, so callers get 0 without a null check on getChildList.
     */
    public int getChildCount() {
        final int c;
        if (ChildList == null) {
            c = 0;
        } else {
            c = ChildList.size();
        }
        return c;
    }

    @Nullable
    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(@Nullable String picUrl) {
        PicUrl = picUrl;
    }

    /*
     * Parcelable interface implementations.
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format: the Parcel constructor reads CategoryId, Name, Sort,
        // Count, ChildList, IsParent in exactly this sequence, and inserting a field in one place
        // without the other shifts every later read.
        dest.writeInt(this.CategoryId);
        dest.writeString(this.Name);
        dest.writeInt(this.Sort);
        dest.writeInt(this.Count);
        // A null list is written as a -1 length, which createTypedArrayList turns back into null
        // rather than an empty list.
        dest.writeTypedList(this.ChildList);
        // The flag travels as a byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.IsParent ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {

        @Override
        public Category createFromParcel(Parcel input) {
            return new Category(input);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public Category(Parcel in) {
        this.CategoryId = in.readInt();
        this.Name = in.readString();
        this.Sort = in.readInt();
        this.Count = in.readInt();
        // Children are rebuilt recursively through CREATOR, so each nested Category goes through
        // this same constructor.
        this.ChildList = in.createTypedArrayList(Category.CREATOR);
        this.IsParent = in.readByte() != 0;
    }

}
