/*
 * Holds one shopId string; Data keeps a list of these in activityList.
 */
package com.torlanix.data.model.graphqlactivity

data class Activity(
    val shopId: String,
)
