/*
 * Gson-mapped country record with a profile id, two codes and a display name, plus nested
 * ZipCodeStates and VipMemberItemCommon lists; every field is mutable and nullable, and stays null
 * when its JSON key is absent.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class CountryCityEntity(
    @SerializedName("CountryProfileId")
    var countryProfileId: Int? = null,
    @SerializedName("CountryCode")
    var countryCode: String? = null,
    @SerializedName("AliasCode")
    var aliasCode: String? = null,
    @SerializedName("DisplayName")
    var displayName: String? = null,
    @SerializedName("ZipCodeStates")
    var zipCodeStates: List<ZipCodeStates>? = null,
    @SerializedName("AddressForm")
    var addressForm: List<VipMemberItemCommon>? = null
)
