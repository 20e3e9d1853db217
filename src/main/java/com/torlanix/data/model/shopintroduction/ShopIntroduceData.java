/*
 * Holds a shop's summary text and its supplier's name, phone, city, district, address and
 * registration number. Gson fills it from JSON using the SerializedName keys, and Android carries
 * it between components as a Parcelable. writeToParcel and the Parcel constructor must keep the
 * same field order, because a Parcel stores values by position, not by name. CREATOR is what
 * Android calls to rebuild an instance from a Parcel.
 */
package com.torlanix.data.model.shopintroduction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopIntroduceData implements Parcelable {

	@SerializedName("ShopSummary")
	@Expose
	private String shopSummary;
	@SerializedName("SupplierName")
	@Expose
	private String supplierName;
	@SerializedName("SupplierCompanyPhone")
	@Expose
	private String supplierCompanyPhone;
	@SerializedName("SupplierCompanyCity")
	@Expose
	private String supplierCompanyCity;
	@SerializedName("SupplierCompanyDistrict")
	@Expose
	private String supplierCompanyDistrict;
	@SerializedName("SupplierCompanyAddress")
	@Expose
	private String supplierCompanyAddress;
	@SerializedName("SupplierRegistrationNumber")
	@Expose
	private String supplierRegistrationNumber;

	/**
	 * Gson uses a no-argument constructor when one exists and then sets each field whose key
	 * appears in the JSON, so absent keys leave fields null.
	 */
	public ShopIntroduceData() {
	}

	public String getShopSummary() {
		return shopSummary;
	}

	public String getSupplierCompanyAddress() {
		return supplierCompanyAddress;
	}

	public String getSupplierCompanyCity() {
		return supplierCompanyCity;
	}

	public String getSupplierCompanyDistrict() {
		return supplierCompanyDistrict;
	}

	public String getSupplierCompanyPhone() {
		return supplierCompanyPhone;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public String getSupplierRegistrationNumber() {
		return supplierRegistrationNumber;
	}

	public void setShopSummary(String shopSummary) {
		this.shopSummary = shopSummary;
	}

	public void setSupplierCompanyAddress(String supplierCompanyAddress) {
		this.supplierCompanyAddress = supplierCompanyAddress;
	}

	public void setSupplierCompanyCity(String supplierCompanyCity) {
		this.supplierCompanyCity = supplierCompanyCity;
	}

	public void setSupplierCompanyDistrict(String supplierCompanyDistrict) {
		this.supplierCompanyDistrict = supplierCompanyDistrict;
	}

	public void setSupplierCompanyPhone(String supplierCompanyPhone) {
		this.supplierCompanyPhone = supplierCompanyPhone;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	@Override
	public int describeContents() {
		// Returns zero because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the seven strings in a fixed order; writeString accepts null, and the matching
		// readString gives null back.
		dest.writeString(shopSummary);
		dest.writeString(supplierName);
		dest.writeString(supplierCompanyPhone);
		dest.writeString(supplierCompanyCity);
		dest.writeString(supplierCompanyDistrict);
		dest.writeString(supplierCompanyAddress);
		dest.writeString(supplierRegistrationNumber);
	}

	/**
	 * Reads the seven strings in exactly the order writeToParcel wrote them; a new field must go
	 * at the same position in both methods, or every later field shifts into the wrong slot.
	 */
	public ShopIntroduceData(Parcel in) {
		shopSummary = in.readString();
		supplierName = in.readString();
		supplierCompanyPhone = in.readString();
		supplierCompanyCity = in.readString();
		supplierCompanyDistrict = in.readString();
		supplierCompanyAddress = in.readString();
		supplierRegistrationNumber = in.readString();
	}

	public static final Creator<ShopIntroduceData> CREATOR = new Creator<ShopIntroduceData>() {
		@Override
		public ShopIntroduceData createFromParcel(Parcel in) {
			return new ShopIntroduceData(in);
		}

		@Override
		public ShopIntroduceData[] newArray(int size) {
			// Gives an array of the requested size with every slot null, for Parcel code that
			// reads arrays of this type.
			return new ShopIntroduceData[size];
		}
	};
}
