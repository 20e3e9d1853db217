/*
 * Runs TotalBalanceCombiner on prepared balance, record and link results and checks the
 * LoyaltyPointData it builds. Each record's occur type maps to a LoyaltyPointOccurType. Purchase
 * records lose their order link when the shop's link flag is false, but keep it when the link call
 * fails. A failed balance result throws ApiErrorException carrying the server's message.
 */
package brivanor.loyaltypoint

import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointOccurType
import com.torlanix.data.model.brivanor.TotalBalancePointData
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.data.model.brivanor.TransactionInfo
import com.torlanix.data.model.brivanor.TransactionLinkEnableData
import com.torlanix.data.model.brivanor.TransactionLinkEnableResult
import com.torlanix.data.model.brivanor.TransactionReturnCode
import loyaltypoint.LoyaltyPointService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * What the loyalty point screen's presenter gets from one load (balance, records and the link
 * flag combined): which records open their order, and which failed calls fail the load.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyPointRulesTest {

    /**
     * A successful balance of 120 points, used by every load unless a test passes its own.
     */
    private val balance = TotalBalancePointReturnCode("API0001", null, TotalBalancePointData(BigDecimal("120")))

    /**
     * Three records, one for each mapping case: a purchase, a customer-service entry, and an occur
     * type the enum does not name.
     */
    private val records = TransactionReturnCode(
        "API0001", null,
        TransactionReturnCode.Data(
            totalCount = 3,
            transactionList = listOf(
                TransactionInfo(occurType = "Transaction", points = BigDecimal("50")),
                TransactionInfo(occurType = "CustomerService", points = BigDecimal("-10")),
                TransactionInfo(occurType = "SomethingNew", points = BigDecimal("80")),
            )
        )
    )

    /**
     * Calls the combiner's apply with the fixed records, the given link result and, unless
     * overridden, the successful balance.
     */
    private fun load(link: TransactionLinkEnableResult, balance: TotalBalancePointReturnCode = this.balance): LoyaltyPointData =
        TotalBalanceCombiner(LoyaltyPointRepository(LoyaltyPointService())).apply(balance, records, link)

    @Test
    fun purchaseRecordsOpenTheirOrderOnlyWhenTheShopAllowsIt() {
        val allowed = load(TransactionLinkEnableResult("API0001", null, TransactionLinkEnableData(true)))
        // The unknown SomethingNew type becomes OthersTransaction instead of failing the load.
        assertEquals(
            listOf(LoyaltyPointOccurType.Transaction, LoyaltyPointOccurType.CustomerService, LoyaltyPointOccurType.OthersTransaction),
            allowed.transactions.map { it.type }
        )
        // totalCount is taken from the records' own count of 3.
        assertEquals(3, allowed.totalCount)

        val refused = load(TransactionLinkEnableResult("API0001", null, TransactionLinkEnableData(false)))
        // With the link flag false, the purchase record becomes TransactionNoDetail.
        assertEquals(LoyaltyPointOccurType.TransactionNoDetail, refused.transactions[0].type)

        // A failed link call does not fail the load: the records open their order.
        val linkFailed = load(TransactionLinkEnableResult("API1001", "busy", null))
        assertEquals(LoyaltyPointOccurType.Transaction, linkFailed.transactions[0].type)
    }

    @Test
    fun aRefusedBalanceFailsTheLoadWithTheServersMessage() {
        // A non-success balance code makes apply throw, so the whole load fails.
        val error = assertThrows(ApiErrorException::class.java) {
            load(
                TransactionLinkEnableResult("API0001", null, TransactionLinkEnableData(true)),
                TotalBalancePointReturnCode("API1001", "Please sign in again", null)
            )
        }
        assertEquals("Please sign in again", error.message)
    }
}
