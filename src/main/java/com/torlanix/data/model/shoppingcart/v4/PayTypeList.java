/*
 * Represents one payment profile within a payment method: its code, name, statistics code and
 * supported card brands. Gson fills the brands as CreditCardBrand objects. For Parcel transport,
 * each brand is flattened to its string value through toBrandValue, then rebuilt with
 * CreditCardBrand.from when read back. Brand data therefore survives a Parcel round trip only as
 * far as getValue and from agree.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PayTypeList implements Parcelable {

	@SerializedName("PayProfileTypeDef")
	@Expose
	private String PayProfileTypeDef;

	@SerializedName("Name")
	@Expose
	private String Name;

	@SerializedName("StatisticsTypeDef")
	@Expose
	private String StatisticsTypeDef;

	/**
	 * Starts empty, so a response without this key gives an empty list.
	 */
	@SerializedName("SupportedCardBrandList")
	private List<CreditCardBrand> creditCardBrandList = new ArrayList<>();

	public PayTypeList() {
	}

	public List<CreditCardBrand> getCreditCardBrandList() {
		return this.creditCardBrandList;
	}

	public String getName() {
		return this.Name;
	}

	public String getPayProfileTypeDef() {
		return this.PayProfileTypeDef;
	}

	public String getStatisticsTypeDef() {
		return this.StatisticsTypeDef;
	}

	public void setCreditCardBrandList(final List<CreditCardBrand> creditCardBrandList) {
		this.creditCardBrandList = creditCardBrandList;
	}

	public void setName(final String name) {
		this.Name = name;
	}

	public void setPayProfileTypeDef(final String payProfileTypeDef) {
		this.PayProfileTypeDef = payProfileTypeDef;
	}

	public void setStatisticsTypeDef(final String statisticsTypeDef) {
		this.StatisticsTypeDef = statisticsTypeDef;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(this.PayProfileTypeDef);
		dest.writeString(this.Name);
		dest.writeString(this.StatisticsTypeDef);
		// A null brand list is written as an empty string list, so after a round trip the reader
		// gets an empty list rather than null.
		if (this.creditCardBrandList != null) {
			dest.writeStringList(this.creditCardBrandList.stream().map(PayTypeList::toBrandValue)
					.collect(Collectors.toList()));
		} else {
			dest.writeStringList(new ArrayList<>());
		}
	}

    public PayTypeList(final Parcel in) {
        this.PayProfileTypeDef = in.readString();
        this.Name = in.readString();
        this.StatisticsTypeDef = in.readString();
        // Turns each stored string back into a brand. The list has as many entries as were
        // written, including those written as "" for null brands.
        this.creditCardBrandList = in.createStringArrayList().stream().map(CreditCardBrand::from)
                .collect(Collectors.toList());
    }

	/**
	 * Writes "" for a null element instead of failing, which keeps the list length unchanged; what
	 * from makes of "" is decided inside CreditCardBrand.
	 */
	private static String toBrandValue(final CreditCardBrand brand) {
		return (brand != null) ? brand.getValue() : "";
	}

	public static final Creator<PayTypeList> CREATOR = new Creator<PayTypeList>() {
		@Override
		public PayTypeList createFromParcel(final Parcel source) {
			return new PayTypeList(source);
		}

		@Override
		public PayTypeList[] newArray(final int size) {
			return new PayTypeList[size];
		}
	};

}
