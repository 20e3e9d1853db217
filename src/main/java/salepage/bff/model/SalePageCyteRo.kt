/*
 * Copies a CyteRo entry from the sale-page extra query into a data class field by field. Its
 * wording, type, discount type, id, name and start and end timestamps all stay nullable.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import data.gson.TimestampMillis

data class SalePageCyteRo(
    val cyteRoWording: String?,
    val typeDef: String?,
    val startDateTime: TimestampMillis?,
    val endDateTime: TimestampMillis?,
    val id: Int?,
    val name: String?,
    val discountTypeDef: String?
) {
    constructor (cyteRo: Android_salePage_extraQuery.CyteRo) : this(
        cyteRo.cyteRoWording,
        cyteRo.typeDef,
        cyteRo.startDateTime,
        cyteRo.endDateTime,
        cyteRo.id,
        cyteRo.name,
        cyteRo.discountTypeDef
    )
}
