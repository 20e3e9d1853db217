/*
 * Fetches a shop's loyalty point data from the web API: its total balance, a page of point
 * transactions, and whether the transaction link is enabled. Each method builds its call on the
 * shared API client and returns it through the same wrapper.
 */
package loyaltypoint

import app.rx.FlowableWrapper
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.data.model.brivanor.TransactionLinkEnableResult
import com.torlanix.data.model.brivanor.TransactionReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable

/**
 * The loyalty point calls of the member zone, each on the app's schedulers.
 */
class LoyaltyPointService {

    fun getTotalBalancePoint(shopId: Int): Flowable<TotalBalancePointReturnCode> =
        FlowableWrapper.wrap(TorlaNixApiClient.webApiService.getLoyaltyPoints(shopId))

    /**
     * startIndex and maxCount go to the call unchanged; no range check is made here.
     */
    fun getTransactions(shopId: Int, startIndex: Int, maxCount: Int): Flowable<TransactionReturnCode> =
        FlowableWrapper.wrap(TorlaNixApiClient.webApiService.getLoyaltyPointTransactions(shopId, startIndex, maxCount))

    fun getTransactionLinkEnable(shopId: Int): Flowable<TransactionLinkEnableResult> =
        FlowableWrapper.wrap(TorlaNixApiClient.webApiService.getLoyaltyPointTransactionLinkEnable(shopId))
}
