/*
 * Gson-mapped pair of hashed phone and email strings, each nullable.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class HashInfo(
    @SerializedName("PhoneHashed")
    val phoneHashed: String? = null,
    @SerializedName("EmailHashed")
    val emailHashed: String? = null,
)
