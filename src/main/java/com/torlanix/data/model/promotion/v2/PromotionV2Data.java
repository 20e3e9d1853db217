/*
 * Holds a v2 promotion as private fields that Gson fills by their JSON names, with getters that
 * return them as they are, and a nested MemberTier for each tier the promotion is limited to.
 * Parcelling goes through JSON: writeToParcel writes the whole object as one JSON string, and
 * CREATOR reads that one string back into a new object. Both sides take their Gson from
 * GsonProvider, so only what that Gson writes for a field survives the trip between screens.
 */
package com.torlanix.data.model.promotion.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

import java.util.List;

import app.json.GsonProvider;

/**
 * A promotion of the v2 promotion pages: its name and texts, its condition (typeDef) and discount
 * (discountTypeDef) types, what it targets (targetTypeDef: Shop or PromotionSalePage), its period,
 * its rule lines and the member tiers it is limited to. Passed to the info screen as a parcel,
 * which carries it as its JSON.
 */
public class PromotionV2Data implements Parcelable {

    /**
     * A primitive, so it stays 0 when the JSON has no PromotionId.
     */
    @SerializedName("PromotionId")
    private int promotionId;

    @SerializedName("Name")
    private String name;

    @SerializedName("Description")
    private String description;

    /**
     * The condition type as the server's string; it is kept as it comes, not checked against a
     * fixed set.
     */
    @SerializedName("TypeDef")
    private String typeDef;

    @SerializedName("DiscountTypeDef")
    private String discountTypeDef;

    @SerializedName("TargetTypeDef")
    private String targetTypeDef;

    /**
     * Start and end of the period; each is null when the JSON lacks its key.
     */
    @SerializedName("StartDateTime")
    private TorlanixDate startDateTime;

    @SerializedName("EndDateTime")
    private TorlanixDate endDateTime;

    /**
     * The three flags below are false when their keys are missing.
     */
    @SerializedName("IsRegular")
    private boolean isRegular;

    @SerializedName("HasExcludedSalePage")
    private boolean hasExcludedSalePage;

    @SerializedName("HasPromotionImage")
    private boolean hasPromotionImage;

    @SerializedName("PromotionImageUrl")
    private String promotionImageUrl;

    /**
     * Null, not empty, when the JSON has no RuleList.
     */
    @SerializedName("RuleList")
    private List<String> ruleList;

    /**
     * Null when the promotion sends no tier list.
     */
    @SerializedName("PromotionTargetMemberTierList")
    private List<MemberTier> promotionTargetMemberTierList;

    public int getPromotionId() {
        return promotionId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getTypeDef() {
        return typeDef;
    }

    public String getDiscountTypeDef() {
        return discountTypeDef;
    }

    public String getTargetTypeDef() {
        return targetTypeDef;
    }

    public TorlanixDate getStartDateTime() {
        return startDateTime;
    }

    public TorlanixDate getEndDateTime() {
        return endDateTime;
    }

    public boolean isRegular() {
        return isRegular;
    }

    /**
     * The getter name keeps the "is" prefix before the field's own "has".
     */
    public boolean isHasExcludedSalePage() {
        return hasExcludedSalePage;
    }

    public boolean isHasPromotionImage() {
        return hasPromotionImage;
    }

    public String getPromotionImageUrl() {
        return promotionImageUrl;
    }

    public List<String> getRuleList() {
        return ruleList;
    }

    public List<MemberTier> getPromotionTargetMemberTierList() {
        return promotionTargetMemberTierList;
    }

    /**
     * A member tier the promotion is limited to.
     */
    public static class MemberTier {

        /**
         * The member card id is 0 when absent; the name is null.
         */
        @SerializedName("CrmShopMemberCardId")
        private int crmShopMemberCardId;

        @SerializedName("CrmShopMemberCardName")
        private String crmShopMemberCardName;

        public int getCrmShopMemberCardId() {
            return crmShopMemberCardId;
        }

        public String getCrmShopMemberCardName() {
            return crmShopMemberCardName;
        }
    }

    @Override
    public int describeContents() {
        // The parcel holds only a string, so no special contents are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not used; the parcel gets exactly one string.
        dest.writeString(GsonProvider.getGson().toJson(this));
    }

    public static final Creator<PromotionV2Data> CREATOR = new Creator<PromotionV2Data>() {
        @Override
        public PromotionV2Data createFromParcel(Parcel source) {
            // Reads the single string that writeToParcel wrote; the order of reads must match that
            // one write.
            return GsonProvider.getGson().fromJson(source.readString(), PromotionV2Data.class);
        }

        @Override
        public PromotionV2Data[] newArray(int size) {
            // Gives an array of nulls of the requested size.
            return new PromotionV2Data[size];
        }
    };
}
