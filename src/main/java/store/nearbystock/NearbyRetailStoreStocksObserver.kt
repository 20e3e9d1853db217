/*
 * Updates the nearby-store-stocks popup in response to events, with one observer instance per
 * event type chosen by kind. Each branch casts the incoming event to the type its kind expects and
 * changes views in the popup's binding, so an observer given the wrong event type throws
 * ClassCastException. The store-list branch wires up a fresh adapter whose row clicks open a
 * confirmation dialog. The switch-finished branch dismisses the popup and forwards the sale page
 * id through its hidden listener.
 */
package store.nearbystock

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.promotion.CheckSaleScopedClickListener
import app.config.AppConfig
import app.resources.StringIds
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup
import sidebar2.SidebarState
import sidebar2.SidebarStatusHolder

internal class NearbyRetailStoreStocksObserver(
    private val popup: NearbyRetailStoreStocksPopup,
    private val kind:Int,
) : Observer<Any> {

    override fun onChanged(event: Any) {
        // kind 0 is loading, 1 header, 2 store list, 3 empty state, 4 switch finished and 5 busy
        // error; any other value is treated as a dismiss event.
        when(kind){
            0->{
                event as ShowLoadingEvent
                popup.binding.progressBar.visibility = if (event.shouldShow) View.VISIBLE else View.GONE
            }
            1->{
                event as ShowHeaderEvent
                popup.binding.emptyGroup.visibility = View.VISIBLE
            }
            2->{
                event as ShowStoreListEvent
                popup.binding.let {
                    it.recyclerView.visibility = View.VISIBLE
                    // Each list event creates a new adapter and a new layout manager, replacing
                    // whatever the recycler held, so the whole list is rebound and not diffed.
                    val adapter = NearbyStoreStocksAdapter()
                    it.recyclerView.layoutManager = LinearLayoutManager(popup.requireContext())
                    it.recyclerView.adapter = adapter
                    adapter.storeItems = event.list
                    adapter.notifyDataSetChanged()
                    // Confirming the dialog passes the popup, store id and sale page id to
                    // CheckSaleScopedClickListener; cancel only closes the dialog.
                    adapter.onItemClickListener = { storeId, salePageId ->
                        AlertDialog.Builder(popup.requireContext())
                            .setTitle(
                                popup.requireContext()
                                    .getString(StringIds.nearby_retail_store_stocks_popup_dialog_title)
                            )
                            .setMessage(
                                popup.requireContext()
                                    .getString(StringIds.nearby_retail_store_stocks_popup_dialog_message)
                            )
                            .setPositiveButton(
                                popup.getString(StringIds.alertdialog_confirm),
                                CheckSaleScopedClickListener(
                                    popup,
                                    storeId,
                                    salePageId
                                )
                            )
                            .setNegativeButton(popup.getString(StringIds.cancel), null)
                            .show()
                    }
                }
            }
            3->{
                event as ShowEmptyStateEvent
                popup.binding.contentLayout.visibility = View.VISIBLE
            }
            4->{
                event as SwitchStoreFinishedEvent
                with(popup.requireActivity()) {
                    // The sidebar state is reset only when the host is a drawer activity; which
                    // holder is used depends on the multi-layer setting.
                    if (this is NyBaseDrawerActivity) {
                        (if (AppConfig.isFanPageVisible()) SidebarStatusHolder.getInstance() else SidebarState.getInstance()).reset()
                    }
                }
                // The hidden listener is registered before dismiss so it is already in place when
                // the popup hides; it passes event.salePageId, and nothing is invoked when
                // onStockItemClick is null.
                popup.setOnHiddenListener {
                    popup.onStockItemClick?.invoke(event.salePageId)
                }
                popup.dismiss()
            }
            5->{
                event as ShowBusyErrorEvent
                popup.binding.let {
                    it.countText.visibility = View.INVISIBLE
                    // The empty group and busy subtitle appear only while the recycler view is
                    // GONE; the toast below is shown in either case.
                    if (it.recyclerView.visibility == View.GONE) {
                        it.emptyGroup.visibility = View.VISIBLE
                        it.subtitleText.text = popup.getString(StringIds.alert_system_busy)
                    }
                    Toast.makeText(
                        popup.requireContext(),
                        popup.getString(StringIds.alert_system_busy),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            else ->{
                event as DismissEvent
                popup.dismiss()

            }
        }

    }
}
