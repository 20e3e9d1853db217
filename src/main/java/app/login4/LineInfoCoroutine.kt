/*
 * Loads Line channel info and sets up Line login with its login channel id.
 */
package app.login4

import coupon.ticket.store.handleError

suspend fun LoginMainPresenter.lineInfoCoroutine(
    fromClick: Boolean,
) {
    try {
        val lineOAInfo = repo.getLineOAChannelInfo()
        // A missing data block gives an empty id, the same value used when Line login is off.
        val loginChannelId = lineOAInfo.data?.loginChannelId ?: ""
        view.setupLineLogin(loginChannelId)
    } catch (throwable: Throwable) {
        if (fromClick) {
            throwable.handleError()
        }
    }
}
