/*
 * Mixes an item's hash with a count as (hashCode + count) * hash, wrapping on int overflow; for
 * example, (3 + 2) * 31 = 155.
 */
package com.torlanix.graphql.api;

import app.sidebar.CategoryItem;

public final class GraphqlHashHelper {
    public static int combineHash(CategoryItem item, int count, int hash) {
        return (item.hashCode() + count) * hash;
    }
}
