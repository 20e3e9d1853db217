/*
 * Runs one detail load as a suspend call. It shows a toast for the content type, asks the
 * presenter's repository for the matching detail, and then clears and refills the presenter's
 * view. The view is read through presenter.view at each step, so if the view is detached mid-load,
 * it simply gets no calls. Any throwable, including one for an unsupported type, ends in a message
 * on the view.
 */
package app.infomodule.detail

import content.ContentType
import app.resources.StringIds as StringResources
import coupon.ticket.store.handleError

// Loads the detail data for the given content type and hands the result to the presenter's view.
class FetchDataByTypeCoroutine(private val showError: Boolean, private val presenter: InfoModuleDetailPresenter, private val contentType: ContentType?, private val pageId: Int) {

    suspend fun fetch() {
        try {
            val serialId = when (contentType) {
                ContentType.Video -> StringResources.infomodule_video_serial
                ContentType.Album -> StringResources.infomodule_album_serial
                ContentType.Article-> StringResources.infomodule_article_serial
                else -> null
            }
            if (serialId != null) {
                // The toast appears before the request starts, so it shows even when the fetch
                // fails.
                presenter.view?.showToast(serialId)
            }
            val result = with(presenter.mRepo) {
                when (contentType) {
                    ContentType.Video -> fetchVideoDetail(pageId)
                    ContentType.Album -> fetchAlbumDetail(pageId)
                    ContentType.Article -> fetchArticleDetail(pageId)
                    else -> throw TypeCastException("wrong target type")
                }
            }
            val (list, items) = result
            // Album loads hide the loading indicator, while articles and videos show it.
            val showLoading = when (contentType) {
                ContentType.Article-> true
                ContentType.Album -> false
                ContentType.Video -> true
                else -> false
            }

            // The old items are cleared before the new ones arrive, so two loads never mix.
            presenter.view?.items?.clear()

            if (showLoading) {
                presenter.view?.showLoading()
            } else {
                presenter.view?.hideLoading()
            }
            presenter.view?.updateItems(list, items)
            presenter.view?.setItems(items)
        } catch (e: Throwable) {
            if (showError) {
                handleError(e)
            }
            // The message is shown whether or not showError is set. The flag only gates
            // handleError.
            presenter.view?.showMessage(e.message)
        }
    }
}
