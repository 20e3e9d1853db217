/*
 * A click listener shared by several list and pager adapters. Each constructor stores an adapter
 * with a kind code and the clicked position. Kinds 4 and 5 are set through the private
 * constructor. onClick casts the target back by kind and runs that adapter's selection action for
 * the position.
 */
package app.cms.ui2

import android.view.View
import app.cms.CmsAdapter
import app.retailstore.address.AddressAdapter
import app.retailstore.address.RetailStoreListAdapter
import app.selectstore.pickuplist.RetailStorePickupAdapter
import selection.SelectionAdapter
import selectstore.ui.RetailStoreAdapter
import servicedropdown.ServiceDropDownAdapter

class StoreItemClickListener: View.OnClickListener {

  val target: Any
  val kind: Int
  val position: Int

  constructor(
    target: CmsPromotionPagerAdapter,
    position: Int
  ) {
    this.kind = 0
    this.target = target
    this.position = position
  }

  constructor(
    target: SelectionAdapter,
    position: Int
  ) {
    this.kind = 1
    this.target = target
    this.position = position
  }

  constructor(
    target: AddressAdapter,
    position: Int
  ) {
    this.kind = 2
    this.target = target
    this.position = position
  }

  private constructor(
    kind: Int,
    target: Any,
    position: Int
  ) {
    this.kind = kind
    this.target = target
    this.position = position
  }

  internal constructor(
    target: RetailStorePickupAdapter,
    position: Int
  ) : this(4, target, position)

  constructor(
    target: RetailStoreAdapter,
    position: Int
  ) : this(5, target, position)

  constructor(
    target: ServiceDropDownAdapter,
    position: Int
  ) {
    this.kind = 6
    this.target = target
    this.position = position
  }

  override fun onClick(v: View?) {
    when (kind) {
      // Looks up the promotion at this index in promotionViewModel's activity list, not in the
      // adapter's own promotions list, and hands it to the click handler.
      0 -> {
        (target as CmsPromotionPagerAdapter).apply {
          (clickListener as CmsAdapter.PromotionClickHandler).handle(promotionViewModel.activity.cmsPromotionList[position])
        }
      }
      1 -> {
        (target as SelectionAdapter).apply {
          SelectionAdapter.VIEW_TYPE
          listener?.onSelect(position)
        }
      }
      2 -> {
        (target as AddressAdapter).apply {
          // Selects the address at the clicked index through the adapter's view model.
          val viewModel = viewModel
          val address = items[position]
          viewModel.selectAddress(address)
        }
      }
      3 -> {
        (target as RetailStoreListAdapter).apply {
          // Marks the clicked store selected in the adapter's own list before passing the whole
          // list to the map.
          stores[position].selected = true
          presenter.goToMap(stores)
        }
      }
      4 -> {
        (target as RetailStorePickupAdapter).apply {
          // The clicked item must be a RetailStoreItem, otherwise this cast fails.
          val storeId = (items[position] as RetailStorePickupAdapter.RetailStoreItem).wrapper.storeId
          // Copies every store wrapper with selected true only where the id matches the clicked
          // store, dropping non-store items. For example, ids 1, 2, 3 with a click on 2 give
          // false, true, false, and duplicate ids would all be selected.
          val newItems = items.map {
            if (it is RetailStorePickupAdapter.RetailStoreItem) {
              it.wrapper.let { s ->
                s.copy(selected = s.storeId == storeId)
              }
            } else null
          }.filterNotNull()
          viewModel.goToMap(newItems)
        }
      }
      5 -> {
        (target as RetailStoreAdapter).apply {
          // Maps each store through copy() and then marks only the clicked entry selected. Unlike
          // kind 4, the other entries keep the selected values they were copied with.
          stores.map { it.copy() }
            .toMutableList()
            .also {
              it[position].selected = true
              viewModel.goToRetailStoreMap(it)
            }
        }
      }
      6 -> {
        (target as ServiceDropDownAdapter).apply {
          // Reports both the index and the service at that index.
          onItemClick.invoke(position, services[position])
        }
      }

    }
  }

}
