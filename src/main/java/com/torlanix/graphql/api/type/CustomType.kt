package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.ScalarType

/**
 * The custom scalars of the shop schema. TIMESTAMP values are read as TimestampMillis and JSON
 * values as JsonValueHolder, through the adapters RetrofitConfig registers on the Apollo clients.
 */
enum class CustomType : ScalarType {
    TIMESTAMP {
        override fun typeName(): String = "Timestamp"

        override fun className(): String = "data.gson.TimestampMillis"
    },
    DATETIME {
        override fun typeName(): String = "DateTime"

        override fun className(): String = "data.gson.TimestampMillis"
    },
    JSON {
        override fun typeName(): String = "JSON"

        override fun className(): String = "data.gson.JsonValueHolder"
    }
}
