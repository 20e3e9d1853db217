package promote.detail

class FetchSkuQtyContinuation(private val presenter: PromoteDetailPresenter) {
    // Resumes the presenter's SKU quantity lookup.
    suspend fun run() {
        // Both arguments are passed as null.
        presenter.fetchSKUQty(null, null)
    }
}
