package app.board.dto

import com.google.gson.annotations.SerializedName
import response.ContentInfoResponse
import response.SpaceInfoResponse
import response.TitleResponse

/**
 * Gson model of a staff board (BoardA) module's attributes; boardInfo carries the footer text.
 * Each field is null when its key is absent.
 */
data class BoardAttributesDto(
    @SerializedName("title")
    val title: TitleResponse? = null,
    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse? = null,
    @SerializedName("boardInfo")
    val boardInfo: ContentInfoResponse? = null,
)
