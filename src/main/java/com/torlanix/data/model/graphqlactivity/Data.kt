/*
 * Holds the activityList of Activity entries that ActivityListV2 exposes as data.
 */
package com.torlanix.data.model.graphqlactivity

data class Data(
    val activityList: List<Activity>
)
