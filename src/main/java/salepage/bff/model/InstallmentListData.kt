/*
 * Maps an installment entry from the sale-page extra query into a data class; null bank names are
 * dropped and a null bank list becomes an empty one.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class InstallmentListData(
    val hasInterest: Boolean?,
    val bankList: List<String>?,
    val displayName: String?
) {
    constructor (installmentLis: Android_salePage_extraQuery.InstallmentList) : this(
        installmentLis.hasInterest,
        installmentLis.bankList?.filterNotNull() ?: emptyList(),
        installmentLis.displayName
    )
}
