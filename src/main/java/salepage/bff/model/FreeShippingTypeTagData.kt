/*
 * Copies the free-shipping tag flag and best tag text from the sale-page extra query result into a
 * data class, keeping nulls.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class FreeShippingTypeTagData(
    val hasFreeShippingTypeTag: Boolean?,
    val bestFreeShippingTypeTag: String?
) {
    constructor (freeShippingTypeTag: Android_salePage_extraQuery.FreeShippingTypeTag) : this(
        freeShippingTypeTag.hasFreeShippingTypeTag,
        freeShippingTypeTag.bestFreeShippingTypeTag
    )
}
