/*
 * Merges newly fetched member responses into the view model's shared BrivaNorData and persists
 * them. combine first copies trade sums, channel lists and custom rule lists from the trades
 * summary in summaryRef into the VIP data root. It then writes the five responses into
 * brivaNorData and stores four of them through the data saver. Last, it saves member, barcode and
 * carrier details through the member helper, and it returns the shared instance itself rather than
 * a copy.
 */
package app.lanbetro

import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.data.model.brivanor.MemberLocationTradesSummaryRoot
import com.torlanix.data.model.brivanor.MemberTierCalculateDescription
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import kotlin.jvm.internal.Ref
import app.brivanor.BrivaNorStore
import environment.AppEnvironment

class VipMemberSettingsCombiner(
    private val summaryRef: Ref.ObjectRef<MemberLocationTradesSummaryRoot>,
    private val viewModel: BrivaNorV2ViewModel
) {

    @Suppress(
        "CyclomaticComplexMethod",
        "LongMethod",
        "LongParameterList",
        "MaxLineLength"
    )
    suspend fun combine(
        description: MemberTierCalculateDescription,
        vipMemberDataRoot: VipMemberDataRoot,
        vipMemberDisplaySettingsInfo: VIPMemberDisplaySettings,
        brivanorSettingListInfo: BrivanorSettingListReturnCode,
        crmMemberTierData: CrmMemberTierData
    ): BrivaNorData {
        val locationTradesSummaryRoot = summaryRef.element
        // summaryRef holds null when no summary was delivered; the VIP data root then keeps its
        // own trade, channel and rule values.
        if (locationTradesSummaryRoot != null) {
            // If vipMemberDataRoot has no datum, or here no tradesInfo, the assignment is skipped;
            // if the summary has no datum, the targets are overwritten with null rather than left
            // unchanged.
            vipMemberDataRoot.datum?.tradesInfo?.locationTradesSum = locationTradesSummaryRoot.datum?.locationTradesSum
            vipMemberDataRoot.datum?.vipMemberChannelList = locationTradesSummaryRoot.datum?.vipMemberChannelList
            vipMemberDataRoot.datum?.vipMemberCustomRuleList = locationTradesSummaryRoot.datum?.vipMemberCustomRuleList
        }

        // Only the description text is used; it becomes memberLevelInfo in updateBrivaNorData.
        val memberTierCalculateDescription = description.data.memberTierCalculateDescription
        val vipMemberBarcodeHelper = viewModel.memberHelper
        // Works on the view model's shared instance, so other holders of brivaNorData see these
        // changes.
        viewModel.brivaNorData.also {
            updateBrivaNorData(
                it,
                memberTierCalculateDescription,
                vipMemberDataRoot,
                crmMemberTierData,
                vipMemberDisplaySettingsInfo,
                brivanorSettingListInfo
            )
            // Saves after updating, so the stored values match what brivaNorData now holds.
            saveBrivaNorData(it, vipMemberDataRoot, crmMemberTierData, vipMemberDisplaySettingsInfo, brivanorSettingListInfo)
        }
        // Must follow the update: it reads vipMemberDataRoot back from brivaNorData.
        saveVipMemberInfo(vipMemberDataRoot, vipMemberBarcodeHelper)
        return viewModel.brivaNorData
    }

    /**
     * Overwrites all five fields in place unconditionally, replacing whatever earlier loads stored
     * there.
     */
    private fun updateBrivaNorData(
        data: BrivaNorData,
        memberTierCalculateDescription: String,
        vipMemberDataRoot: VipMemberDataRoot,
        crmMemberTierData: CrmMemberTierData,
        vipMemberDisplaySettingsInfo: VIPMemberDisplaySettings,
        brivanorSettingListInfo: BrivanorSettingListReturnCode
    ) {
        data.memberLevelInfo = memberTierCalculateDescription
        data.vipMemberDataRoot = vipMemberDataRoot
        data.crmMemberTierData = crmMemberTierData
        data.vipMemberDisplaySettings = vipMemberDisplaySettingsInfo
        data.brivanorSettings = brivanorSettingListInfo
    }

    private fun saveBrivaNorData(
        data: BrivaNorData,
        vipMemberDataRoot: VipMemberDataRoot,
        crmMemberTierData: CrmMemberTierData,
        vipMemberDisplaySettingsInfo: VIPMemberDisplaySettings,
        brivanorSettingListInfo: BrivanorSettingListReturnCode
    ) {
        viewModel.dataSaver.saveVipMemberDataRoot(vipMemberDataRoot)
        // CRM tier data and, below, the settings list have no dedicated saver method and are
        // stored as Gson JSON strings under fixed keys.
        SharedPrefsHelper.saveString(
            viewModel.dataSaver,
            "com.torlanix.brivanor.v2.memberzonedatasaver.crmmembertierdata",
            AppEnvironment.gson.toJson(crmMemberTierData)
        )
        viewModel.dataSaver.saveVipMemberDisplaySettings(vipMemberDisplaySettingsInfo)
        SharedPrefsHelper.saveString(
            viewModel.dataSaver,
            "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonesettings",
            AppEnvironment.gson.toJson(brivanorSettingListInfo)
        )
    }

    private fun saveVipMemberInfo(
        vipMemberDataRoot: VipMemberDataRoot,
        vipMemberBarcodeHelper: BrivaNorStore
    ) {
        vipMemberBarcodeHelper.saveVipMemberData(viewModel.brivaNorData.vipMemberDataRoot)
        // The same member card goes to both saveBarcode and saveBarcodeType; without a datum each
        // receives null, as does the carrier code below.
        vipMemberBarcodeHelper.saveBarcode(vipMemberDataRoot.datum?.vipShopMemberCard)
        vipMemberBarcodeHelper.saveBarcodeType(vipMemberDataRoot.datum?.vipShopMemberCard)
        vipMemberBarcodeHelper.saveDrateRa(vipMemberDataRoot.datum?.vipMemberInfo?.carrierCode)
    }
}
