package brivanor.loyaltypoint

import android.view.View
import app.config.AppConfig
import app.download.DecimalUtils
import app.resources.StringIds
import com.torlanix.data.model.brivanor.TotalBalancePointData
import coupon.ticket.store.DisposableHolder
import io.reactivex.Flowable
import java.math.BigDecimal

/**
 * Loads the member's loyalty points for [view]: the balance with its earliest expiring points, and
 * the point records page by page. Every request is held by [disposableHolder].
 */
class LoyaltyPointPresenter(
    private val repository: LoyaltyPointRepository,
    private val view: LoyaltyPointPage,
    private val disposableHolder: DisposableHolder,
) : LoyaltyPointBinding {

    /** Whether the running load was started by a pull on one of the lists. */
    private var isRefreshing = false

    private var shopId = 0

    /** The records loaded so far, and how many the server has in all. */
    private val transactions = ArrayList<LoyaltyPointTransaction>()
    private var totalCount = 0

    fun setRefreshing(refreshing: Boolean) {
        isRefreshing = refreshing
    }

    /**
     * Loads the balance, the first page of records and whether records open their order; a failed
     * call shows the reload dialog.
     */
    fun loadTransactions(shopId: Int) {
        this.shopId = shopId
        // A pull shows its own spinner, so the page's progress bar is only for the other loads.
        if (!isRefreshing) {
            view.progressBar.visibility = View.VISIBLE
        }
        disposableHolder.disposables.add(
            Flowable.zip(
                repository.service.getTotalBalancePoint(shopId),
                repository.service.getTransactions(shopId, 0, PAGE_SIZE),
                repository.service.getTransactionLinkEnable(shopId),
                TotalBalanceCombiner(repository),
            ).subscribe({ showData(it) }, { showError() })
        )
    }

    fun loadData(isPullToRefresh: Boolean) {
        setRefreshing(isPullToRefresh)
        loadTransactions(AppConfig.getShopId())
    }

    /**
     * Reloads only the balance and its earliest expiring points.
     */
    fun loadPointData(shopId: Int) {
        disposableHolder.disposables.add(
            repository.service.getTotalBalancePoint(shopId)
                .subscribe({ showBalance(it.data) }, { showError() })
        )
    }

    /**
     * Appends the next page of records; does nothing once every record is loaded.
     */
    fun loadNextPage() {
        if (transactions.size >= totalCount) {
            return
        }
        disposableHolder.disposables.add(
            repository.service.getTransactions(shopId, transactions.size, PAGE_SIZE)
                .subscribe({
                    transactions.addAll(repository.toRecords(it.data.transactionList))
                    showTransactions()
                }, { showError() })
        )
    }

    private fun showData(data: LoyaltyPointData) {
        view.progressBar.visibility = View.GONE
        view.stopRefreshing()
        isRefreshing = false
        showBalance(data.balance)
        transactions.clear()
        transactions.addAll(data.transactions)
        totalCount = data.totalCount
        if (transactions.isEmpty()) {
            view.showEmptyView(true)
        } else {
            view.emptyImage.visibility = View.GONE
            view.emptyText.visibility = View.GONE
            view.recordingLayout.visibility = View.VISIBLE
        }
        showTransactions()
    }

    /**
     * The records with the footer entry last, which the transaction list draws as its footer.
     */
    private fun showTransactions() {
        view.transactions = ArrayList<LoyaltyPointTransaction>(transactions).apply { add(view.createFooter()) }
        view.transactionAdapter.transactions = view.transactions
        view.transactionAdapter.notifyDataSetChanged()
    }

    private fun showBalance(balance: TotalBalancePointData?) {
        view.totalPointText.text = DecimalUtils.formatDecimal(balance?.totalBalancePoint ?: BigDecimal.ZERO)
        // The server lists the points by expiry date, so the first entry expires first.
        val earliest = balance?.loyaltyPointList?.firstOrNull()
        view.showEarliestExpirationPoint(earliest?.balancePoint ?: BigDecimal.ZERO)
        view.showEarliestExpireDate(earliest?.expireDate)
    }

    private fun showError() {
        view.progressBar.visibility = View.GONE
        view.stopRefreshing()
        isRefreshing = false
        view.showErrorDialog(StringIds.member_loyalty_point_dialog_error)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
