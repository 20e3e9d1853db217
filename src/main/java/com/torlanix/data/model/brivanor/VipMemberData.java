/*
 * Gson fills each private field from its SerializedName key, and the getters hand out the parsed
 * values. The nested objects stay null when their keys are absent, while the two lists start
 * empty.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in member: who they are (vipMember, vipMemberInfo), their shop member card, their trade sums
 * and the channels and rules the sums are counted by. Lists are empty, never null, when absent.
 */
public class VipMemberData {

    @SerializedName("MemberCode")
    private String memberCode;

    @SerializedName("VipMember")
    private VipMember vipMember;

    @SerializedName("VipMemberInfo")
    private VipMemberInfo vipMemberInfo;

    @SerializedName("VipShopMemberCard")
    private VipShopMemberCard vipShopMemberCard;

    @SerializedName("TradesInfo")
    private TradesInfo tradesInfo;

    /**
     * A Kotlin data class whose three fields are all nullable, so each one may be null.
     */
    @SerializedName("StickerPointInfo")
    private StickerPointInfo stickerPointInfo;

    /**
     * The empty default holds only when the key is missing. An explicit JSON null replaces it with
     * null, and so can the setter.
     */
    @SerializedName("VipMemberCustomRuleList")
    private List<VipMemberCustomRuleList> vipMemberCustomRuleList = new ArrayList<>();

    @SerializedName("VipMemberChannelList")
    private List<VipMemberChannelList> vipMemberChannelList = new ArrayList<>();

    public String getMemberCode() {
        return memberCode;
    }

    public VipMember getVipMember() {
        return vipMember;
    }

    public VipMemberInfo getVipMemberInfo() {
        return vipMemberInfo;
    }

    public VipShopMemberCard getVipShopMemberCard() {
        return vipShopMemberCard;
    }

    public TradesInfo getTradesInfo() {
        return tradesInfo;
    }

    public StickerPointInfo getStickerPointInfo() {
        return stickerPointInfo;
    }

    public List<VipMemberCustomRuleList> getVipMemberCustomRuleList() {
        return vipMemberCustomRuleList;
    }

    /**
     * Stores the list as given, without copying it.
     */
    public void setVipMemberCustomRuleList(List<VipMemberCustomRuleList> vipMemberCustomRuleList) {
        this.vipMemberCustomRuleList = vipMemberCustomRuleList;
    }

    public List<VipMemberChannelList> getVipMemberChannelList() {
        return vipMemberChannelList;
    }

    public void setVipMemberChannelList(List<VipMemberChannelList> vipMemberChannelList) {
        this.vipMemberChannelList = vipMemberChannelList;
    }

    /**
     * The member's ids and status (e.g. Vip, Normal, LocationVip).
     */
    public static class VipMember {

        /**
         * A primitive long, so it reads 0 when MemberId is absent.
         */
        @SerializedName("MemberId")
        private long memberId;

        @SerializedName("OuterId")
        private String outerId;

        /**
         * Kept as the raw string the server sends, so a status other than the listed examples is
         * stored unchanged.
         */
        @SerializedName("StatusTypeDef")
        private String statusTypeDef;

        public long getMemberId() {
            return memberId;
        }

        public String getOuterId() {
            return outerId;
        }

        public String getStatusTypeDef() {
            return statusTypeDef;
        }
    }
}
