/*
 * Backs the member zone screen: each public call starts repository requests in viewModelScope and
 * reports results through the MutableLiveData fields the screen observes, never by throwing.
 * buildBrivaNorFlow first collects the trades summary into a holder, then combines five further
 * flows through one combiner that also reads that holder. Collectors such as FullCostGiftCollector
 * write into the one shared brivaNorData object and post it on brivaNorLiveData.
 * refreshBrivaNorData waits for that post before it asks for the LINE binding status.
 */
package app.lanbetro

import app.crm.CrmSettings
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import app.config2.ShopSectionType
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.data.model.brivanor.BindingLineMemberResult
import com.torlanix.data.model.brivanor.LineJoiningRewardInfoData
import com.torlanix.data.model.brivanor.LineRegisterBindingEnable
import com.torlanix.data.model.brivanor.MemberLocationTradesSummaryRoot
import com.torlanix.data.model.brivanor.VipMemberItemData
import app.brivanor.BrivaNorStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import coupon.ticket.store.ErrorHandler
import app.errorcode.ErrorCode
import api.ApiReturnCode
import app.brivanor.data.PhantomMessage

@StabilityInferred(parameters = 0)
class BrivaNorV2ViewModel(
    val repository: BrivaNorApi,
    val memberHelper: BrivaNorStore,
    val dataSaver: BrivaNorDataSaver = BrivaNorDataSaver()
) : ViewModel() {

    /**
     * Holds null until the first post, and refreshBrivaNorData suspends until it sees a non-null
     * value here.
     */
    val brivaNorLiveData = MutableLiveData<BrivaNorData?>()
    /**
     * The collectors change this single instance in place and post it again, so observers receive
     * the same reference each time.
     */
    val brivaNorData = BrivaNorData()

    val dialogMessage = MutableLiveData<PhantomMessage>()
    val phantomError = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val sessionEnded = MutableLiveData<Boolean>()
    val showSettingPage = MutableLiveData<Boolean?>()
    val lineBindingEnabled = MutableLiveData<Boolean>()
    val lineBindingLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val bindingLineMember = MutableLiveData<BindingLineMemberResult>()
    val vipMember = MutableLiveData<VipMemberItemData>()
    val lineJoiningReward = MutableLiveData<LineJoiningRewardInfoData>()

    fun loadPhantomMember() {
        viewModelScope.launch {
            try {
                // If the response or its body is null, nothing is posted and isLoading keeps its
                // current value.
                val response = repository.getPhantomMember()
                val phantomMember = response?.body()
                if (phantomMember != null) {
                    // The Data flag only sets the second PhantomMessage argument; the same Message
                    // is posted in both branches.
                    if (phantomMember.Data) {
                        dialogMessage.value = PhantomMessage(phantomMember.Message, true)
                    } else {
                        dialogMessage.value = PhantomMessage(phantomMember.Message, false)
                    }
                }
            } catch (throwable: Throwable) {
                // A failed request is reported first, and then phantomError is set to true.
                ErrorHandler.handleError(throwable)
                phantomError.value = true
            }
        }
    }

    /**
     * True only when CRM is enabled and tier data is present; any return code other than API0003
     * counts, so with CRM disabled or no data this is always false.
     */
    fun hasCrmMemberTier(): Boolean = if (CrmSettings.isCrmEnabled() && brivaNorData.crmMemberTierData?.Data != null) ApiReturnCode.API0003.toString() != brivaNorData.crmMemberTierData?.ReturnCode else false

    fun loadLineBindingStatus() {
        viewModelScope.launch {
            try {
                // Each emission is handed to LineBindingCollector until the flow completes; an
                // exception from the flow reaches the catch below and sets lineBindingEnabled to
                // false.
                repository.getLineRegisterBindingEnable(AppConfig.ShopSettings.getMaxCount()).collect(LineBindingCollector(this@BrivaNorV2ViewModel))
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
                lineBindingEnabled.value = false
            }
        }
    }

    /**
     * The getBindingUrl result is discarded, and the finally block sets sessionEnded to true
     * whether or not the call fails.
     */
    fun endSession() {
        viewModelScope.launch {
            try {
                repository.getBindingUrl()
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
            } finally {
                sessionEnded.value = true
            }
        }
    }

    fun hideLoading() {
        isLoading.value = false
    }

    /**
     * Reloads the member zone: the phantom check comes first (its result starts the member data
     * load); the LINE binding status is asked for once the member data has arrived, as the screen
     * reads the member's id from it when binding is enabled.
     */
    fun refreshBrivaNorData() {
        isLoading.value = true
        loadPhantomMember()
        // first suspends until brivaNorLiveData holds non-null data; if that never happens, the
        // status request is never made.
        viewModelScope.launch { brivaNorLiveData.asFlow().first { it != null }; loadLineBindingStatus() }
    }

    /**
     * Binds the LINE account after a LINE login; the result arrives in bindingLineMember.
     */
    fun fetchBrivaNorData(memberId: String, accessToken: String, idToken: String, appVersion: String, loginType: Int) {
        isLoading.value = true
        viewModelScope.launch {
            // The trailing parentheses call the new object's invoke operator at once, inside this
            // coroutine.
            BindLineMemberCoroutine(true, this@BrivaNorV2ViewModel, memberId, accessToken, idToken, appVersion, loginType)()
        }
    }

    /**
     * Asks for the member items of a card again; they arrive in vipMember.
     */
    fun fetchMemberInfo(memberCardId: Long, appVersion: String) {
        viewModelScope.launch {
            FetchMemberInfoCoroutine(true, this@BrivaNorV2ViewModel, memberCardId, MEMBER_ITEM_MERCHANT_ID, appVersion).run { invoke() }
        }
    }

    /**
     * Asks for the LINE official account channel id that starts the LINE login; it arrives in
     * errorMessage.
     */
    fun fetchLineChannelId() {
        viewModelScope.launch {
            FetchLineChannelIdCoroutine(true, this@BrivaNorV2ViewModel).run { invoke() }
        }
    }

    /**
     * Only API0001 uses the server's data flag; API0002 and every other return code set
     * lineBindingEnabled to false.
     */
    class LineBindingCollector(val owner: BrivaNorV2ViewModel) :
        FlowCollector<LineRegisterBindingEnable> {
        override suspend fun emit(value: LineRegisterBindingEnable) {
            val data = value
            val returnCode = data.returnCode
            if (returnCode == ApiReturnCode.API0001.toString()) {
                owner.lineBindingEnabled.value = data.data
            } else if (returnCode == ApiReturnCode.API0002.toString()) {
                owner.lineBindingEnabled.value = false
            } else {
                owner.lineBindingEnabled.value = false
            }
        }
    }

    /**
     * Suspends until the trades summary flow completes, because that collect runs before combine
     * is set up. By Flow.combine rules, the returned flow emits only after all five flows have
     * emitted once, and it emits again whenever any one of them does.
     */
    suspend fun buildBrivaNorFlow(): Flow<BrivaNorData> {
        // The same holder goes to the summary collector and to the combiner, so the combiner reads
        // whatever the collector stored; the element stays null until something is stored.
        val summaryHolder = Ref.ObjectRef<MemberLocationTradesSummaryRoot>()
        // The trades summary is collected first and only handed to the combiner, not combined itself
        repository.getMemberLocationTradesSummary(
                AppConfig.ShopSettings.getMaxCount()
            ).catch(VipMemberSettingsErrorHandler::handle)
            .collect(TradesSummaryCollector(summaryHolder))

        // Each source gets its own catch handler, so a failure on one request is handled there
        // instead of ending the whole combined flow.
        val tierDescFlow = repository.getMemberTierCalculateDescription(AppConfig.ShopSettings.getMaxCount()).catch(MemberTierDescriptionCollector())
        val vipInfoFlow = repository.getVipInfo(
                AppConfig.ShopSettings.getMaxCount(),
                AppConfig.ShopSettings.isEnumEnabled(ShopSectionType.LocationMember)
            ).catch(VipMemberErrorHandler(this))
        val settingsFlow = repository.getVIPMemberDisplaySettings(AppConfig.ShopSettings.getMaxCount()).catch(VipMemberDisplayErrorHandler(this))
        val listFlow = repository.getBrivaNorSettingList(AppConfig.ShopSettings.getMaxCount()).catch(BrivaNorSettingListErrorHandler(this))

        // With CRM disabled, no CRM request is made; a flow built locally with
        // CrmMemberTierCollector as its block supplies the fifth source, and combine waits for it
        // like the others.
        val crmFlow = if (!CrmSettings.isCrmEnabled()) {
            flow(CrmMemberTierCollector())
        } else {
            repository.getCrmMemberTier(AppConfig.ShopSettings.getMaxCount()).catch(CrmMemberTierErrorHandler(this))
        }
        val combiner = VipMemberSettingsCombiner(summaryHolder, this)
        // If any one of the five flows completes without emitting, for example a failed request
        // whose handler emits nothing, this combined flow never emits.
        return combine(tierDescFlow, vipInfoFlow, settingsFlow, listFlow, crmFlow) { description, vipInfo, settings, list, crm ->
            combiner.combine(description, vipInfo, settings, list, crm)
        }
    }

    /**
     * Builds the code shown to the user from the host and the API code; errorCode defaults to
     * "99", and the page is always ErrorPage.BrivaNor.
     */
    fun createDisplayException(
        host: ErrorCode.ErrorHost,
        apiCode: String,
        errorCode: String = "99"
    ): DisplayCodeException = DisplayCodeException(
        ErrorCode.buildErrorCode(
            host,
            apiCode,
            errorCode,
            ErrorCode.ErrorPage.BrivaNor
        )
    )

    companion object {
        /** The merchant id the member item request takes when the profile is checked. */
        const val MEMBER_ITEM_MERCHANT_ID = 2
    }
}
