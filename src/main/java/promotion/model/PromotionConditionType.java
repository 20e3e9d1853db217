/*
 * Maps integer promotion condition codes to named types and back. Each code is a distinct power of
 * two from 1 to 128, with 0 for Unknown. The from method returns Unknown for any other value,
 * including combinations such as 3, so a code is read as a single value and not as a set of bits.
 */
package promotion.model;

public enum PromotionConditionType {
  Unknown(0),
  ReachQty(4),
  TotalQty(2),
  TotalQtyV2(16),
  TotalPrice(1),
  TotalPriceV2(8),
  CrmMemberTierTotalPrice(32),
  RewardReachPriceWithRatePoint(64),
  RewardReachPriceWithPoint(128);
  /**
   * These mirror the constructor arguments, but from switches on literals, so changing a code
   * means editing the enum constant, this field and the matching case together.
   */
  private static final int CRM_MEMBERTIER_TOTAL_PRICE = 32;
  private static final int REACH_PRICE_RATE_REWARD_POINT = 64;
  private static final int REACH_PRICE_REWARD_POINT = 128;
  private static final int REACH_QTY = 4;
  private static final int TOTAL_PRICE = 1;
  private static final int TOTAL_PRICE_V2 = 8;
  private static final int TOTAL_QTY = 2;
  private static final int TOTAL_QTY_V2 = 16;
  private static final int UNKNOWN = 0;
  private int mConditionType;

    private PromotionConditionType(int i) {
        mConditionType = i;
    }

    /**
     * Example: from(8) gives TotalPriceV2, whose toInt() is 8, while from(5) gives Unknown, whose
     * toInt() is 0, so a round trip holds only for the nine listed codes.
     */
    public static PromotionConditionType from(int i) {
        switch (i) {
            case 1:
                return TotalPrice;
            case 2:
                return TotalQty;
            case 4:
                return ReachQty;
            case 8:
                return TotalPriceV2;
            case 16:
                return TotalQtyV2;
            case 32:
                return CrmMemberTierTotalPrice;
            case 64:
                return RewardReachPriceWithRatePoint;
            case 128:
                return RewardReachPriceWithPoint;
            default:
                return Unknown;
        }
    }

    public int toInt() {
        return mConditionType;
    }
}
