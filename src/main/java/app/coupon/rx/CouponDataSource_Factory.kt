package app.coupon.rx

import app.cytero.mapping.PromotionSharePreferenceHelper
import app.res2.MemberPreferences
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import javax.inject.Provider

/**
 * Provides a new CouponRepository from the providers of its parts, each read on every get().
 */
class CouponDataSource_Factory(
    private val managerProvider: Provider<CouponManager>,
    private val preferenceHelperProvider: Provider<PromotionSharePreferenceHelper>,
    private val serviceProvider: Provider<*>,
    private val shopIdProvider: Provider<Int>,
    private val memberPreferencesProvider: Provider<MemberPreferences>,
) : Provider<CouponRepository> {

    override fun get(): CouponRepository = CouponRepository(
        managerProvider.get(),
        preferenceHelperProvider.get(),
        serviceProvider.get() as CouponService,
        shopIdProvider.get(),
        memberPreferencesProvider.get(),
    )

    companion object {
        @JvmStatic
        fun get(
            managerProvider: Provider<CouponManager>,
            preferenceHelperProvider: Provider<PromotionSharePreferenceHelper>,
            serviceProvider: Provider<*>,
            shopIdProvider: Provider<Int>,
            memberPreferencesProvider: Provider<MemberPreferences>,
        ): CouponDataSource_Factory = CouponDataSource_Factory(
            managerProvider, preferenceHelperProvider, serviceProvider, shopIdProvider, memberPreferencesProvider
        )
    }
}
