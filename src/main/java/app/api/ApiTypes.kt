package app.api

import app.dordaren.DordarenResponse

/** A GraphQL error of a shop-server answer. */
typealias ApiError = com.apollographql.apollo.api.Error

/** A shop-server GraphQL answer: its data and its errors. */
typealias ApiResponse<T> = DordarenResponse<T>

/** True when the answer reports no error. */
fun DordarenResponse<*>.isSuccess(): Boolean = errors.isEmpty()
