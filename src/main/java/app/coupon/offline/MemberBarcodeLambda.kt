/*
 * Builds the member's barcode from the coupon's VIP member data, using the format that data names.
 */
package app.coupon.offline

import com.google.zxing.BarcodeFormat
import com.torlanix.data.model.cytero.VipMemberBarCode
import com.torlanix.module.coupon.model.CouponOffline
import coupon.data.BarcodeDataWrapper

internal class MemberBarcodeLambda(
    private val offline: CouponOffline,
    private val viewModel: CouponOfflineUseViewModel,
) {
    suspend operator fun invoke(): BarcodeDataWrapper? {
        // Returns null when the member data, its code or its format is missing or empty, so
        // memberBarcode ends up null in the published result.
        val member: VipMemberBarCode = offline.vipMemberBarCode ?: return null
        val barCode = member.BarCode
        if (barCode.isNullOrEmpty()) return null
        val barcodeFormat = member.BarCodeTypeDef
        if (barcodeFormat.isNullOrEmpty()) return null
        return viewModel.generateBarcode(
            code = barCode,
            format = BarcodeFormat.valueOf(barcodeFormat)
        )
    }
}
