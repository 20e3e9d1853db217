/*
 * Lists five sale states, with Normal first at ordinal zero.
 */
package app.mobilehome;

public enum SaleStatus {
    Normal,
    NoStart,
    SoldOut,
    UnListing,
    IsClosed
}
