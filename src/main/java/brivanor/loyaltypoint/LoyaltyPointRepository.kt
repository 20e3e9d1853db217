/*
 * Converts server transaction entries into LoyaltyPointTransaction records by resolving each
 * entry's occur-type string to a LoyaltyPointOccurType. The hasDetailAccess flag is written from
 * outside (TotalBalanceCombiner sets it) and must be set before toRecords runs, because it decides
 * how plain transactions are classified.
 */
package brivanor.loyaltypoint

import com.torlanix.data.model.brivanor.TransactionInfo
import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointOccurType
import loyaltypoint.LoyaltyPointService

class LoyaltyPointRepository(val service: LoyaltyPointService) {

    /**
     * Null until set; in toRecords null and false both count as no detail access.
     */
    var hasDetailAccess: Boolean? = null

    fun toRecords(details: List<TransactionInfo>): List<LoyaltyPointTransaction> {
        return details.map {
            // Matches on the enum constants' toString text, so any occurType string that differs
            // from all of them falls through to OthersTransaction.
            val promotion = when (it.occurType) {
                                LoyaltyPointOccurType.Transaction.toString() -> {
                                    // A Transaction entry stays Transaction only when access is
                                    // exactly true; for example, hasDetailAccess null or false
                                    // gives TransactionNoDetail.
                                    val level = if (hasDetailAccess == true)
                                                    LoyaltyPointOccurType.Transaction
                                                else
                                                    LoyaltyPointOccurType.TransactionNoDetail

                                    level
                                }

                                LoyaltyPointOccurType.CustomerService.toString() -> {
                                    LoyaltyPointOccurType.CustomerService
                                }
                                LoyaltyPointOccurType.SystemSchedule.toString() -> {
                                    LoyaltyPointOccurType.SystemSchedule
                                }

                                LoyaltyPointOccurType.CyteRoExchange.toString() -> {
                                    LoyaltyPointOccurType.CyteRoExchange
                                }
                                LoyaltyPointOccurType.Promotion.toString() -> {
                                    LoyaltyPointOccurType.Promotion
                                }
                                else -> {
                                    LoyaltyPointOccurType.OthersTransaction
                                }
                            }

            // Arguments are positional, so their order must match the LoyaltyPointTransaction
            // constructor's parameter order.
            LoyaltyPointTransaction(
                    it.code,
                    it.date,
                    it.points,
                    promotion,
                    it.displayForOccurType,
                    it.displayForOrderId,
                    it.description,
                    it.displayForOccurInfo
            )
        }
    }

}
