/*
 * Two member ID kinds, each serialized by Gson as its value string.
 */
package app.sdk.config

import com.google.gson.annotations.SerializedName

enum class MemberIdType(val value: String) {

    @SerializedName("MemberCode")
    MemberCode("MemberCode"),

    @SerializedName("OuterId")
    OuterId("OuterId");

    companion object {
    }
}
