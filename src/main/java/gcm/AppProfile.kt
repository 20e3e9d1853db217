/*
 * Groups app-wide profile settings in one immutable data class; every property has a default, so
 * callers can pass only the values they have.
 */
package gcm

import product.sale.ServiceData

/**
 * Strings default to empty, lists to empty and soldOutType to 0; isEnabledDefaultRetailStorePage
 * is the only flag defaulting to true.
 */
data class AppProfile(
    val cdnDomain: String = "",
    val isOfficialUrlAvailable: Boolean = false,
    val isForcedOfficialDomain: Boolean = false,
    val officialUrl: String = "",
    val mobileDomain: String = "",
    val isFbFanPageWebView: Boolean = false,
    val isAntiFraud: Boolean = false,
    val isEnabledCartPreview: Boolean = false,
    val soldOutType: Int = 0,
    val serviceTypeList: List<ServiceData> = emptyList(),
    val isEnabledDefaultRetailStorePage: Boolean = true,
    val isEnableAddMultipleQuantities: Boolean = false,
    val isPassOuterMemberCode: Boolean = false,
    val isEnabledBackInStockAlert: Boolean = false,
    val isEnabledMultiLayerCategory: Boolean = false,
    val enableCmsModuleTypes: List<String> = listOf()
)
