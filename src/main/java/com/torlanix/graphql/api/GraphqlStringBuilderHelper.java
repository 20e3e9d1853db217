/*
 * Appends the item's string form and a delimiter to the given builder in place, then returns all
 * of the builder's text so far.
 */
package com.torlanix.graphql.api;

import app.sidebar.CategoryItem;

public final class GraphqlStringBuilderHelper {
    public static String appendToBuilder(StringBuilder builder, CategoryItem item, char delim) {
        builder.append(item).append(delim);
        return builder.toString();
    }
}
