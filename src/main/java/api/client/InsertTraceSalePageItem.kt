package api.client

import kotlinx.coroutines.channels.SendChannel

class InsertTraceSalePageItem(private val salePageId: String, private val traceId: String) {

    // Sends the response body and closes the channel; a failed request closes it with the error message.
    suspend operator fun invoke(channel: SendChannel<String>) {
        val response = webApiService.getTraceSalePageInsertItem(salePageId, traceId)
        if (!response.isSuccessful) {
            // Closing with a cause makes the receiver's next receive throw, carrying the response
            // message.
            channel.close(Throwable(response.message()))
        } else {
            response.body()?.let {
                // Sending suspends until the receiver takes the body.
                channel.send(it)
                channel.close()
            }
        }
    }
}
