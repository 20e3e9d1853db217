package coupondi

import android.app.Activity
import android.content.Context
import app.config.AppConfig
import app.config.CouponType
import app.coupon.redeem.CouponHeaderView
import app.coupon.rx.BrivaNorV2ViewModel
import app.coupon.rx.CouponAnalytics
import app.coupon.rx.CouponRepository
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import app.resource2.AppContext
import app.vallelor.ValleLorEntryLayout
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.module.coupon.ui.list.CouponListView
import com.torlanix.module.coupon.ui.list.CouponListViewFactory
import countdown.CountdownManager
import coupon.ticket.store.DisposableHolder
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import javax.inject.Provider

/**
 * The coupon module's dependencies, built once when the module is attached (see
 * DaggerCouponComponent): the coupon manager and preferences shared by every coupon screen, and
 * what a coupon list fragment needs, through [FragmentComponent].
 */
class CouponComponent(val navigationComponent: Any?) {

    @JvmField
    val contextProvider: Provider<Context> = Provider { AppContext.getInstance().getContext() }

    @JvmField
    val dataProvider: Provider<PromotionSharePreferenceHelper> =
        DoubleCheck.provider(Provider { PromotionSharePreferenceHelper(contextProvider.get()) })

    @JvmField
    val managerProvider: Provider<CouponManager> =
        DoubleCheck.provider(Provider { CouponManager(AppMigrationPrefs.getInstance(), dataProvider.get()) })

    @JvmField
    val couponManagerProvider: Provider<CouponManager> = managerProvider

    /**
     * The app version the coupon service sends with point exchanges and refunds.
     */
    @JvmField
    val apiProvider: Provider<String> = Provider { AppConfig.versionName }

    /**
     * The shop id.
     */
    @JvmField
    val idProvider: Provider<Int> = Provider { AppConfig.shopId }

    @JvmField
    val storeIdProvider: Provider<MemberPreferences> = Provider { MemberPreferences() }

    @JvmField
    val analyticsProvider: Provider<CouponAnalytics> = DoubleCheck.provider(Provider { CouponAnalytics() })

    /**
     * Where a guest's coupon waits until the login is done.
     */
    @JvmField
    val couponRepositoryProvider: Provider<BrivaNorV2ViewModel> = Provider { BrivaNorV2ViewModel(contextProvider.get()) }

    @JvmField
    val couponHelperProvider: Provider<CountdownManager> = Provider { CountdownManager() }

    /**
     * What one coupon list fragment of the given coupon type needs; its views are made once.
     */
    inner class FragmentComponent(
        activity: Activity,
        val isShowCytero: Boolean,
        val disposableHolder: DisposableHolder,
        stateListener: CouponListView.StateListener,
        val couponType: CouponType,
    ) {
        private val activityProvider: Provider<Activity> = InstanceFactory.create(activity)

        @JvmField
        val couponHeaderViewProvider: Provider<CouponHeaderView> =
            DoubleCheck.provider(Provider { CouponHeaderView(activityProvider.get()) })

        @JvmField
        val vipDisplayViewProvider: Provider<ValleLorEntryLayout> =
            DoubleCheck.provider(Provider { ValleLorEntryLayout(activityProvider.get()) })

        @JvmField
        val couponListViewProvider: Provider<CouponListView> = DoubleCheck.provider(
            CouponListViewFactory(
                activityProvider,
                analyticsProvider,
                managerProvider,
                InstanceFactory.create(stateListener),
            )
        ) as Provider<CouponListView>

        fun couponService(): CouponRepository = CouponRepository(
            managerProvider.get(),
            dataProvider.get(),
            CouponService(apiProvider.get()),
            idProvider.get(),
            storeIdProvider.get(),
        )
    }
}
