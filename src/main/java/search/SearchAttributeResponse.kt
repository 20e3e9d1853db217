package search

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

/**
 * Gson model of a CMS search bar (SearchA) module's attributes: item's text is the bar's hint and
 * its url the shipping type the search opens with. Each field is null when its key is absent.
 */
data class SearchAttributeResponse(
    @SerializedName("title")
    val title: TitleResponse? = null,
    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse? = null,
    @SerializedName("item")
    val item: Item? = null,
) {
    data class Item(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("url")
        val url: String? = null,
    )
}
