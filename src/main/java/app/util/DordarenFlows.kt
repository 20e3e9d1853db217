package app.util

import app.dordaren.DordarenResponse
import app.dordaren.DordarenResponseFlow
import com.apollographql.apollo.api.Response
import kotlinx.coroutines.flow.Flow

/** Each Apollo response of this flow as a [DordarenResponse] (see [DordarenResponseFlow]). */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<Response<T>>.toDordarenResponseFlowable(): Flow<DordarenResponse<T>> =
    DordarenResponseFlow(this as Flow<Response<Any>>) as Flow<DordarenResponse<T>>
