package com.torlanix.brivanor.v2.loyaltypoint

/**
 * Where a loyalty point record comes from (TransactionInfo.occurType); TransactionNoDetail is a
 * transaction whose detail the member may not open, OthersTransaction anything else.
 */
enum class LoyaltyPointOccurType {
    Transaction,
    TransactionNoDetail,
    CustomerService,
    SystemSchedule,
    CyteRoExchange,
    Promotion,
    OthersTransaction,
}
