/*
 * Describes one CyteRo event with an id, a label, a name and required start and end times.
 */
package com.torlanix.data.model.shopapp.home

import com.torlanix.data.model.gson.TorlanixDate

data class CyteRo(
    val CyteRoId: Int,
    val EndDateTime: TorlanixDate,
    val Label: String,
    val Name: String,
    val StartDateTime: TorlanixDate
)
