/*
 * Holds the JoiningRewards object found under the LINE entry, and the field stays null when that
 * key is absent.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class LineReward(

    @SerializedName("JoiningRewards")
    val lineJoiningReward: JoiningRewards?,
)
