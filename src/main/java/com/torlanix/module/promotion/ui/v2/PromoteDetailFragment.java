/*
 * Shows a promotion's detail as a two-column grid with a basket panel. onCreateView binds the
 * views and fetches the detail, maps it through PromoteDetailResultMapper and hands it to
 * PromoteDetailSubscriber; both receive this fragment and work through its public fields such as
 * items and adapter. While the fragment is started, a Timer runs CountDownRefreshTask every
 * second, and EventBus delivers basket and cart events that update basketState and redraw rows.
 * The request follows the view's lifetime, while the timer and the event registration follow start
 * and stop.
 */
package com.torlanix.module.promotion.ui.v2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;

import app.res2.BottomNavigationHelper;
import app.resources.StringIds;
import app.resource.LayoutRes2;
import app.resources.ViewIds;
import promo.StringResources;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.event.BasketSkuEvent;
import com.torlanix.event.ShoppingCartRefreshEvent;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;
import com.torlanix.retrofit.TorlaNixApiClient;

import de.greenrobot.event.EventBus;

import coupon.ticket.store.DisposableHolder;

import app.clipboard.ClipboardHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.rx.FlowableWrapper;

import promoteui.BackToPreviousClickListener;
import promoteui.CountDownRefreshTask;
import promoteui.PromoteDetailAdapter;
import promoteui.PromoteDetailSubscriber;
import promoteui.PromoteItemDecoration;
import promoteui.PromoteToolbarHost;

import countdown.CountDownRefreshHolder;

import app.common2.PromotionItemType;
import promoteitem.SalePageItem;

import app.theme.ActionBarElevation;

public class PromoteDetailFragment extends ActionBarFragment {

	/**
	 * Used when the arguments carry no promotion id.
	 */
	public static final int DEFAULT_PROMOTION_ID = 0;

	public int promotionId;

    public View progressBar;

	public PromotionTargetType sessionAdapter;
	public String title;

	/**
	 * The span lookup indexes items by adapter position, so items must stay in step with the
	 * adapter's rows.
	 */
	public List<PromotionItemType> items = new ArrayList<>();
	public List<PromotionItemType> filteredItems = new ArrayList<>();
    public RecyclerView recyclerView;
	public PromoteDetailAdapter adapter;
	public PromoteItemDecoration countDownHelper;
	public BasketLayout basketLayout;
	public SalePageItem basketState;
	/**
	 * Created in onStart and cancelled in onStop; each start replaces it with a new Timer.
	 */
	public Timer timer;
	public Handler handler = new Handler();
	public boolean isShoppingCart = false;
	/**
	 * Refreshes only the rows currently attached to the RecyclerView and skips any holder that is
	 * not a CountDownRefreshHolder. Because it touches views, it has to run on the UI thread
	 * rather than on the Timer's thread.
	 */
	public Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			int childCount = recyclerView.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = recyclerView.getChildAt(i);
				RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(child);
				if (childViewHolder instanceof CountDownRefreshHolder) {
					((CountDownRefreshHolder) childViewHolder).refreshCountDown();
				}
			}
		}
	};
	/**
	 * This adapter position is redrawn when a BasketSkuEvent arrives, so it must be set before
	 * that event.
	 */
	public int lastChangedPosition;
	public PromoteToolbarHost host;
	/**
	 * While false, each onResume asks the host for LevelOne elevation.
	 */
	public boolean isHostNotified = false;

	public DisposableHolder disposables = new DisposableHolder();

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Arguments are required here; PromoteActivity supplies both keys read in this method.
		Bundle args = getArguments();
		promotionId = args.getInt("com.torlanix.promotedetail.promotionid", DEFAULT_PROMOTION_ID);

		// Inflated without a parent, so the root's layout params are not resolved against a
		// container.
		View view = inflater.inflate(LayoutRes2.promote_detail_fragment_layout, null);

		// Copies the serial label followed by the promotion id to the clipboard each time the view
		// is created while serial mode is on.
		ClipboardHelper.getInstance().copyToClipboard(getActivity(), getString(StringIds.promote_activity_detail_serial_v2) + promotionId);

		isShoppingCart = args.getBoolean("com.torlanix.promotedetail.isshoppingcart", false);
        progressBar = view.findViewById(ViewIds.promote_progressbar);

		recyclerView = (RecyclerView) view.findViewById(ViewIds.promote_detail_recyclerview);
		basketLayout = (BasketLayout) view.findViewById(ViewIds.basket_layout);

		final int spanCount = 2;
		RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
		// Change animations last 300 ms. Predictive animations are on, so items moving in from or
		// out to off-screen positions animate too.
		animator.setChangeDuration(300);
		recyclerView.setItemAnimator(animator);
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount) {
			@Override
			public boolean supportsPredictiveItemAnimations() {
				return true;
			}
		};

        // Only three basket events are logged to analytics; any other event string is ignored.
        basketLayout.setOnBasketItemClickListener(new BasketLayout.OnBasketItemClickListener() {
			@Override
            public void onItemClick(String event) {
                switch (event) {
                    case "basketSwitch":
						AnalyticsTracker.getInstance().logProductTrace(getString(StringIds.ga_category_promotion_detail_basket),
								getString(StringIds.ga_action_promotion_detail_click_basket_switch));
                        break;
                    case "basketCalculateLayout":
						AnalyticsTracker.getInstance().logProductTrace(getString(StringIds.ga_category_promotion_detail_basket),
								getString(StringIds.ga_action_promotion_detail_click_basket_calculate_layout));
                        break;
                    case "basketGoToShoppingCart":
						AnalyticsTracker.getInstance().logProductTrace(getString(StringIds.ga_category_promotion_detail_go_to_shopping_cart),
								getString(StringIds.ga_action_promotion_detail_click_go_to_shopping_cart));
                        break;
                }
            }
        });


		// SalePageItem rows take one of the two spans and sit side by side, while any other item
		// fills the full width.
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				PromotionItemType item = items.get(position);
				return item instanceof SalePageItem ? 1 : spanCount;
			}
		});
		recyclerView.setLayoutManager(layoutManager);

        // Stays visible until hideProgressBar is called.
        progressBar.setVisibility(View.VISIBLE);

		countDownHelper = new PromoteItemDecoration();
		recyclerView.addItemDecoration(countDownHelper);

		// Every view the mapper and subscriber may touch is bound above, because the request
		// starts only after that and both receive this fragment.
		disposables.disposables.add(
				FlowableWrapper.wrap(
						TorlaNixApiClient
								.INSTANCE
								.cdnService
								.getPromotionDetailV2(promotionId)
				).flatMap(
						new PromoteDetailResultMapper(this)
				).subscribeWith(
						new PromoteDetailSubscriber(this)
				)
		);


		return view;
	}

	@Override
	public ActionBarElevation getActionBarElevation() {
		return ActionBarElevation.DontChange;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Bottom navigation follows the cart flag read in onCreateView.
		BottomNavigationHelper.INSTANCE.updateVisibility(getActivity(), isShoppingCart);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// onResume uses host whenever isHostNotified is false, so the activity is expected to
		// implement PromoteToolbarHost.
		if (activity instanceof PromoteToolbarHost) {
			host = (PromoteToolbarHost) activity;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsTracker.getInstance().logViewPage(getString(StringResources.fa_promotion_detail),
				getString(StringResources.strings_promote_promote_activity_title), String.valueOf(promotionId), false);
		if(!isHostNotified) {
			host.applyToolbarLevel(ActionBarElevation.LevelOne);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Any earlier timer is cancelled before it is replaced, so repeated starts never leave two
		// timers ticking.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		// The first tick comes after one second, then one every 1000 ms.
		timer.schedule(new CountDownRefreshTask(this), 1000, 1000);
		// Sticky registration delivers the last posted sticky events at once, so an event posted
		// while stopped still arrives.
		EventBus.getDefault().registerSticky(this);
        showTitleRes(StringResources.strings_promote_promote_activity_title);
    }

	@Override
	public void onStop() {
		super.onStop();
		// Unregistering and cancelling here keep events and ticks from reaching the fragment while
		// it is stopped.
		EventBus.getDefault().unregister(this);
		timer.cancel();
	}

	@Override
	public void onDestroyView() {
		// The detail request starts in onCreateView, so it is cleared with the view, not on stop.
		disposables.disposables.clear();
		super.onDestroyView();
	}

	public final void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

	@SuppressWarnings("unused")
	public void onEventMainThread(BasketSkuEvent event) {
		// basketState must already point at the sale page being added. It is marked in-basket
		// before the panel and the row at lastChangedPosition are updated.
		basketState.inBasket = true;
		hideProgressBar();
		int skuId = event.getSkuId();
		int qty = event.getQty();
		BigDecimal price = event.getPrice();
		String skuProperty= event.getSkuPropertyName();
		
		// UI Update
		basketLayout.updateBasketItem(basketState, promotionId, skuId, qty, skuProperty, price);
		adapter.notifyItemChanged(lastChangedPosition);
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(ShoppingCartRefreshEvent event) {
		// All rows are redrawn rather than one position.
		basketState.inBasket = true;
		adapter.notifyDataSetChanged();
	}


	/**
	 * This dialog cannot be dismissed by tapping outside or by back, and its title is sessionName.
	 * Its only button hands the fragment to BackToPreviousClickListener.
	 */
	public static void showBackToPreviousDialog(PromoteDetailFragment fragment, String sessionName) {
        new AlertDialog.Builder(fragment.getActivity()).setTitle(sessionName).setCancelable(false)
                .setMessage(fragment.getString(StringResources.strings_promotion_discount_click_back_to_previous_page))
                .setPositiveButton(fragment.getString(StringIds.ok), new BackToPreviousClickListener(fragment))
                .show();
    }

	/**
	 * When the basket map no longer holds salePageId, only the first SalePageItem with that id is
	 * marked out of basket. The list is redrawn in every case. For example, with 5 and 9 in the
	 * basket, id 7 clears item 7, while id 5 only triggers the redraw.
	 */
	public static void markSalePageOutOfBasket(PromoteDetailFragment fragment, long salePageId) {
		if (!fragment.basketLayout.getBasketMap().contains(salePageId)) {
			for (int i = 0; i < fragment.items.size(); i++) {
				PromotionItemType item = fragment.items.get(i);
				if (item instanceof SalePageItem) {
					SalePageItem salePageItem = (SalePageItem) item;
					if (salePageItem.salePage.getSalePageId() == salePageId) {
						salePageItem.inBasket = false;
						break;
					}
				}
			}
		}
		fragment.adapter.notifyDataSetChanged();
	}
}
