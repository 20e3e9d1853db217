/*
 * Stores the given VIP member display link and builds a flow that fetches up to three present
 * statuses (non-VIP open card, open card, birthday) and then a CRM shop member card. Which status
 * requests are real depends on the enabled shop sections and, with only MemberModule, on whether
 * the member is a normal type; the rest emit empty placeholders. The three flows are combined into
 * one wrapper, which is written into the view model's data, persisted as JSON and then turned into
 * the CRM card request through compatFlatMapConcat. Each request's failure is rethrown as a
 * display exception with its own code, "004" to "007".
 */
package app.lanbetro

import app.config.AppConfig
import app.config2.ShopSectionType
import environment.AppEnvironment
import app.crm.CrmSettings
import app.download.compatFlatMapConcat
import app.errorcode.ErrorCode
import app.util2.CommonUtils2
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import com.torlanix.brivanor.v2.viewholder.PresentStatusWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own; every read and write goes through the view model's data, repository
 * and data saver.
 */
internal class SetCardDataAndMapToCrmSuspend(
    private val viewModel: BrivaNorV2ViewModel
) {

    suspend operator fun invoke(vipMemberDisplayLink: VipMemberDisplayLink): Flow<CrmShopMemberCard> {
        // Runs at call time, before the returned flow is collected, so the link is stored and
        // persisted even if no present request is ever made.
        viewModel.brivaNorData.vipMemberDisplayLink = vipMemberDisplayLink
        SharedPrefsHelper.saveString(
            viewModel.dataSaver,
            "com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaylink",
            AppEnvironment.gson.toJson(vipMemberDisplayLink)
        )
        // The non-VIP present is requested for normal members, the other two presents for non-normal members.
        val nonVipFlow: Flow<PresentStatus?> = if (AppConfig.isEnumEnabled(ShopSectionType.LocationMember)) {
            // LocationMember is checked first, so when it is on this request is made whatever the
            // member type and the member-type check below applies only when it is off.
            viewModel.repository
                .getNonVIPOpenCardPresentStatus(AppConfig.getMaxCount(), CommonUtils2.getAppVersionName())
                .catch {
                    // Any upstream error is replaced by a display exception for the API server
                    // host with code "004"; the caught throwable is not passed to it.
                    val exception = viewModel.createDisplayException(
                        ErrorCode.ErrorHost.ApiServer,
                        "004"
                    )
                    throw exception
                }
        } else if (
            AppConfig.isEnumEnabled(ShopSectionType.MemberModule) &&
            MemberRegistrationChecks.isNormalMemberType(
                viewModel.brivaNorData.vipMemberData.vipMember?.statusTypeDef
            )
        ) {
            viewModel.repository
                .getNonVIPOpenCardPresentStatus(AppConfig.getMaxCount(), CommonUtils2.getAppVersionName())
                .catch {
                    val exception = viewModel.createDisplayException(
                        ErrorCode.ErrorHost.ApiServer,
                        "004"
                    )
                    throw exception
                }
        } else {
            // One empty status is emitted so combine has a value from this slot; a flow that
            // emitted nothing would keep combine from ever emitting.
            flow { emit(PresentStatus()) }
        }

        // Uses the inverse member-type check of the non-VIP branch: with only MemberModule on, a
        // normal member gets a real non-VIP request and placeholders here and for birthday, while
        // any other member gets the reverse.
        val openCardFlow: Flow<PresentStatus> = if (AppConfig.isEnumEnabled(ShopSectionType.LocationMember)) {
            viewModel.repository
                .getOpenCardPresentStatus(AppConfig.getMaxCount(), CommonUtils2.getAppVersionName())
                .catch {
                    val exception = viewModel.createDisplayException(
                        ErrorCode.ErrorHost.ApiServer,
                        "005"
                    )
                    throw exception
                }
        } else if (
            AppConfig.isEnumEnabled(ShopSectionType.MemberModule) &&
            !MemberRegistrationChecks.isNormalMemberType(
                viewModel.brivaNorData.vipMemberData.vipMember?.statusTypeDef
            )
        ) {
            viewModel.repository
                .getOpenCardPresentStatus(AppConfig.getMaxCount(), CommonUtils2.getAppVersionName())
                .catch {
                    val exception = viewModel.createDisplayException(
                        ErrorCode.ErrorHost.ApiServer,
                        "005"
                    )
                    throw exception
                }
        } else {
            flow { emit(PresentStatus()) }
        }

        // Same selection rule as the open card flow, with error code "006".
        val birthdayFlow: Flow<PresentStatus> = if (AppConfig.isEnumEnabled(ShopSectionType.LocationMember)) {
            viewModel.repository
                .getBirthdayPresentStatus(AppConfig.getMaxCount(), CommonUtils2.getAppVersionName())
                .catch {
                    val exception = viewModel.createDisplayException(
                        ErrorCode.ErrorHost.ApiServer,
                        "006"
                    )
                    throw exception
                }
        } else if (AppConfig.isEnumEnabled(ShopSectionType.MemberModule) && !MemberRegistrationChecks.isNormalMemberType(
                viewModel.brivaNorData.vipMemberData.vipMember?.statusTypeDef
            )
        ) {
            viewModel.repository
                .getBirthdayPresentStatus(AppConfig.getMaxCount(), CommonUtils2.getAppVersionName())
                .catch {
                    val exception = viewModel.createDisplayException(
                        ErrorCode.ErrorHost.ApiServer,
                        "006"
                    )
                    throw exception
                }
        } else {
            flow { emit(PresentStatus()) }
        }

        // Emits first once all three flows have emitted, then again whenever any of them emits,
        // building a new wrapper each time.
        val presentStatusFlow = combine(
            nonVipFlow,
            openCardFlow,
            birthdayFlow
        ) { nonVipOpenCard, openCard, birthday ->
            PresentStatusWrapper().apply {
                this.nonVipOpenCard = nonVipOpenCard
                this.openCard = openCard
                this.birthday = birthday
            }
        }
        // For each wrapper the statuses are copied into the view model's data and saved before the
        // card request is chosen, so the stored statuses are updated even when the card request
        // later fails.
        val crmShopMemberCardInfoFlow: Flow<CrmShopMemberCard> = presentStatusFlow.compatFlatMapConcat { presentStatusWrapper ->
            viewModel.brivaNorData.nonVipOpenCardPresentStatus = presentStatusWrapper.nonVipOpenCard
            viewModel.brivaNorData.openCardPresentStatus = presentStatusWrapper.openCard
            viewModel.brivaNorData.birthdayPresentStatus = presentStatusWrapper.birthday
            // Each status is saved as JSON under its own key; the non-VIP status may be null,
            // which gson writes as "null".
            SharedPrefsHelper.saveString(
                viewModel.dataSaver,
                "com.torlanix.brivanor.v2.memberzonedatasaver.nonvipopencardpresentstatus",
                AppEnvironment.gson.toJson(presentStatusWrapper.nonVipOpenCard)
            )
            SharedPrefsHelper.saveString(
                viewModel.dataSaver,
                "com.torlanix.brivanor.v2.memberzonedatasaver.opencardpresentstatus",
                AppEnvironment.gson.toJson(presentStatusWrapper.openCard)
            )
            SharedPrefsHelper.saveString(
                viewModel.dataSaver,
                "com.torlanix.brivanor.v2.memberzonedatasaver.birthdaypresentstatus",
                AppEnvironment.gson.toJson(presentStatusWrapper.birthday)
            )

            // With CRM off an empty card is emitted, so downstream still receives one card for
            // each wrapper.
            if (!CrmSettings.isCrmEnabled()) {
                flow { emit(CrmShopMemberCard()) }
            } else {
                viewModel.repository
                    .getCrmShopMemberCardInfo(AppConfig.getMaxCount())
                    .catch {
                        // Card request failures map to code "007", separate from the present
                        // status codes.
                        val exception = viewModel.createDisplayException(
                            ErrorCode.ErrorHost.ApiServer,
                            "007"
                        )
                        throw exception
                    }
            }
        }

        // The returned flow is cold: no present or card request runs until a collector subscribes.
        return crmShopMemberCardInfoFlow
    }
}
