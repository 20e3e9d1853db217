/*
 * Registers two asynchronous jobs on a collector. One fetches welcome-page settings and writes
 * each non-null section into its own preference store. The other fetches retail store channels and
 * saves them for PX shops. Within the settings job the sections are written in order, so an
 * exception thrown in one leaves the later sections unwritten.
 */
package welcomepage

import app.auth.ThirdPartyAuthSettings
import app.config.AppConfig
import app.config.CmsConfig
import app.config.LocationMemberPrefs
import app.config.ReferrerShopPrefs
import app.config.StoreInfoSettings
import app.download.AsyncCollector
import app.download.ErrorReporter
import app.invitecode.binding.InviteCodePrefs
import app.res2.AppContextHolder
import analytics.PrefsUtils
import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.torlanix.cms.CmsContext
import com.torlanix.px.PxRetailStoreHelper

class WelcomeTasksLauncher(private val viewModel: WelcomePageViewModel) : (AsyncCollector<Any?>) -> Unit {

    override fun invoke(result: AsyncCollector<Any?>) {
        result.async {
            val welcomePageData = viewModel.repo.fetchWelcomePageData()

            welcomePageData.shopContract?.run {
                val prefs = LocationMemberPrefs.getInstance(viewModel.repo.context)
                prefs.isLocationEnabled = locationMember
                prefs.isMemberEnabled = memberModule
            }
            welcomePageData.shopContractSetting?.run {
                // Saved with apply, so the CRM flag is written in the background, unlike the CMS
                // flag below, which uses commit.
                AppContextHolder.context.getSharedPreferences("com.torlanix.shopapp.ShopContractSettingUtils", Context.MODE_PRIVATE).edit()
                    .putBoolean("com.torlanix.shopapp.iscrmenabled", isCrmEnable).apply()
            }
            welcomePageData.shopStaticSetting?.run {
                val settings = ThirdPartyAuthSettings.getInstance(viewModel.repo.context)
                settings.isEnableThirdPartyAppSSO = isThirdPartyAppSSOEnabled
                val thirdPartyBasedAuthEnabled = isThirdPartyBasedAuthEnabled
                // A null flag is stored as false before the throw. Third-party auth therefore ends
                // up disabled, and the CMS, invite code, referrer and store list sections are not
                // written.
                if (thirdPartyBasedAuthEnabled == null) {
                    settings.isThirdPartyAuthEnable = false
                    throw Exception("WelcomePage: set isThirdPartyBasedAuthEnabled failed!")
                }
                settings.isThirdPartyAuthEnable = thirdPartyBasedAuthEnabled
            }
            welcomePageData.cmsState?.run {
                val cmsContext = CmsContext.getInstance()
                cmsContext.storeCmsValues(globalStyleData)
                cmsContext.storeCmsValues(themeColorInfo)
                val hasCms: Boolean? = state
                val cmsConfig = CmsConfig.getInstance()
                // A null CMS state is only logged. The stored flag and cmsConfig.hasCms keep their
                // old values, and the tag-category flag is still written.
                if (hasCms == null) {
                    ErrorReporter.getInstance().logException(Exception("CmsConfig error, Exception: CMS enable state get null"))
                } else {
                    // commit writes synchronously, before the in-memory flag is updated.
                    cmsConfig.sharedPreferences.edit().putBoolean("com.torlanix.shopapp.cms.hascms", hasCms).commit()
                    cmsConfig.hasCms = hasCms
                }
                PrefsUtils.putBoolean(
                    CmsConfig.getInstance().sharedPreferences,
                    "com.torlanix.cms.preference.isShowTagCategory",
                    isShowTagCategory
                )
            }
            welcomePageData.promoteCodeSetting?.run {
                val prefs = InviteCodePrefs(viewModel.repo.context)
                prefs.isMGOEnabled = isMGOEnabled
            }
            welcomePageData.referrerInfo?.run {
                val prefs = ReferrerShopPrefs.getInstance(viewModel.repo.context)
                prefs.referrer = shopName
            }
            welcomePageData.displayStoreListSetting?.run {
                val settings = StoreInfoSettings.getInstance(viewModel.repo.context)
                settings.isDisplayStoreList = isEnabled
            }
        }

        result.async {
            val storeChannels = viewModel.repo.fetchPxRetailStoreChannels()
            // Channels are fetched before this check, so non-PX shops still make the request and
            // then discard the result.
            if (AppConfig.isPxShop()) {
                val pxRetailStoreHelper = PxRetailStoreHelper(viewModel.repo.context)
                // Fails only when both the fetch and the saved copy are empty. For example, an
                // empty fetch with saved channels keeps the old channels and does not throw.
                if (storeChannels.isEmpty() && pxRetailStoreHelper.retailStorePrefs().savedChannels().isEmpty()) {
                    throw Exception("WelcomePage: updatePxRetailStoreChannels failed!")
                }
                if (storeChannels.isNotEmpty()) {
                    // The channel list is stored as a Gson JSON string and replaces any earlier
                    // value under this key.
                    pxRetailStoreHelper.retailStorePrefs().sharedPreferences().edit {
                        putString("com.torlanix.shareprefs.px.retail.store.channel", Gson().toJson(storeChannels))
                    }
                }
            }
        }
    }
}
