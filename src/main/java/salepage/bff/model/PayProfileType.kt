/*
 * Holds one pay profile type from the sale page query, copied from the generated query type by the
 * secondary constructor.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class PayProfileType(
    val limitedBanks: List<String>?,
    val displayString: String?,
    val payProfileTypeDef: String?,
    val description: String?,
    val declaration: String?
) {
    constructor(
        payProfileTypeList: Android_salePageQuery.PayProfileTypeList
    ): this(
        limitedBanks = payProfileTypeList.limitedBanks?.filterNotNull() ?: emptyList(),
        displayString = payProfileTypeList.displayString,
        payProfileTypeDef = payProfileTypeList.payProfileTypeDef,
        description = payProfileTypeList.description,
        declaration = payProfileTypeList.declaration
    )
}
