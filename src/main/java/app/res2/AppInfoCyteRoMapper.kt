/*
 * Maps a stream item by constructor mode. Mode 0 builds an AppInfo from the GraphQL Android app
 * info, using AppConfig values wherever fields are missing. Any other mode picks one member status
 * from a list, or the CouponRepository default.
 */
package app.res2

import app.appmain.AppInfo
import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.graphql.api.Android_getAppInfoQuery
import app.config.AppConfig
import app.coupon.rx.CouponRepository
import io.reactivex.functions.Function
import com.apollographql.apollo.api.Response as ApiResponse

class AppInfoCyteRoMapper(private val mode: Int) : Function<Any, Any> {
	override fun apply(t: Any): Any = when (mode) {
		0 -> {
			val response = t as ApiResponse<Android_getAppInfoQuery.Data>
			val appInfo = response.data?.appInfo?.asAndroidAppInfo
			// The package name is used only when it is present and not blank. For example, a null
			// info, a null name or "  " all give AppConfig.flavorName.
			val flavor: String = if (appInfo == null) {
				AppConfig.flavorName
			} else {
				if (appInfo.packageName?.isBlank() == true) {
					AppConfig.flavorName
				} else {
					appInfo.packageName
				} ?: AppConfig.flavorName
			}
			// Each missing flag falls back separately to the configured AppConfig value.
			val isNonGogglePlay: Boolean = appInfo?.isNonGooglePlay ?: AppConfig.isNonGooglePlay
			AppInfo(flavor, isNonGogglePlay)
		}
		else -> {
			val response = t as CyteRoStatusList
			val list = response.MemberCyteRoStatusList
			// Only the first status is used. A null or empty list gives the repository default, so
			// this branch never returns null.
			if (list != null && list.size > 0) {
				list[0]
			} else {
				CouponRepository.defaultMemberCyteRoStatus
			}
		}
	}

	companion object {
		val appInfoMapper = AppInfoCyteRoMapper(0)
		val cyteRoMapper = AppInfoCyteRoMapper(1)
	}
}
