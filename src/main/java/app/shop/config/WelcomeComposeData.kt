/*
 * Bundles seven shop setting objects into one value; each may be null, so callers must check it
 * before use.
 */
package app.shop.config

data class WelcomeComposeData (
    val shopContract: ShopContract?,
    val shopContractSetting: ShopContractSetting?,
    val shopStaticSetting: ShopStaticSetting?,
    val cmsState: CmsState?,
    val promoteCodeSetting: PromoteCodeSetting?,
    val referrerInfo: ReferrerInfo?,
    val displayStoreListSetting: DisplayStoreListSetting?
)
