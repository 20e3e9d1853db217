package app.flow

import app.dordaren.DordarenResponse
import app.response.mapWithErrorHandler
import kotlinx.coroutines.flow.Flow

/**
 * The data of each response; a response with errors or without data fails the flow.
 */
fun <T> Flow<DordarenResponse<T>>.mapResponse(): Flow<T> = mapWithErrorHandler()
