/*
 * Describes one delivery option in a shopping cart response: fee amounts, fee type codes,
 * selection and capability flags, display text, a weight limit and shipping coupon data. Gson
 * fills it by SerializedName, and it travels between components as a Parcelable. Only some fields
 * carry @Expose, so a Gson built to require @Expose fills only those. The default Gson honours
 * SerializedName on every field. writeToParcel and the Parcel constructor mirror each other field
 * by field. Nullable wrapper fields go through writeValue and readValue, which keep null, while
 * the two primitive booleans are packed into single bytes. getDescription and getHint turn null
 * into an empty string.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;

public class DeliveryType implements Parcelable {

	/**
	 * Defaults to zero when the field is absent from the response.
	 */
	@SerializedName("TotalFee")
	@Expose
	private BigDecimal TotalFee = BigDecimal.ZERO;

	@SerializedName("Id")
	@Expose
	private Integer Id;

	@SerializedName("OriginalFeeTypeDef")
	@Expose
	private String originalFeeTypeDef;

	@SerializedName("FeeTypeDef")
	@Expose
	private String FeeTypeDef;

	@SerializedName("FeeTypeDefDesc")
	@Expose
	private String FeeTypeDefDesc;

	@SerializedName("Fee")
	@Expose
	private BigDecimal Fee;

	@SerializedName("OverPrice")
	@Expose
	private BigDecimal OverPrice;

	@SerializedName("TypeName")
	@Expose
	private String TypeName;

	@SerializedName("IsReachFreeFee")
	@Expose
	private Boolean IsReachFreeFee;

	@SerializedName("ShippingProfileTypeDef")
	@Expose
	private String ShippingProfileTypeDef;

	@SerializedName("TemperatureTypeDef")
	@Expose
	private String TemperatureTypeDef;

	@SerializedName("IsLowestFee")
	@Expose
	private Boolean IsLowestFee;

	@SerializedName("IsSelected")
	@Expose
	private Boolean IsSelected;

	/**
	 * A primitive boolean, so a response without this key leaves it false rather than null, unlike
	 * the Boolean flags above.
	 */
	@SerializedName("CanDefaultSelected")
	@Expose
	private boolean mCanDefaultSelected;

	/**
	 * The explicit false initializer only matters when Gson or a caller never sets the field,
	 * since a boolean already defaults to false.
	 */
	@SerializedName("CanBookingPickupDate")
	private boolean mCanBookingPickupDate = false;

	@SerializedName("Description")
	private String mDescription;

	@SerializedName("Hint")
	private String mHint;

	@SerializedName("IsEnabledCombineTelriNexFee")
	private Boolean isEnabledCombineTelriNexFee;

	@SerializedName("WeightLimit")
	private BigDecimal weightLimit;

	/**
	 * The Java names of the three coupon fields differ from their JSON keys, so to trace a server
	 * value, search by the key string, not the field name.
	 */
	@SerializedName("CyteRoId")
	private Long mShippingCouponId;

	@SerializedName("CyteRoSlaveId")
	private Long mShippingCouponSlaveId;

	@SerializedName("CyteRoDiscount")
	private BigDecimal mShippingCouponDiscount;

	public DeliveryType() {
	}

	public boolean canBookingPickupDate() {
		return mCanBookingPickupDate;
	}

	@NonNull
	public String getDescription() {
		// Maps a missing Description to "" so callers can show or compare it without a null check;
		// a response without the key yields "".
		return (this.mDescription == null) ? "" : this.mDescription;
	}

	public Boolean getEnabledCombineTelriNexFee() {
		return this.isEnabledCombineTelriNexFee;
	}

	public BigDecimal getFee() {
		return this.Fee;
	}

	public String getFeeTypeDef() {
		return this.FeeTypeDef;
	}

	public String getFeeTypeDefDesc() {
		return this.FeeTypeDefDesc;
	}

    @NonNull
    public String getHint() {
        // Same null-to-empty rule as getDescription, applied to the Hint field.
        return (this.mHint == null) ? "" : this.mHint;
	}

	public Integer getId() {
		return this.Id;
	}

	public Boolean getIsLowestFee() {
		return this.IsLowestFee;
	}

	public Boolean getIsReachFreeFee() {
		return this.IsReachFreeFee;
	}

	public Boolean getIsSelected() {
		return this.IsSelected;
	}

	public String getOriginalFeeTypeDef() {
		return originalFeeTypeDef;
	}

	public BigDecimal getOverPrice() {
		return this.OverPrice;
	}

	public BigDecimal getShippingCouponDiscount() {
		return this.mShippingCouponDiscount;
	}

	public Long getShippingCouponId() {
		return this.mShippingCouponId;
	}

	public Long getShippingCouponSlaveId() {
		return this.mShippingCouponSlaveId;
	}

	public String getShippingProfileTypeDef() {
		return this.ShippingProfileTypeDef;
	}

	public String getTemperatureTypeDef() {
		return this.TemperatureTypeDef;
	}

	public BigDecimal getTotalFee() {
		return TotalFee;
	}

	public String getTypeName() {
		return this.TypeName;
	}

	public BigDecimal getWeightLimit() {
		return this.weightLimit;
	}

	public boolean isCanDefaultSelected() {
		return this.mCanDefaultSelected;
	}

	public void setCanBookingPickupDate(boolean mCanBookingPickupDate) {
		this.mCanBookingPickupDate = mCanBookingPickupDate;
	}

	public void setCanDefaultSelected(boolean pCanDefaultSelected) {
		mCanDefaultSelected = pCanDefaultSelected;
	}

	public void setDescription(final String description) {
		this.mDescription = description;
	}

	public void setEnabledCombineTelriNexFee(final Boolean enabledCombineTelriNexFee) {
		this.isEnabledCombineTelriNexFee = enabledCombineTelriNexFee;
	}

	public void setFee(final BigDecimal fee) {
		this.Fee = fee;
	}

	public void setFeeTypeDef(final String feeTypeDef) {
		this.FeeTypeDef = feeTypeDef;
	}

	public void setFeeTypeDefDesc(final String feeTypeDefDesc) {
		this.FeeTypeDefDesc = feeTypeDefDesc;
	}

	public void setHint(@NonNull final String hint) {
		this.mHint = hint;
	}

	public void setId(final Integer id) {
		this.Id = id;
	}

	public void setIsLowestFee(final Boolean IsLowestFee) {
		this.IsLowestFee = IsLowestFee;
	}

	public void setIsReachFreeFee(final Boolean IsReachFreeFee) {
		this.IsReachFreeFee = IsReachFreeFee;
	}

	public void setIsSelected(final Boolean IsSelected) {
		this.IsSelected = IsSelected;
	}

	public void setOriginalFeeTypeDef(String originalFeeTypeDef) {
		this.originalFeeTypeDef = originalFeeTypeDef;
	}

	public void setOverPrice(final BigDecimal overPrice) {
		this.OverPrice = overPrice;
	}

	public void setShippingCouponDiscount(final BigDecimal shippingCouponDiscount) {
		this.mShippingCouponDiscount = shippingCouponDiscount;
	}

	public void setShippingCouponId(final Long shippingCouponId) {
		this.mShippingCouponId = shippingCouponId;
	}

	public void setShippingCouponSlaveId(Long mShippingCouponSlaveId) {
		this.mShippingCouponSlaveId = mShippingCouponSlaveId;
	}

	public void setShippingProfileTypeDef(final String shippingProfileTypeDef) {
		this.ShippingProfileTypeDef = shippingProfileTypeDef;
	}

	public void setTemperatureTypeDef(final String temperatureTypeDef) {
		this.TemperatureTypeDef = temperatureTypeDef;
	}

	public void setTotalFee(final BigDecimal totalFee) {
		this.TotalFee = totalFee;
	}

	public void setTypeName(final String typeName) {
		this.TypeName = typeName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// writeValue writes a type tag before each value, so null wrappers survive the round trip.
		// BigDecimal values take Parcel's Serializable path.
		dest.writeValue(this.Id);
		dest.writeString(this.originalFeeTypeDef);
		dest.writeString(this.FeeTypeDef);
		dest.writeString(this.FeeTypeDefDesc);
		dest.writeValue(this.Fee);
		dest.writeValue(this.OverPrice);
		dest.writeString(this.TypeName);
		dest.writeValue(this.IsReachFreeFee);
		dest.writeString(this.ShippingProfileTypeDef);
		dest.writeString(this.TemperatureTypeDef);
		dest.writeValue(this.IsLowestFee);
		dest.writeValue(this.IsSelected);
		dest.writeValue(this.TotalFee);
		// The primitive flags are written as 1 or 0, and the constructor turns any non-zero byte
		// back into true.
		dest.writeByte(this.mCanDefaultSelected ? (byte) 1 : 0);
		dest.writeByte(this.mCanBookingPickupDate ? (byte) 1 : 0);
		dest.writeString(this.mDescription);
		dest.writeString(this.mHint);
		dest.writeValue(this.isEnabledCombineTelriNexFee);
		dest.writeValue(this.weightLimit);
		dest.writeValue(this.mShippingCouponId);
		dest.writeValue(this.mShippingCouponSlaveId);
		dest.writeValue(this.mShippingCouponDiscount);
	}

	/**
	 * Reads all twenty-two values in the same order writeToParcel wrote them; inserting, removing
	 * or reordering a field in only one of the two methods corrupts every value after it.
	 */
	public DeliveryType(final Parcel in) {
		this.Id = (Integer) in.readValue(Integer.class.getClassLoader());
		this.originalFeeTypeDef = in.readString();
		this.FeeTypeDef = in.readString();
		this.FeeTypeDefDesc = in.readString();
		this.Fee = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
		this.OverPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
		this.TypeName = in.readString();
		this.IsReachFreeFee = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.ShippingProfileTypeDef = in.readString();
		this.TemperatureTypeDef = in.readString();
		this.IsLowestFee = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.IsSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
		// This read replaces the BigDecimal.ZERO initializer with whatever was written, so a
		// TotalFee set to null through setTotalFee comes back as null.
		this.TotalFee = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
		this.mCanDefaultSelected = in.readByte() != 0;
		this.mCanBookingPickupDate = in.readByte() != 0;
		this.mDescription = in.readString();
		this.mHint = in.readString();
		this.isEnabledCombineTelriNexFee = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.weightLimit = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
		this.mShippingCouponId = (Long) in.readValue(Long.class.getClassLoader());
		this.mShippingCouponSlaveId = (Long) in.readValue(Long.class.getClassLoader());
		this.mShippingCouponDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
	}

	public static final Creator<DeliveryType> CREATOR = new Creator<DeliveryType>() {
		@Override
		public DeliveryType createFromParcel(final Parcel source) {
			// Delegates to the Parcel constructor, which does all the reading.
			return new DeliveryType(source);
		}

		@Override
		public DeliveryType[] newArray(final int size) {
			return new DeliveryType[size];
		}
	};

	/**
	 * ID and IS_SELECTED repeat the JSON keys of the Id and IsSelected fields, for code that
	 * refers to those keys by name.
	 */
	public static final String ID = "Id";

	public static final String IS_SELECTED = "IsSelected";

}
