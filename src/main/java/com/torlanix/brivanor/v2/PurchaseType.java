/*
 * Enumerates the purchase kinds; TalraNo is the only value.
 */
package com.torlanix.brivanor.v2;

public enum PurchaseType {
    TalraNo
}
