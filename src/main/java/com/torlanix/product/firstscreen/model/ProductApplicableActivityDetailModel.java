/*
 * Turns a CyteRo detail, a sale page gift or a promotion into one row model with a title, source
 * id, type and id. Each constructor converts currency symbols in the title and sets only the
 * fields its source has. Fields it skips keep their defaults: imageUrl null, quantity 0 and
 * promotionEngine false. Only gifts get an image URL and quantity, and only promotions set
 * promotionEngine. The model also round-trips through a Parcel.
 */
package com.torlanix.product.firstscreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.salepage.SalePageGift;
import salepage.bff.model.Promotion;
import com.torlanix.product.BrandSalePageRepository;

import pricing.PriceFormatHelper;

import unnamed.StringBuilderFactory;

public class ProductApplicableActivityDetailModel implements BrandSalePageRepository, Parcelable {

    /**
     * Parcels store these constants by ordinal, so reordering them or inserting one changes how
     * parcels already written are read back.
     */
    public enum ActivityType {
        Promotion,
        Gift,
        CyteRo
    }

    public String title;

    @NonNull
    public String sourceId = "";

    @Nullable
    public String imageUrl;

    public int quantity = 0;

    @Nullable
    public ActivityType type = null;

    public long id;

    public boolean promotionEngine = false;

    public ProductApplicableActivityDetailModel(CyteRoDetail model, @NonNull String sourceId) {
        this.title = PriceFormatHelper.convertCurrencySymbols(model.CyteroWording);
        this.sourceId = sourceId;
        this.type = ActivityType.CyteRo;
        this.id = model.Id;
    }

    public ProductApplicableActivityDetailModel(SalePageGift gift, @NonNull String sourceId) {
        this.title = PriceFormatHelper.convertCurrencySymbols(gift.Title);
        this.sourceId = sourceId;
        // Only "https:" is prepended, so the gift's PicUrl is expected to start with "//".
        this.imageUrl = StringBuilderFactory.create("https:").append(gift.PicUrl).toString();
        this.quantity = gift.SellingQty;
        this.type = ActivityType.Gift;
        // For gifts the id is the gift's sale page id, not a separate gift id.
        this.id = gift.SalePageId;
    }

    public ProductApplicableActivityDetailModel(Promotion model, @NonNull String sourceId) {
        this.title = PriceFormatHelper.convertCurrencySymbols(model.getName());
        this.sourceId = sourceId;
        this.type = ActivityType.Promotion;
        this.id = model.getPromotionId();
        this.promotionEngine = model.isPromotionEngine();
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, or every later value is
     * shifted.
     */
    public ProductApplicableActivityDetailModel(Parcel in) {
        this.title = in.readString();
        this.sourceId = in.readString();
        this.imageUrl = in.readString();
        this.quantity = in.readInt();
        // -1 marks a null type and leaves type null. Any other value is an ordinal, so 1 becomes
        // Gift.
        int type = in.readInt();
        if (type != -1) {
            this.type = ActivityType.values()[type];
        }
        this.id = in.readLong();
        // Any non-zero byte reads back as true.
        this.promotionEngine = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is title, sourceId, imageUrl, quantity, type ordinal (or -1 for null),
        // id, and then the flag byte, which the parcel constructor mirrors.
        dest.writeString(this.title);
        dest.writeString(this.sourceId);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.quantity);
        // promotionEngine is written last, after id.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeLong(this.id);
        dest.writeByte((byte) (this.promotionEngine ? 1 : 0));
    }

    /**
     * The Parcelable framework uses this creator to rebuild instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ProductApplicableActivityDetailModel> CREATOR =
            new Parcelable.Creator<ProductApplicableActivityDetailModel>() {
                @Override
                public ProductApplicableActivityDetailModel createFromParcel(Parcel source) {
                    return new ProductApplicableActivityDetailModel(source);
                }

                @Override
                public ProductApplicableActivityDetailModel[] newArray(int size) {
                    return new ProductApplicableActivityDetailModel[size];
                }
            };
}
