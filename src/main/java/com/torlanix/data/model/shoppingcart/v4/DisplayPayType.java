/*
 * Represents one payment method as the cart shows it: display name, statistics code, installment
 * options, a recommendation flag, promotion wording and its start and end times, limited banks,
 * nested pay types, shipping and designated payment promotions, a description and a declaration.
 * Gson fills it by SerializedName keys. For Parcel transport, writeToParcel and the Parcel
 * constructor handle thirteen values in the same order. Each list uses its own Parcel call pair
 * (typed list, string list or generic list), and each read must use the counterpart of its write.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.installment.InstallmentShopInstallmentList;

import java.util.ArrayList;
import java.util.List;

public class DisplayPayType implements Parcelable {

	@SerializedName("DisplayName")
	private String DisplayName;

	@SerializedName("StatisticsTypeDef")
	private String StatisticsTypeDef;

	@SerializedName("InstallmentType")
	private InstallmentShopInstallmentList InstallmentType;

	@SerializedName("IsRecommand")
	private Boolean IsRecommand;

	/**
	 * Both lists start empty, so a response without these keys gives an empty list instead of
	 * null.
	 */
	@SerializedName("DesignatePaymentPromotionList")
	private List<DesignatePaymentPromotion> designatePaymentPromotionList = new ArrayList<>();

	@SerializedName("PayTypeList")
	private List<PayTypeList> payTypeList = new ArrayList<>();

	@SerializedName("PayPromotionDisplayWording")
	private String mPayPromotionDisplayWording;

	@SerializedName("PayPromotionStartDateTime")
	private TorlanixDate mPayPromotionStartDateTime;

	@SerializedName("PayPromotionEndDateTime")
	private TorlanixDate mPayPromotionEndDateTime;

	/**
	 * Has no initializer, so it stays null when the key is absent; createStringArrayList later
	 * returns null for a list written as null.
	 */
	@SerializedName("LimitedBanks")
	@Nullable
	private List<String> mLimitedBanks;

    /**
     * Unlike the two lists above, this one has no default and is null when the key is missing.
     */
    @SerializedName("PayShippingPromotionList")
    private List<PayShippingPromotion> payShippingPromotionList;

	@SerializedName("Description")
	private String Description;

	@SerializedName("Declaration")
	private String Declaration;

	public DisplayPayType() {
	}

	public String getDeclaration() {
		return Declaration;
	}

	public String getDescription() {
		return Description;
	}

	public List<DesignatePaymentPromotion> getDesignatePaymentPromotionList() {
		return designatePaymentPromotionList;
	}

	public String getDisplayName() {
		return DisplayName;
	}

	public InstallmentShopInstallmentList getInstallmentType() {
		return InstallmentType;
	}

	public Boolean getIsRecommand() {
		return IsRecommand;
	}

	public List<String> getLimitedBanks() {
		return mLimitedBanks;
	}

	public String getPayPromotionDisplayWording() {
		return mPayPromotionDisplayWording;
	}

	public TorlanixDate getPayPromotionEndDateTime() {
		return mPayPromotionEndDateTime;
	}

	public TorlanixDate getPayPromotionStartDateTime() {
		return mPayPromotionStartDateTime;
	}

    public List<PayShippingPromotion> getPayShippingPromotionList() {
        return payShippingPromotionList;
    }

    public List<PayTypeList> getPayTypeList() {
		return payTypeList;
	}

	public String getStatisticsTypeDef() {
		return StatisticsTypeDef;
	}

	public void setDesignatePaymentPromotionList(final List<DesignatePaymentPromotion> designatePaymentPromotionList) {
		this.designatePaymentPromotionList = designatePaymentPromotionList;
	}

	public void setDisplayName(final String displayName) {
		this.DisplayName = displayName;
	}

	public void setInstallmentType(final InstallmentShopInstallmentList installmentType) {
		this.InstallmentType = installmentType;
	}

	public void setIsRecommand(final Boolean isRecommand) {
		IsRecommand = isRecommand;
	}

	/**
	 * A test hook: the live app fills this field only from JSON or a Parcel.
	 */
	@VisibleForTesting()
	public void setLimitedBanks(final List<String> limitedBanks) {
		this.mLimitedBanks = limitedBanks;
	}

	public void setPayPromotionDisplayWording(final String payPromotionDisplayWording) {
		this.mPayPromotionDisplayWording = payPromotionDisplayWording;
	}

	public void setPayPromotionEndDateTime(final TorlanixDate payPromotionEndDateTime) {
		this.mPayPromotionEndDateTime = payPromotionEndDateTime;
	}

	public void setPayPromotionStartDateTime(final TorlanixDate payPromotionStartDateTime) {
		this.mPayPromotionStartDateTime = payPromotionStartDateTime;
	}

    public void setPayShippingPromotionList(final List<PayShippingPromotion> payShippingPromotionList) {
        this.payShippingPromotionList = payShippingPromotionList;
    }

    public void setPayTypeList(final List<PayTypeList> payTypeList) {
		this.payTypeList = payTypeList;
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
		dest.writeString(this.DisplayName);
		dest.writeString(this.StatisticsTypeDef);
		// writeParcelable records the object's class name before its content and writes a null
		// marker for null; readParcelable then needs a class loader that can find that class.
		dest.writeParcelable(this.InstallmentType, flags);
		dest.writeValue(this.IsRecommand);
		// writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
		// that back into null rather than an empty list.
		dest.writeTypedList(this.payTypeList);
		dest.writeString(this.mPayPromotionDisplayWording);
		dest.writeParcelable(this.mPayPromotionStartDateTime, flags);
		dest.writeParcelable(this.mPayPromotionEndDateTime, flags);
		dest.writeStringList(this.mLimitedBanks);
		dest.writeTypedList(this.payShippingPromotionList);
		dest.writeString(this.Description);
		dest.writeString(this.Declaration);
		// writeList sends each element through writeValue with its type tag; readArrayList later
		// resolves the elements with DesignatePaymentPromotion's class loader.
		dest.writeList(this.designatePaymentPromotionList);
	}

	/**
	 * Reads the thirteen values in write order; a change to one method's order without the other
	 * misreads every later value.
	 */
	public DisplayPayType(final Parcel in) {
		this.DisplayName = in.readString();
		this.StatisticsTypeDef = in.readString();
		this.InstallmentType = in.readParcelable(InstallmentShopInstallmentList.class.getClassLoader());
		this.IsRecommand = (Boolean) in.readValue(Boolean.class.getClassLoader());
		// Rebuilds each element with PayTypeList.CREATOR, matching the writeTypedList call that
		// wrote them.
		this.payTypeList = in.createTypedArrayList(PayTypeList.CREATOR);
		this.mPayPromotionDisplayWording = in.readString();
		this.mPayPromotionStartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
		this.mPayPromotionEndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
		this.mLimitedBanks = in.createStringArrayList();
		this.payShippingPromotionList = in.createTypedArrayList(PayShippingPromotion.CREATOR);
		this.Description = in.readString();
		this.Declaration = in.readString();
		// The counterpart of writeList, so these elements come back by their type tags, not
		// through a CREATOR.
		this.designatePaymentPromotionList = in.readArrayList(DesignatePaymentPromotion.class.getClassLoader());
	}

	public static final Creator<DisplayPayType> CREATOR = new Creator<DisplayPayType>() {
		@Override
		public DisplayPayType createFromParcel(final Parcel source) {
			return new DisplayPayType(source);
		}

		@Override
		public DisplayPayType[] newArray(final int size) {
			return new DisplayPayType[size];
		}
	};

}
