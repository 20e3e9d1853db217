/*
 * Root holder wrapping Data; type() builds its reflective Type through an anonymous Gson TypeToken
 * subclass.
 */
package com.torlanix.data.model.graphqlactivity

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ActivityListV2(
    val data: Data,
) {
    companion object {
        fun type(): Type = object : TypeToken<ActivityListV2>() {}.type
    }
}
