package com.torlanix.graphql.api

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a Boolean field the schema declares non-null (Boolean!).
 */
object BooleanFieldReader {
    /**
     * Throws NullPointerException when the response leaves the field out or sends null, as the
     * other non-null reads (readString(...)!!) do.
     */
    fun readBoolean(reader: ResponseReader, field: ResponseField): Boolean = reader.readBoolean(field)!!
}
