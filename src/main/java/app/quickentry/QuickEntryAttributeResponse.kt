/*
 * Gson root model for a quick entry block: title, grid arrangement, text switch, colors, items
 * wrapped in MaterialList, and space info. Every field defaults to null, so a missing JSON key
 * leaves that field null.
 */
package app.quickentry

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class QuickEntryAttributeResponse(
    @SerializedName("title")
    val title: TitleResponse? = null,
    @SerializedName("arrangement")
    val arrangement: Arrangement? = null,
    @SerializedName("isEnableText")
    val isEnableText: IsEnableText? = null,
    @SerializedName("layoutStyle")
    val layoutStyle: LayoutStyle? = null,
    @SerializedName("quickEntryItems")
    val quickEntryItems: MaterialList? = null,
    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse? = null
)
