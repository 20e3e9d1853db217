/*
 * Runs the follow-up work after a member logs in or registers. It saves the session cookie and
 * login version, clears any stored referral, and logs analytics by login type. It also refreshes
 * the member's retail store when retail stores are enabled, and sends Emarsys member info from
 * activities. It then zips six requests into one stream: VIP info, favorite merging, a GraphQL
 * favorite list query, VIP display settings and two automatic first-download coupon calls.
 * LoginSuccessZipFunction builds the stream's combined result, LoginResultConsumer receives it,
 * and ActionConsumer receives errors. Every subscription is added to the shared DisposableHolder,
 * so its owner can dispose of them.
 */
package app.login3

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import analytics.FacebookEventUtils
import app.coupon.detail2.ClientFacade
import com.apollographql.apollo.rx2.Rx2Apollo
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByAutoRequest
import com.torlanix.data.model.php.PhpCouponFirstDownloadByAutoRequest
import com.torlanix.graphql.api.FavoriteListQuery
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.thirdpartysdk.EmarsysSupport
import app.config.AppConfig
import app.salepage.mvp.ActionConsumer
import brivanor.loyaltypoint.ResponseMapper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import app.login.LoginType
import app.resources.StringIds
import coupon.ticket.store.DisposableHolder
import app.config2.ReferralStore
import app.config2.ShopSectionType
import shipping.ShippingType
import app.prefs.RetailStorePrefs
import app.prefs.CookieStore
import app.res2.MemberPreferences
import app.download.StringUtils
import app.res2.FlowableUtils
import app.res2.IdManager
import app.component.AppComponents

class MemberLoginHandler (val context: Context,val memberId: Int, val compositeDisposableHelper: DisposableHolder) {

    var initialized = false

    /**
     * loginStatus decides which analytics events fire, and eventId is passed only to the
     * registration events. When referrer is null, no referral fields are reset.
     */
    fun handleLoginStatus(loginStatus: LoginType, referrer: ReferralStore?, eventId: String) {
        // The session the login response set (its auth cookie) is kept as the member's session
        // token.
        MemberPreferences().sessionToken = CookieStore.getInstance(context).authCookie.orEmpty()
        // The app version of this login, which MainActivity's forced logout check compares.
        AppComponents.sessionManager.saveLastLoginVersion()
        ClientFacade.instance.service?.onLogout(context)
        // Clear the stored referral data once the member has logged in
        referrer?.also {
            it.hasInfo = false
            it.shopId = 0
            it.locationId = -1
            it.locationEmployeeId = -1
            it.clickTime = 0
        }

        // Only the three registration types send a registration event. Facebook and Line
        // registrations add a marker for their channel, and every other type logs nothing here.
        when (loginStatus) {
            LoginType.TorlaNixRegist ->
                AnalyticsTracker.getInstance().logRegistration(context, eventId)

            LoginType.FacebookRegist ->
                AnalyticsTracker.getInstance().logWithAdditionalDataRegistration(context, eventId, FacebookEventUtils.FB_EVENT_FB_LOGIN)

            LoginType.LineRegist ->
                AnalyticsTracker.getInstance().logWithAdditionalDataRegistration(context, eventId, FacebookEventUtils.FB_EVENT_LINE_LOGIN)

            else
            -> {
            }
        }

        // This second pass is independent of the first and sends a categorized trace event.
        // Registration types go under the register category, while login types and ThirdParty go
        // under login. Each event is labeled completed and named by the type's gaResId string, and
        // other types send none.
        when (loginStatus) {
            LoginType.TorlaNixRegist,
            LoginType.FacebookRegist,
            LoginType.LineRegist
            -> AnalyticsTracker.getInstance().logThemedTraceEvent(
                context.getString(StringIds.ga_data_category_register),
                context.getString(loginStatus.gaResId),
                context.getString(StringIds.ga_data_label_completed))

            LoginType.TorlaNixLogin,
            LoginType.FacebookLogin,
            LoginType.LineLogin,
            LoginType.ThirdParty
            -> AnalyticsTracker.getInstance().logThemedTraceEvent(
                context.getString(StringIds.ga_data_category_login),
                context.getString(loginStatus.gaResId),
                context.getString(StringIds.ga_data_label_completed))

            else
            -> {
            }
        }

        if (AppConfig.isRetailStoreEnabled()) {
            val locationId = RetailStorePrefs.getInstance(context).locationId3
            // When locationId3 is 0, the member's retail store is loaded through
            // PxRetailStoreHelper. Otherwise the stored location, plus its address for retail
            // store delivery, is sent to arrangeAvailableLocation.
            if (locationId == 0) {
                PxRetailStoreHelper(context).loadMemberRetailStore(compositeDisposableHelper, null)
            } else {
                // The address is only sent for retail store delivery
                val address = if (ShippingType.findByName(RetailStorePrefs.getInstance(context).selectedShippingType) === ShippingType.RetailStoreDelivery) {
                    RetailStorePrefs.getInstance(context).fullAddress2
                } else {
                    null
                }

                compositeDisposableHelper.disposables.add(
                    TorlaNixApiClientV2.webApiService.arrangeAvailableLocation(
                        AppConfig.maxCount,
                        address,
                        RetailStorePrefs.getInstance(context).locationId3.toString(),
                        false
                    ).compose(FlowableUtils.schedulersHandling())
                        .subscribeWith(AvailableStoreLocationSubscriber())
                )
            }
        }

        // Emarsys info is sent only when the context is an AppCompatActivity. It runs in that
        // activity's lifecycleScope, so the coroutine is cancelled when the lifecycle is
        // destroyed, and any other Context skips the call.
        if (EmarsysSupport.isEnabled() && !StringUtils.isNullOrEmpty(EmarsysSupport.EMARSYS_CONTACT_FIELD_VALUE_TYPE)) {
            when (context) {
                is AppCompatActivity -> {
                    context.lifecycleScope.launch {
                        EmarsysSupport.sendVipMemberHashInfo(false)
                    }
                }
            }
        }

        // The requests below are only built here and joined by the zip at the end. The VIP info
        // call sends whether the LocationMember section is enabled.
        val memberRequest = TorlaNixApiClientV2
            .webApiService.getVipInfo(
                memberId,
                AppConfig.isEnumEnabled(ShopSectionType.LocationMember)
            )
            .compose(FlowableUtils.schedulersHandling())
        val mergeMemberFavorites = TorlaNixApiClientV2.webApiService
            .mergeMemberFavorites()
            .compose(FlowableUtils.schedulersHandling())
        // The favorite list query uses the persisted-query client when that flag is on and the
        // plain client otherwise. Both run on the io scheduler, deliver on the main thread and are
        // buffered as a Flowable so they can join the zip.
        val queryFavoriteListMerging = if (AppConfig.isGraphQLPersistedQueryEnabled) {
            Rx2Apollo.from(TorlaNixApiClientV2.bffPersistedQueryClient
                .query(FavoriteListQuery(memberId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.BUFFER)
        } else {
            Rx2Apollo.from(TorlaNixApiClientV2.bffClient
                .query(FavoriteListQuery(memberId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.BUFFER)
        }
        // A failed favorite query is turned into a Response by ResponseMapper instead of an error,
        // so this failure alone does not end the zip. The unchecked cast expects the mapper to
        // return a FavoriteListQuery response.
        val queryFavoriteListMergingOnErrorReturn =
            queryFavoriteListMerging.onErrorReturn { error ->
                @Suppress("UNCHECKED_CAST")
                ResponseMapper(this).apply(error) as com.apollographql.apollo.api.Response<FavoriteListQuery.Data>
            }
        val vipDisplaySettings = TorlaNixApiClientV2.cdnService.getVIPMemberDisplaySettings(
            memberId
        ).compose(FlowableUtils.schedulersHandling())
        val ecMemberId = memberId
        val guid = IdManager().guid
        val autoId = TorlaNixApiClientV2.cyteRoService
            .setMemberFirstDownloadCyteRoByAuto(
                CyteRoFirstDownloadByAutoRequest(
                    ecMemberId,
                    guid
                )
            )
            .compose(FlowableUtils.schedulersHandling())
        val phpMemberId = memberId
        val phpGuid = IdManager().guid
        val phpAutoId = TorlaNixApiClientV2.webApiService
            .setMemberFirstDownloadCouponByAuto(
                PhpCouponFirstDownloadByAutoRequest(
                    phpMemberId,
                    phpGuid
                )
            )
            .compose(FlowableUtils.schedulersHandling())
        // zip emits only after each of the six sources has emitted, pairing their nth items. An
        // error from any source other than the favorite query ends the whole stream and reaches
        // ActionConsumer.
        val loginSuccessZip = Flowable.zip(
            memberRequest, mergeMemberFavorites,
            queryFavoriteListMergingOnErrorReturn,
            vipDisplaySettings,
            autoId,
            phpAutoId,
            LoginSuccessZipFunction(this)
        )
        compositeDisposableHelper.disposables.add(
            loginSuccessZip.subscribe(LoginResultConsumer, ActionConsumer(this))
        )
    }
}
