/*
 * Maps a stream item by constructor mode. Mode 0 builds one CalleNixWrapper from the first CMS
 * header material. It prefixes the image URL with the theme's route path and defaults every
 * missing field. Any other mode pulls the product list from a product reply, or returns null.
 */
package app.res2

import api.ApiReturnCode
import com.torlanix.data.model.cytero.CyteRoProductListReturnCode
import com.torlanix.graphql.api.GetCmsHeaderQuery
import com.torlanix.callenix.CalleNixWrapper
import app.pelsavia.PelsaViaResponse
import io.reactivex.functions.Function
import data.gson.JsonValueHolder

class CmsHeaderProductMapper(private val mode: Int) : Function<Any, Any?> {
	override fun apply(t: Any): Any? = when (mode) {
		0 -> {
			val response = t as GetCmsHeaderQuery.Data
			// The base path may be null, and it is then treated as empty when the URL is built.
			var url: String? = response.cmsTheme?.imageRoutePath
			val data = response.cmsTheme?.header?.data
			val pageHeaderData: GetCmsHeaderQuery.Data1? = data?.firstOrNull()
			// Serializes the raw attribute object to JSON and parses it back, turning untyped
			// attribute data into a typed PelsaViaResponse.
			pageHeaderData?.attributes?.let { attributes ->
				JsonValueHolder.gson.fromJson(
					JsonValueHolder.gson.toJson(attributes.raw),
					PelsaViaResponse::class.java
				)
			}?.pelsaVia?.materialList?.firstOrNull()?.let { material ->
				CalleNixWrapper(
					material.itemKey ?: "",
					material.title ?: "",
					material.imageUrl?.let { (url ?: "") + it } ?: "", //Build url when requested image
					material.linkUrl ?: "",
					material.adsCloseType ?: "",
					material.countdownSeconds ?: 0,
					material.mobileImageInfo?.width ?: 0,
					material.mobileImageInfo?.height ?: 0,
					material.updateTimestamp ?: "",
					material.displayFrequencyPerDay ?: 1,
				)
			} ?: CalleNixWrapper()
		}
		else -> {
			// This branch can return null: on null input, on a non-success code, or when the
			// product list is missing.
			val returnCode = t as CyteRoProductListReturnCode?
			returnCode?.let {
				if (ApiReturnCode.API0001.toString() == returnCode.returnCode) {
					if (returnCode.data?.productList != null) returnCode.data!!.productList else null
				} else {
					null
				}
			}
		}
	}

	companion object {
		val cmsHeaderMapper = CmsHeaderProductMapper(0)
		val productListMapper = CmsHeaderProductMapper(1)
	}
}
