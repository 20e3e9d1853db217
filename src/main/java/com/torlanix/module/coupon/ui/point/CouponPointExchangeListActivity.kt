/*
 * Runs the point-exchange screen: a list whose rows are built from the loaded point data, a
 * loading bar and dialogs. onCreate builds the repository from the coupon component, a presenter
 * around it and this activity, and a PointExchangeDataLoader. Each onResume asks the loader to
 * load again, and results come back through showPointData, showEmpty or showError. The loader also
 * keeps the last balance, which the confirm dialog reads, and all pending requests sit in one
 * holder cleared on destroy.
 */
package com.torlanix.module.coupon.ui.point

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon.rx.CouponRepository
import app.coupon.ticket.CouponTicketItem
import app.coupon.ticket.TicketViewTypeDefault
import app.coupon.ui.CouponPointData
import app.coupon.ui.CouponPointExchangeClickListener
import app.resources.StringIds
import com.torlanix.R
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import coupon.ticket.CouponItemType
import coupon.ticket.store.DisposableHolder
import coupondi.CouponComponent
import coupondi.CouponComponentHolder
import couponpoint.CouponPointView
import pointitems.CouponMoreItem
import pointitems.CouponTitleItem

/**
 * Exchange loyalty points for coupons: the member's point balance and the coupons on offer,
 * each with its cost; exchanging asks to confirm first (and for a gift with a shopping-cart
 * option, how it is used).
 */
class CouponPointExchangeListActivity : NyBaseDrawerActivity(), CouponPointView, CouponPointAdapter.ItemListener {

    lateinit var presenter: CouponPointPresenter
    /**
     * Set only in onCreate; every use goes through a safe call, so a missing loader or balance
     * reads as "0".
     */
    @JvmField
    var dataLoader: PointExchangeDataLoader? = null
    lateinit var loadingView: View

    private val disposableHolder = DisposableHolder()
    private lateinit var adapter: CouponPointAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coupon_point_exchange_list)
        setSupportActionBar(findViewById(R.id.coupon_point_exchange_toolbar))
        supportActionBar?.setTitle(R.string.coupon_point_exchange_list_title)

        // The double-bang throws at once if the layout lacks this view, rather than failing on
        // first use.
        loadingView = findViewById<ProgressBar>(R.id.coupon_point_exchange_progressbar)!!
        adapter = CouponPointAdapter(this)
        adapter.itemListener = this
        val recyclerView = findViewById<RecyclerView>(R.id.coupon_point_exchange_recyclerview)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        val component = CouponComponentHolder.component as CouponComponent
        val repository = CouponRepository(
            component.managerProvider.get(),
            component.dataProvider.get(),
            CouponService(component.apiProvider.get()),
            component.idProvider.get(),
            component.storeIdProvider.get(),
        )
        presenter = CouponPointPresenter(repository, disposableHolder, this)
        dataLoader = PointExchangeDataLoader(presenter).also { it.view = this }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads the balance and coupons.
        dataLoader?.loadPointData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the holder cancels a load or exchange still running, so no result reaches the
        // destroyed activity.
        disposableHolder.disposables.clear()
    }

    override fun showPointData(data: CouponPointData) {
        val items = ArrayList<CouponItemType>()
        // Rows are the balance title, one ticket per coupon, then the "more" row; a null balance
        // shows "0" and a null coupon list leaves just the two outer rows. For example, a balance
        // and two coupons give four rows.
        val balance = data.totalBalancePoint?.totalBalancePoint
        dataLoader?.balance = balance
        items.add(CouponTitleItem(getString(R.string.coupon_point_exchange_list_my_point, balance?.toPlainString() ?: "0")))
        data.couponList.orEmpty().forEach { items.add(CouponTicketItem(it, this)) }
        items.add(CouponMoreItem(getString(R.string.coupon_point_exchange_list_more)))
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        // Replaces every row with a single default ticket row.
        adapter.items = listOf(TicketViewTypeDefault())
        adapter.notifyDataSetChanged()
    }

    override fun showError(message: String?) {
        AlertDialog.Builder(this)
            .setMessage(message ?: getString(StringIds.cytero_get_fail_title))
            .setPositiveButton(StringIds.ok, CouponPointExchangeClickListener(this, 1))
            .show()
    }

    /**
     * Asks the member to confirm spending the coupon's points, then exchanges them for it on the
     * given channel.
     */
    fun exchangeCoupon(coupon: CouponInfo, channelType: CouponManager.ChannelType) {
        // Example: an exchangePointCost of 150.5 shows as "150" because toInt drops the fraction.
        // The cancel button has no listener, so it only closes the dialog.
        AlertDialog.Builder(this)
            .setMessage(getString(StringIds.coupon_point_exchange_list_point_to_exchange, dataLoader?.balance?.toPlainString() ?: "0", coupon.exchangePointCost.toInt().toString()))
            .setPositiveButton(StringIds.coupon_point_exchange_list_ok) { _, _ -> presenter.exchangeCoupon(coupon, channelType) }
            .setNegativeButton(StringIds.coupon_point_exchange_list_cancel, null)
            .show()
    }
}
