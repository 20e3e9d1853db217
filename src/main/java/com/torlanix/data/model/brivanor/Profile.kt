/*
 * Gson model for one profile column: its name, whether it is in use, its value, hint, custom name
 * and display settings.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("ColumnName") val columnName: String?,
    @SerializedName("IsUsing") val isUsing: Boolean?,
    @SerializedName("Value") val value: String?,
    @SerializedName("ColumnHint") val columnHint: String?,
    @SerializedName("CustomName") val customName: String?,
    @SerializedName("Display") val display: VipKeyInDisplay?
)
