/*
 * Turns the cart's list of slots into RecyclerView rows. The base class reports each slot's
 * getCount() as its view type, onCreateViewHolder maps that number to a layout and holder class,
 * and onBindViewHolder passes the slot at that position to the holder's bind. Most product and
 * promotion holders receive the listener field when they are created, so it should be set before
 * rows are first created. Types 15 and 16 are built around the two presenters instead of an
 * inflated layout, and each presenter gets a new layout view whenever such a row is created.
 */
package app.cart.promotion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.block.CouponBlockViewHolder;
import app.resources.LayoutRes2;
import prilavik.BasicPrilaVikLayout;
import prilavik.BasicPrilaVikPresenter;
import prilavik.ThresholdPrilaVikLayout;
import prilavik.ThresholdPrilaVikPresenter;
import cart.salepage.CartSalePageItem;
import cart.salepage.SalePageSlot;
import com.torlanix.data.model.shoppingcart.prilavik.PrilaVikData;
import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod;
import com.torlanix.data.model.shoppingcart.v4.SelectedMaxDeliveryCount;
import creditcard.promotion.DesignatePromotionViewHolder;
import td.PlaceholderViewHolder;
import td.PromotionViewHolder;
import shoppingcart.salepage.BasicPrilaVikViewHolder;
import shoppingcart.salepage.EmptyViewHolder;
import shoppingcart.salepage.PromotionSubTitleViewHolder;
import shoppingcart.salepage.PromotionTitleViewHolder;
import shoppingcart.salepage.PromotionViewModel;
import shoppingcart.salepage.SalePageSummaryViewHolder;
import shoppingcart.salepage.SalePageViewHolder;
import shoppingcart.salepage.ShippingHintViewHolder;
import shoppingcart.salepage.TemperatureSubViewHolder;
import shoppingcart.salepage.TemperatureViewHolder;
import shoppingcart.salepage.ThresholdPrilaVikViewHolder;
import shoppingcart.viewholder.SaleProductViewHolder;
import shoppingcart.viewholder.SaleProductViewHolderAlt;
import shoppingcart.viewholder.SaleProductViewHolderCoupon;
import shoppingcart.viewholder.SaleProductViewHolderExtra;
import shoppingcart.viewholder.SaleProductViewHolderGift;
import shoppingcart.viewholder.SaleProductViewHolderGroup;
import shoppingcart.viewholder.SaleProductViewHolderSimple;
import shoppingcart.viewholder.SaleProductViewHolderSubItem;
import shoppingcart.viewholder.SaleProductViewHolderWithIndex;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends BaseItemAdapter {

    /**
     * Read by position in getItemViewType, getItemCount and onBindViewHolder, so its size and
     * order define the rows.
     */
    public List<SalePageSlot> items = new ArrayList<>();
    /**
     * Handed to holders as they are created; a holder made before this is assigned gets whatever
     * value it held then, which is null at first.
     */
    public ShoppingCartListener listener;
    /**
     * Used only as the context of the hidden placeholder view in the default case.
     */
    public FragmentActivity activity;
    /**
     * Builds and binds the layout for view type 15; its view field is overwritten each time that
     * row type is created.
     */
    public final BasicPrilaVikPresenter prilaVikPresenter;
    /**
     * Plays the same role for view type 16, binding its data together with its threshold value.
     */
    public final ThresholdPrilaVikPresenter deliveryPresenter;

    public ShoppingCartAdapter(FragmentActivity activity, BasicPrilaVikPresenter prilaVikPresenter, ThresholdPrilaVikPresenter deliveryPresenter) {
        this.activity = activity;
        this.prilaVikPresenter = prilaVikPresenter;
        this.deliveryPresenter = deliveryPresenter;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Because the holder is raw, the slot goes to bind unchecked here, so each view type must
        // appear only on slots of the type its holder's bind expects.
        holder.bind(items.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder item;

        // Inflating from the parent's context lets the rows pick up that context's theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case 1:
                // Inflated with a null root, so the layout's own layout_* attributes are dropped;
                // the cases that pass parent with false keep them and leave attaching to
                // RecyclerView.
                view = inflater.inflate(LayoutRes2.shoppingcart_temperature_layout, null);
                item = new TemperatureViewHolder(view);
                break;
            // Types 1 and 2 share one layout and differ only in holder class; types 3, 4, 7, 17,
            // 25, 27, 28 and 29 likewise share the sale page layout.
            case 2:
                view = inflater.inflate(LayoutRes2.shoppingcart_temperature_layout, null);
                item = new TemperatureSubViewHolder(view);
                break;
            case 3:
                view = inflater.inflate(LayoutRes2.shoppingcart_salepage_view, null);
                item = new SaleProductViewHolder(view, listener);
                break;
            case 4:
                view = inflater.inflate(LayoutRes2.shoppingcart_salepage_view, null);
                item = new SaleProductViewHolderWithIndex(view, listener);
                break;
            case 7:
                view = inflater.inflate(LayoutRes2.shoppingcart_salepage_view, null);
                item = new SaleProductViewHolderGroup(view, listener);
                break;
            case 8:
                view = inflater.inflate(LayoutRes2.salepage_shipping_hint, null);
                item = new ShippingHintViewHolder(view, listener);
                break;
            case 9:
                view = inflater.inflate(LayoutRes2.shoppingcart_coupon_block, parent, false);
                item = new CouponBlockViewHolder(view, listener);
                break;
            case 10:
                view = inflater.inflate(LayoutRes2.shoppingcart_promotion_layout_title, null);
                item = new PromotionTitleViewHolder(view);
                break;
            case 11:
                view = inflater.inflate(LayoutRes2.shoppingcart_promotion_layout_title, null);
                item = new PromotionSubTitleViewHolder(view);
                break;
            // Three view types map to the same promotion layout and holder.
            case 12:
            case 14:
            case 21:
                view = inflater.inflate(LayoutRes2.shoppingcart_promotion, parent, false);
                item = new PromotionViewModel(view, listener);
                break;
            case 13:
                view = inflater.inflate(LayoutRes2.check_salepage_summary, null);
                item = new SalePageSummaryViewHolder(view);
                break;
            case 15: {
                // The presenter is given a fresh layout and wired to it each time a type-15 row is
                // created, so the presenter's view is always the most recently created one.
                BasicPrilaVikPresenter presenter = this.prilaVikPresenter;
                presenter.view = new BasicPrilaVikLayout(presenter.activity);
                presenter.view.setPrilaVikComponent(presenter);
                // Data is bound at once only when the presenter reports data and has loaded;
                // otherwise the new layout starts without data.
                if (presenter.hasPrilaVikData() && presenter.loaded) {
                    presenter.view.bindData(presenter.prilaVikData);
                }
                // The holder wraps the presenter-built layout rather than an inflated one.
                item = new BasicPrilaVikViewHolder(presenter.view);
                break;
            }
            case 16: {
                ThresholdPrilaVikPresenter presenter = this.deliveryPresenter;
                presenter.view = new ThresholdPrilaVikLayout(presenter.activity);
                presenter.view.setPrilaVikComponent(presenter);
                PrilaVikData data = presenter.prilaVikData;
                // A null prilaVikData or a disabled presenter leaves the new layout without data.
                // The config is passed together with the data.
                if (data != null && presenter.loaded) {
                    presenter.view.bindData(data, presenter.threshold);
                }
                item = new ThresholdPrilaVikViewHolder(presenter.view);
                break;
            }
            case 17:
                view = inflater.inflate(LayoutRes2.shoppingcart_salepage_view, parent, false);
                item = new SaleProductViewHolderSimple(view, listener);
                break;
            case 23:
                view = inflater.inflate(LayoutRes2.shoppingcart_salepage_giftcouponitem_layout, null);
                item = new SalePageViewHolder(view, listener);
                break;
            case 25:
                view = inflater.inflate(LayoutRes2.shoppingcart_salepage_view, parent, false);
                item = new SaleProductViewHolderCoupon(view, listener);
                break;
            case 26:
                view = inflater.inflate(LayoutRes2.shoppingcart_salepage_giftcouponitem_layout, null);
                item = new SaleProductViewHolderGift(view, listener);
                break;
            case 27:
                view = inflater.inflate(LayoutRes2.shoppingcart_salepage_view, parent, false);
                item = new SaleProductViewHolderSubItem(view, listener);
                break;
            case 28:
                view = inflater.inflate(LayoutRes2.shoppingcart_salepage_view, null);
                item = new SaleProductViewHolderAlt(view, listener);
                break;
            case 29:
                view = inflater.inflate(LayoutRes2.shoppingcart_salepage_view, null);
                item = new SaleProductViewHolderExtra(view, listener);
                break;
            case 30:
                view = inflater.inflate(LayoutRes2.shoppingcart_reward_promotion_header_layout, parent, false);
                item = new PlaceholderViewHolder(view);
                break;
            case 31:
                view = inflater.inflate(LayoutRes2.shoppingcart_reward_promotion_layout, parent, false);
                item = new PromotionViewHolder(view, listener);
                break;
            case 32:
                view = inflater.inflate(LayoutRes2.shoppingcart_designate_promotion_layout, parent, false);
                item = new DesignatePromotionViewHolder(view, listener);
                break;
            default:
                // Any type not listed, for example 5, 6, 18 to 20, 22, 24, 0 or anything above 32,
                // gets a plain View set to GONE with an EmptyViewHolder, so such a slot yields no
                // visible row instead of failing.
                view = new View(activity);
                view.setVisibility(View.GONE);
                item = new EmptyViewHolder(view);
        }

        return item;
    }

    /**
     * Callbacks from the cart rows to their owner; the adapter hands this to holders, and
     * SwipeToDeleteCallback calls onItemSwiped when a swipe completes.
     */
    public interface ShoppingCartListener {
        void onRefresh();

        /**
         * Callback for swiping action.
         *
         * @param viewHolder view holder, see {@link RecyclerView.ViewHolder}
         * @param position   adapter position
         */
        void onItemSwiped(RecyclerView.ViewHolder viewHolder, int position);

        void onItemSelected(CartSalePageItem shoppingCartItem);

        void onItemChecked(CartSalePageItem shoppingCartItem);

        void onItemExpanded(CartSalePageItem cartSalePageItem);

        void onItemCollapsed(CartSalePageItem cartSalePageItem);

        /**
         * Identifies the removed item by sale page id, not by list position.
         */
        void onItemRemoved(int salePageId);

        /**
         * Both this and onSalePageAdded receive the sale page as a TelreMex value.
         */
        void onSalePageChanged(TelreMex telreMex);

        void onSalePageAdded(TelreMex telreMex);

        /**
         * The free-shipping hint was tapped.
         */
        void onClick();

        /**
         * Reports a promotion's message together with the promotion id it belongs to.
         */
        void onMessageShown(int promotionId, String message);

        void onCartEmpty();

        /**
         * Carries the promotion's type string and whether its condition is met, along with its id.
         */
        void onPromotionClick(int promotionId, String promotionType, boolean isPromotionMatchCondition);

        /**
         * The detail button of a designate-payment promotion was tapped.
         */
        void onPromotionDetailClick(int promotionId);

        /**
         * This and onMaxDeliveryCountSelected receive the selected value objects for delivery
         * period and maximum delivery count.
         */
        void onDeliveryPeriodSelected(SelectedDeliveryPeriod info);

        void onMaxDeliveryCountSelected(SelectedMaxDeliveryCount selectedInfo);
    }
}
