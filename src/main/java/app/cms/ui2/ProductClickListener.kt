/*
 * One click listener that serves three kinds of owner. Each constructor records a kind code (0, 1
 * or 2) along with the owner, the item data and a position. onClick switches on that kind to cast
 * the owner and data back to their concrete types and call the matching callback.
 */
package app.cms.ui2

import android.view.View
import app.cms.CmsAdapter
import app.cms2.CmsItem
import app.cms2.CmsProductCardAItem
import app.cms2.CmsProductCardBItem
import app.productcard.ProductCardEntity
import app.res3.HotSaleRankingViewHolder as ItemClickHost
import app.infomodule.item.PromoteSalePageItem
import promotion.holder.SalePageViewHolder

class ProductClickListener: View.OnClickListener {

  val data: Any
  val position: Int
  val owner: Any
  /**
   * kind is set only by the constructor and decides which casts onClick applies to owner and data.
   */
  val kind: Int

  constructor(
    position: Int,
    owner: CmsAdapter.ProductClickListener,
    data: CmsItem<*>
  ) {
    this.kind = 0
    this.position = position
    this.owner = owner
    this.data = data
  }

  constructor(
    owner: ItemClickHost,
    data: ProductCardEntity,
    position: Int
  ) {
    this.kind = 1
    this.owner = owner
    this.data = data
    this.position = position
  }

  constructor(
    owner: SalePageViewHolder,
    data: PromoteSalePageItem,
    position: Int
  ) {
    this.kind = 2
    this.owner = owner
    this.data = data
    this.position = position
  }

  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        (owner as CmsAdapter.ProductClickListener).apply {
          // For this kind, position holds the card's view type: 6 is card A, 13 is card B.
          if (position != 6) {
            // Positions other than 6 and 13 leave the click unhandled.
            if (position == 13) {
              onProductBClick((data as CmsProductCardBItem).product)
            }
          } else {
            onProductAClick((data as CmsProductCardAItem).product)
          }
        }
      }
      1 -> {
        (owner as ItemClickHost).apply {
          val item = data as ProductCardEntity
          ItemClickHost.TYPE
          // Passes the card's sale page id and title together with the position; nothing is called
          // when the listener is null.
          listener?.onItemClick(item.salePageId, item.title, position)
        }
      }
      2 -> {
        (owner as SalePageViewHolder).apply {
          val item = data as PromoteSalePageItem
          SalePageViewHolder.TYPE_SALE_PAGE
          // Passes the whole item and its position; nothing is called when the listener is null.
          listener?.onPromoteSalePageClick(item, position)
        }
      }

    }
  }

}
