/*
 * Location lookup result keyed by return code; built with no arguments it carries
 * AvailableLocationReturnCode.Unknown, null location fields and retail store disabled.
 */
package app.location.wrapper

import com.torlanix.data.model.px.AvailableLocationReturnCode

data class AvailableRetailStoreLocationWrapper(
    val returnCode: AvailableLocationReturnCode = AvailableLocationReturnCode.Unknown,
    val locationId: Int? = null,
    val locationName: String? = null,
    val locationOuterCode: String? = null,
    val isEnableRetailStore: Boolean = false,
    val fullAddress: String? = null
)
