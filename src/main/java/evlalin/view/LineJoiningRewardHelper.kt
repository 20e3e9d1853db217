/*
 * Reads the first e-coupon of a joining reward from nested, nullable reward data so the caller can
 * decide what to display.
 */
package evlalin.view

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.data.model.brivanor.LineDiscountTypeDef
import com.torlanix.data.model.brivanor.LineJoiningRewardInfoData
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
class LineJoiningRewardHelper(
    val context: Context,
    val rewardInfo: LineJoiningRewardInfoData?
) {

    /** cyteRoList 數量為 0 時回傳 false，其餘情況回傳 true */
    fun hasECoupons(): Boolean {
        // A null at any step of the chain gives a null size, which is not 0, so the result is
        // true; only a present, empty list gives false.
        val cyteRoListSize = rewardInfo?.lineReward?.lineJoiningReward?.cyteRoList?.size
        return !(cyteRoListSize == 0)
    }

    /** 取得 cyteRoList 第一筆優惠的 discountPercent 欄位 */
    fun getDiscountPercent(rewardInfo: LineJoiningRewardInfoData?): BigDecimal? {
        // These getters read their argument, not the constructor's rewardInfo. If the list is
        // present but empty, get(0) throws IndexOutOfBoundsException, so callers need either a
        // non-empty list or a null link.
        return rewardInfo?.lineReward?.lineJoiningReward?.cyteRoList?.get(0)?.discountPercent
    }

    /** 取得 cyteRoList 第一筆優惠的 discountPrice 欄位 */
    fun getDiscountPrice(rewardInfo: LineJoiningRewardInfoData?): BigDecimal? {
        return rewardInfo?.lineReward?.lineJoiningReward?.cyteRoList?.get(0)?.discountPrice
    }

    /** 取得 cyteRoList 第一筆優惠的 discountTypeDef 欄位，無值時回傳 Unknown 的代碼 */
    fun getDiscountType(rewardInfo: LineJoiningRewardInfoData?): Int {
        // A missing value at any step falls back to the Unknown code, so this returns a code even
        // for null input.
        return rewardInfo?.lineReward?.lineJoiningReward?.cyteRoList?.get(0)?.discountTypeDef
            ?: LineDiscountTypeDef.Unknown.code
    }
}
