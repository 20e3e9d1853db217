/*
 * Implements every AgathaLogger method with an empty body. AgathaLogger.obtainInstance returns
 * this logger when the proxy logger flag is off. Callers can keep making every logging call
 * without checking the flag, and nothing is stored, reported or scheduled.
 */
package agatha.logger

class NoOpAgathaLogger : AgathaLogger {

    /**
     * Nothing is enqueued, so this logger never starts an upload job.
     */
    override fun scheduleUpload() {
        // no-op
    }

    override fun setUserId(userId: String) {
        // no-op
    }

    override fun logPurchase(
        transactionId: String,
        sendBy: String,
    ) {
        // no-op
    }

    override fun logClearText(
        url: String,
        clearTextSource: String,
        viewTitle: String?,
        viewFrom: String?,
        urlList: List<String>?,
        previousRedirectUrl: String?,
    ) {
        // no-op
    }

    override fun logApiError(
        url: String,
        method: String,
        responseStatus: Int,
        responseBody: String,
        errorCode: String,
    ) {
        // no-op
    }

    override fun logWebLogin(
        url: String,
        viewFrom: String?,
        previousUrl: String?,
    ) {
        // no-op
    }

    override fun setGuid(
        guid: String,
    ) {
        // no-op
    }

    override fun logInsertAppReferee(
        refereeList: List<String>?,
    ) {
        // no-op
    }
}
