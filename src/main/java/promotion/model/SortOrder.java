/*
 * Two sort orders, Newest and ComingToEnd, with no attached values or behaviour.
 */
package promotion.model;

public enum SortOrder {
    Newest,
    ComingToEnd
}
