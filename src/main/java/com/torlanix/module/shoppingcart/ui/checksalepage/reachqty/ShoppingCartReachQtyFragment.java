/*
 * Builds a two-column grid for one reach-quantity promotion: an optional promotion header with a
 * spacer, a detail row, a title row, and one cell for each target sale page. On the first resume,
 * refreshReachQtyList fetches the cart, parses it, requests the first 50 target sale pages and
 * fills promotionItems, which becomes the adapter's list; loadMore appends further pages. On later
 * resumes the shared cart store's current step decides whether to reload the cart through
 * loadReachQtyCart or to take the stored cart, and bindCartToPromotions then attaches that cart to
 * the promotion rows. List requests are held in requestDisposables and cleared in this onStop,
 * while cart reloads go into the parent's disposables.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.reachqty;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;

import app.reachqty.GridSpacingItemDecoration;
import app.reachqty.ReachQtyErrorReporter;
import app.reachqty.ReachQtyAdapter;
import app.reachqty.ReachQtySubscriber;
import app.reachqty.SalePageItem;

import app.reachqty.viewholder.ReachQtyHeaderHolder;
import app.reachqty.viewholder.ReachQtyItemHolder;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.data.model.shoppingcart.v4.ReachQtyPromotionList;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.promotion.result.NullResult;
import app.promotion.result.PromotionDetailResult;
import app.promotion.result.ReachQtyPromotionResult;
import app.promotion.result.Result;
import app.promotion.result.SalePageTitleResult;

import app.download.Selectable;

import app.helpers.RefreshableFragment;

import app.prefs.CartPreviewPrefs;
import app.prefs.PromoCodePrefs;

import app.resources.StringIds;

import app.resources.LayoutRes2;
import app.resources.ShoppingCartStrings;
import app.resources.ViewIds;

import app.text.spans.MemberLevelAdapter;

import app.ui.ImageScrollListener;

import app.util2.Navigator;

import app.backinstock.DensityUtils;

import app.dialog3.AlertDialogUtils;

import cart.salepage.CartActions;
import cart.salepage.CartErrorReporter;
import cart.salepage.CartResultListener;

import coupon.ticket.store.SafeSubscriber;

import coupon.ticket.store.DisposableHolder;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import shoppingcart.ShoppingCartApi;

import api.ApiReturnCode;
import environment.AppEnvironment;

@Deprecated
public class ShoppingCartReachQtyFragment extends AbsShoppingCartReachQtyFragment implements
        MemberLevelAdapter.MemberLevelAdapterListener, Selectable, RefreshableFragment {

    /**
     * Offset used for the first page of target sale pages.
     */
    public static final int emptyCode = 0;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    public ReachQtyAdapter adapter;

    /**
     * Every grid row in display order; once the first load finishes, the adapter holds this same
     * list, so later appends show after a notify.
     */
    public List<Result> promotionItems = new ArrayList<>();

    /**
     * Latest parsed cart, replaced either by the first fetch, by a reload with an API5001 code, or
     * by the store's cached cart.
     */
    public ShoppingCartV4 cartData;

    public DisposableHolder requestDisposables = new DisposableHolder();

    /**
     * Set when a cart reload starts; after that, isChecked and refresh push a GetShoppingCart step
     * onto the cart store.
     */
    public boolean cartFetchPending;

    /**
     * Read from the "promotion_id" argument in onCreateView; the arguments bundle must be present.
     */
    public int promotionId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(getString(StringIds.shoppingcart_select_coupon_combination));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        promotionId = this.getArguments().getInt("promotion_id");
        // The layout is inflated without a parent, so the container's layout params are not
        // applied to the root view.
        View view = inflater.inflate(LayoutRes2.shoppingcart_reachqty, null);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.shoppingcart_reachqty_recyclerview);
        progressBar = (ProgressBar) view.findViewById(ViewIds.shoppingcart_reachqty_progressbar);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Sale page cells take one of the two columns and every other row spans both, so a
                // header, spacer, detail and title each fill a line and the sale pages follow two
                // per line.
                Result result = promotionItems.get(position);
                if (result instanceof SalePageItem) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });

        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration();
        // Spacings are given in dp and converted to pixels: 6 horizontal, 4 vertical and 9 at the
        // edges.
        gridSpacingItemDecoration.horizontalSpacing = DensityUtils.dpToPx(6);
        gridSpacingItemDecoration.verticalSpacing = DensityUtils.dpToPx(4);
        gridSpacingItemDecoration.edgeSpacing = DensityUtils.dpToPx(9);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);

        adapter = new ReachQtyAdapter();

        adapter.headerListener = new ReachQtyHeaderHolder.ReachQtyHeaderListener() {
        };

        adapter.itemListener = new ReachQtyItemHolder.ReachQtyItemListener() {
        };

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new ImageScrollListener(new MemberLevelAdapter(this, null)));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; refreshReachQtyList chooses between a first full load and a
        // cart-only update.
        refreshReachQtyList();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends pending promotion-list requests when the fragment stops; cart reloads are cleared
        // by the parent's onStop.
        requestDisposables.disposables.clear();
    }

    @Override
    public boolean isChecked() {
        // Always returns false; the only effect is to ask the store to fetch the cart again once a
        // reload has started.
        if (this.cartFetchPending) {
            this.cartStore.addItem(CartActions.LoadStep.GetShoppingCart);
        }
        return false;
    }

    @Override
    public void loadMore() {
        // Pages by using the number of loaded sale page rows as the offset, 50 rows per page;
        // e.g. 12 sale pages loaded gives offset 12.
        Disposable disposable = TorlaNixApiClient.getPromotionDetailList(this.promotionId,
                countSalePageItems(), 50).subscribeWith(new SafeSubscriber<PromotionDetail>() {
                    @Override
                    public void onNext(PromotionDetail result) {
                        // Pages are appended only while the view exists and the page is non-empty;
                        // an empty page changes nothing, so calls past the last page add no rows.
                        if (progressBar != null) {
                            if (result != null && result.TargetTelreMex != null && result.TargetTelreMex.size() != 0) {
                                addTargetSalePages(result);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        this.requestDisposables.disposables.add(disposable);
    }

    /**
     * Counts only sale page rows, so the header, spacer, detail and title rows do not shift the
     * offset. For example, 4 such rows plus 50 sale pages give 50.
     */
    private int countSalePageItems() {
        int count = 0;
        for (Result result : promotionItems) {
            if (result instanceof SalePageItem) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void refresh() {
        // Same effect as isChecked: after a reload has begun, a refresh requests the
        // GetShoppingCart step again.
        if (this.cartFetchPending) {
            this.cartStore.addItem(CartActions.LoadStep.GetShoppingCart);
        }
    }

    /**
     * Appends one cell per target sale page in server order, leaving the list unchanged for a null
     * or empty list; callers must notify the adapter themselves.
     */
    public final void addTargetSalePages(PromotionDetail detail) {
        if (detail.TargetTelreMex != null && detail.TargetTelreMex.size() > 0) {
            for (SalePageShort salePageShort : detail.TargetTelreMex) {
                promotionItems.add(new SalePageItem(salePageShort));
            }
        }
    }

    public final void loadReachQtyCart() {
        // Shows progress while the cart reloads; the listener hides it again, but only if the view
        // still exists.
        progressBar.setVisibility(View.VISIBLE);
        CartResultListener cartResultListener = new CartResultListener() {
            @Override
            public void onCartLoaded(ShoppingCartV4 result) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    // The cart's return code picks the reaction; codes not listed below are
                    // ignored once progress is hidden.
                    ApiReturnCode errorCode = ApiReturnCode.from(result.getReturnCode());
                    switch (errorCode) {
                        case API5001:
                            // A successful reload replaces the cart and re-matches every promotion
                            // row against it.
                            cartData = result;
                            bindCartToPromotions();
                            break;
                        case API5002:
                            // Shows the server message with an OK button that only dismisses the
                            // dialog.
                            showMessageDialog(ShoppingCartReachQtyFragment.this, result.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            break;
                        case API5003:
                            showMessageDialog(ShoppingCartReachQtyFragment.this, result.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming this message leaves the screen for the home page.
                                    Navigator.openHome(getActivity());
                                }
                            });
                            break;
                        case API5004:
                            // Removes the promotion header and its spacer, leaving the detail,
                            // title and sale page rows in place.
                            List<Result> clearList = new ArrayList<>();
                            for (Result r : promotionItems) {
                                if (r instanceof ReachQtyPromotionResult) {
                                    clearList.add(r);
                                } else if (r instanceof NullResult) {
                                    clearList.add(r);
                                }
                            }
                            promotionItems.removeAll(clearList);
                            adapter.notifyDataSetChanged();
                            break;
                        case API5009:
                            DialogInterface.OnClickListener onClickReload = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // OK retries the whole cart reload, which registers a new
                                    // listener and subscription; the second button goes home
                                    // instead.
                                    loadReachQtyCart();
                                }
                            };
                            DialogInterface.OnClickListener onClickHome = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Navigator.openHome(getActivity());
                                }
                            };
                            AlertDialogUtils.showDialog(getActivity(),
                                    null,
                                    result.getMessage(),
                                    getString(StringIds.ok),
                                    onClickReload,
                                    getString(ShoppingCartStrings.shoppingcart_go_home),
                                    onClickHome,
                                    false,
                                    null);
                            break;
                        default:
                            break;
                    }
                }
            }
        };

        CartErrorReporter errorReporter = new ReachQtyErrorReporter(this);
        PromoCodePrefs promoCodePrefs = new PromoCodePrefs(requireContext());
        // The subscriber routes a loaded cart to the listener above and errors to the
        // reach-quantity error reporter.
        final ReachQtySubscriber reachQtySubscriber = new ReachQtySubscriber(this, cartResultListener, errorReporter);
        Disposable disposable = ShoppingCartApi.getShoppingCartRx(
                AppConfig.INSTANCE.getMaxCount(),
                AppConfig.INSTANCE.getBaseUrl(),
                CartPreviewPrefs.Companion.getInstance(getContext()).getCartPreview(),
                promoCodePrefs.getPromoCode(),
                promoCodePrefs.getPromoCodePoolGroupId(),
                4)
                .subscribeWith(reachQtySubscriber);
        // This reload is held by the parent's disposables, not requestDisposables, although both
        // are cleared on stop.
        disposables.disposables.add(disposable);

    }

    /**
     * For each promotion row, stores the current cart on the row and picks the first promotion in
     * the cart's reach-quantity list whose id equals the row's; if none matches, the row keeps its
     * earlier match.
     */
    public final void bindCartToPromotions() {
        for (Result result : promotionItems) {
            if (result instanceof ReachQtyPromotionResult) {
                ReachQtyPromotionResult reachQtyPromotionResult = (ReachQtyPromotionResult) result;
                reachQtyPromotionResult.cart = cartData;

                for (ReachQtyPromotionList promotionList : reachQtyPromotionResult.cart.getShoppingCartData().getReachQtyPromotionList()) {
                    if (promotionList.getPromotionId().longValue() == reachQtyPromotionResult.promotionId) {
                        reachQtyPromotionResult.matchedPromotion = promotionList;
                        break;
                    }
                }
            }

            // The adapter is notified after each row is processed, so an empty list triggers no
            // refresh.
            adapter.notifyDataSetChanged();
        }
    }

    public final void refreshReachQtyList() {
        // An adapter with no items counts as the first visit; this includes a first load that
        // returned an empty page, which is therefore retried on the next resume.
        if (adapter.getItemCount() == 0) {
            progressBar.setVisibility(View.VISIBLE);

            PromoCodePrefs promoCodePrefs = new PromoCodePrefs(requireContext());

            Disposable disposable = ShoppingCartApi.getShoppingCartRx(
                    AppConfig.INSTANCE.getMaxCount(),
                    AppConfig.INSTANCE.getBaseUrl(),
                    CartPreviewPrefs.Companion.getInstance(getContext()).getCartPreview(),
                    promoCodePrefs.getPromoCode(),
                    promoCodePrefs.getPromoCodePoolGroupId(),
                    4)
                    .flatMap(new Function<Object, Flowable<PromotionDetail>>() {
                        @Override
                        public Flowable<PromotionDetail> apply(@NonNull Object o) throws Exception {
                            // The cart arrives as raw JSON text; it is parsed and stored before
                            // the first page request so that the subscriber below can match
                            // against it.
                            String json = (String) o;
                            JsonParser parser = new JsonParser();
                            JsonElement element = parser.parse(json);

                            cartData = AppEnvironment.gson.fromJson(element, ShoppingCartV4.class);

                            // First page: offset emptyCode (0), page size 50.
                            return TorlaNixApiClient.getPromotionDetailList(promotionId, emptyCode, 50);
                        }
                    })
                    .subscribeWith(new SafeSubscriber<PromotionDetail>() {
                        @Override
                        public void onNext(PromotionDetail detail) {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                                if (detail != null && detail.TargetTelreMex != null && detail.TargetTelreMex.size() != 0) {
                                    // The row is built from the promotion id and the freshly
                                    // parsed cart; the header and its spacer are added only when
                                    // that construction found a matching promotion in the cart.
                                    ReachQtyPromotionResult promotionResult = new ReachQtyPromotionResult(promotionId, cartData);

                                    if (promotionResult.matchedPromotion != null) {
                                        promotionItems.add(promotionResult);
                                        promotionItems.add(new NullResult());
                                    }

                                    promotionItems.add(new PromotionDetailResult(detail));

                                    if (detail.TargetTelreMex != null && detail.TargetTelreMex.size() > 0) {
                                        promotionItems.add(new SalePageTitleResult());
                                        addTargetSalePages(detail);
                                    }

                                    // From here on the adapter and promotionItems are the same
                                    // list, which the span lookup and loadMore rely on.
                                    adapter.items = promotionItems;
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });

            requestDisposables.disposables.add(disposable);
        } else {
            // Later visits follow the shared store's step: GetShoppingCart marks a fetch pending,
            // moves the store to FromJson and reloads the cart over the network, while FromJson
            // reuses the store's cart with no request.
            switch (this.cartStore.getSelectedSalePage()) {
                case GetShoppingCart:
                    this.cartFetchPending = true;
                    this.cartStore.addItem(CartActions.LoadStep.FromJson);
                    loadReachQtyCart();
                    break;
                case FromJson:
                    this.cartData = this.cartStore.getShoppingCart();
                    bindCartToPromotions();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows a message with a single OK button running the given listener; no second button is set.
     */
    public static void showMessageDialog(ShoppingCartReachQtyFragment fragment, String message, DialogInterface.OnClickListener onConfirmListener) {
        AlertDialogUtils.showDialog(
                fragment.getActivity(),
                null,
                message,
                fragment.getString(StringIds.ok),
                onConfirmListener,
                null,
                null,
                false,
                null);
    }
}
