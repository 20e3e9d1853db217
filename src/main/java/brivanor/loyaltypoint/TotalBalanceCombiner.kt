/*
 * Combines the balance, transaction and link-enable responses into one LoyaltyPointData. As a side
 * effect it sets the repository's hasDetailAccess before converting transactions, because
 * toRecords reads that flag.
 */
package brivanor.loyaltypoint

import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.data.model.brivanor.TransactionLinkEnableData
import com.torlanix.data.model.brivanor.TransactionLinkEnableResult
import com.torlanix.data.model.brivanor.TransactionReturnCode
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import io.reactivex.functions.Function3
import api.ApiReturnCode

class TotalBalanceCombiner(
        private val owner: LoyaltyPointRepository // in order to set hasDetailAccess
) : Function3<TotalBalancePointReturnCode, TransactionReturnCode, TransactionLinkEnableResult, LoyaltyPointData> {
    override fun apply(
            balancePointResponse: TotalBalancePointReturnCode,
            transactionResponse: TransactionReturnCode,
            linkEnable: TransactionLinkEnableResult
    ): LoyaltyPointData {
        val linkEnableData: TransactionLinkEnableData? = linkEnable.data
        // This is set before any return-code check can throw, so the flag changes even when the
        // combine later fails.
        owner.hasDetailAccess = linkEnableData?.enableLink
        if (ApiReturnCode.API0001.toString() != balancePointResponse.returnCode) {
            throw ApiErrorException(balancePointResponse.message)
        }

        if (ApiReturnCode.API0001.toString() != transactionResponse.returnCode) {
            throw ApiErrorException(transactionResponse.message)
        }

        // A failed link-enable call does not fail the result; it grants detail access instead. For
        // example, enableLink false with a non-API0001 code ends as true.
        if (ApiReturnCode.API0001.toString() != linkEnable.returnCode) {
            owner.hasDetailAccess = true
        }

        val balance = balancePointResponse.data
        // Must come after the hasDetailAccess updates above, because toRecords classifies
        // transactions by that flag.
        val records: List<LoyaltyPointTransaction> = owner.toRecords(transactionResponse.data.transactionList)
        val totalCount = transactionResponse.data.totalCount

        return LoyaltyPointData(balance, records, totalCount)
    }
}
