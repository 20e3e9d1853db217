/*
 * Builds the first screen of a product page as one RecyclerView list of mixed item models, and
 * routes taps on applicable activities to promotion, gift or CyteRo pages. onCreateView reads the
 * page id, tags, descriptions, ads, review preview, stock quantity and order provider from the
 * arguments. It then calls loadContent, which copies the sale page data already held by the
 * hosting ProductPageActivity, registers a view holder and layout per item class, and appends
 * items in display order with their spacings. loadContent also attaches adapter callbacks, scroll
 * listeners and a decoration. getScrollProgress turns the list's scroll offset into a 0 to 1 value
 * based on the header pager height, which is cached on the recycler view and saved with the scroll
 * offset across state saves.
 */
package com.torlanix.product.firstscreen;

import firstscreen.ProductActivityDialogHandler;
import firstscreen.ProductDataHandler;
import firstscreen.ProductDeliveryDialogHandler;
import firstscreen.ProductFragmentHolder;
import firstscreen.ProductPageChangeHandler;
import firstscreen.ProductIxroRixClickHandler;
import firstscreen.ProductTrackingAction;
import firstscreen.ProductPagerScrollListener;
import firstscreen.FirstScreenScrollListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsTracker;

import app.backinstock.DensityUtils;
import app.config.AppConfig;
import app.config.StockStatus;
import environment.AppEnvironment;
import app.mobilehome.SaleStatus;
import app.product.viewholder.AwooTagViewHolder;
import app.product.viewholder.ApplicableActivityViewHolder;
import app.product.viewholder.BrandTagViewHolder;
import app.product.viewholder.DeliveryViewHolder;
import app.product.viewholder.DividerViewHolder;
import app.product.viewholder.HeightViewHolder;
import app.product.viewholder.PlaceholderViewHolder;
import app.product.viewholder.PullUpViewHolder;
import app.product.viewholder.SkuTitleViewHolder;
import app.product.viewholder.IxroRixViewHolder;
import app.product.viewholder.TextViewHolder;
import app.product.viewholder.WelreRiaViewHolder;
import app.theme.ActionBarElevation;
import app.theme.ColorUtils;
import app.theme.DisplayUtils;

import productitems.BrandTagsItem;
import productitems.DeliveryItemModel;
import productitems.HeightItemModel;
import productitems.PlaceholderItemModel;
import productitems.ProductFilterMarker;
import productitems.ProductHeaderItemModel;
import productitems.PullUpItemModel;
import productitems.RelatedWorksItem;
import productitems.SkuTitleItemModel;
import productitems.TagListItem;
import productitems.TextItemModel;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem;
import com.torlanix.data.model.salepage.RegularOrderProvider;
import com.torlanix.data.model.salepage.SalePageNununiData;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.product.MixedItemAdapter;
import com.torlanix.product.MixedItemDecoration;
import com.torlanix.product.ProductPageActivity;
import com.torlanix.product.ProductPageCallback;
import com.torlanix.product.ProductPageLoader;
import com.torlanix.product.ProductRecyclerView;
import com.torlanix.product.data.SalePageReviewPreview;
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

import navigation.BlogNavigator;

import productdata.PlainTextData;
import productdata.ProductDottedData;

import java.util.ArrayList;
import java.util.List;

import java.util.Collections;

import callero.Router;

import product.applicable.ApplicableActivityItem;

import product.ProductActivityView;

import unnamed.StringBuilderFactory;

import app.res2.DimenIds;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;

import product.text.PlainTextViewHolder;
import product.text.ProductDottedViewHolder;

public class ProductFirstScreenFragment extends ActionBarFragment implements ProductActivityView.OnActivityClickListener {

	/**
	 * Keys of the argument bundle read by onCreateView; callers must store values under these
	 * exact strings.
	 */
	public static final String IS_SHOPPING_CART_KEY = "ProductFirstScreenFragment.is.shoppingcart";

	public static final String SALE_PAGE_ID_KEY = "ProductFirstScreenFragment.sale.page.id";

	public static final String TAGS_KEY = "ProductFirstScreenFragment.tags";

	public static final String DESCRIPTIONS_KEY = "ProductFirstScreenFragment.descriptions";

	public static final String ADS_KEY = "ProductFirstScreenFragment.ads";

	public static final String REVIEW_PREVIEW_KEY = "ProductFirstScreenFragment.review_preview";

	public static final String STOCK_QTY_KEY = "ProductFirstScreenFragment.stock.qty";

	public static final String REGULAR_ORDER_PROVIDER_KEY = "ProductFirstScreenFragment.regular.order.provider";

	/**
	 * This key and the next are written in onSaveInstanceState and read in onViewStateRestored,
	 * not passed as arguments.
	 */
	public static final String SCROLL_Y_KEY = "ProductFirstScreenFragment.scrollY";

	public static final String VIEWPAGER_HEIGHT_KEY = "ProductFirstScreenFragment.viewpager.height";

	public boolean isShoppingCart;

	public ProductSectionAdapter adapter;

	public int salePageId;

	public int stockQty;

	@Nullable
	public ArrayList<String> tags;

	public String[] descriptions;

	@Nullable
	public String[] ads;

	public SalePageNununiData nununiData;

	/**
	 * Set in loadContent from the sale page's status string; SaleStatus.valueOf throws if that
	 * string matches no constant.
	 */
	@NonNull
	public SaleStatus statusDef;

	public boolean isShareToBuy = false;

	/**
	 * Replaced by the activity's list in loadContent, so after loading it is the same object the
	 * activity holds.
	 */
	@NonNull
	public ArrayList<ProductApplicableActivityDetailModel> applicableActivities = new ArrayList<>();

	/**
	 * Created only when the sale page has SKUs; stays null otherwise.
	 */
	@Nullable
	public SkuTitleItemModel stockAlertItem;

	/**
	 * Empty default, kept when the arguments carry no review preview.
	 */
	@NonNull
	public SalePageReviewPreview reviewPreview = new SalePageReviewPreview(false, 0.0, 0, Collections.emptyList());

	/**
	 * This field and the next are set in onAttach only if the context implements the interface,
	 * and are cleared in onDetach, so either may be null.
	 */
	public ProductPageCallback parentListener;

	public ProductPageLoader productPageListener;

	public ProductRecyclerView recyclerView;

	public SalePageWrapper salePageWrapper;

	public RegularOrderProvider regularOrderProvider;

	public List<CmsIxroRixItem> ixroRixItems;

	/**
	 * Page chosen on the result screen; it is sent to the header row as a change payload on each
	 * result and each resume.
	 */
	public int selectedPageIndex;

	public Dialog progressDialog;

	public Dialog alertDialog;

	@Override
	public void onActivityClick(ProductApplicableActivityDetailModel activity) {
		FragmentActivity fragmentActivity = this.getActivity();
		// A detached fragment has no activity to navigate from, so the click is dropped, including
		// its analytics event.
		if (fragmentActivity == null) {
			return;
		}
		ProductApplicableActivityDetailModel.ActivityType type = activity.type;
		long id = activity.id;
		// The id is a long: the promotion and gift openers take it narrowed to int, while the
		// CyteRo route takes the full long.
		switch (type) {
			case Promotion:
				// Promotions built on the promotion engine open a different page from plain
				// promotions.
				if (activity.promotionEngine) {
					BlogNavigator.openPromotionEnginePage(fragmentActivity, (int) id, false);
				} else {
					BlogNavigator.openPromotionPage(fragmentActivity, (int) id, false);
				}
				break;
			case Gift:
				BlogNavigator.openGiftPage(fragmentActivity, (int) id);
				break;
			case CyteRo:
				Router.cyteRoDetail(id, 0L, "arg_from_other").navigate(fragmentActivity, null);
				break;
			// Other types open nothing but are still logged below.
			default:
				break;
		}

		// Logged for every type, with the activity title as the event label.
		AnalyticsTracker.getInstance().logThemedTraceEvent(this.getContext().getString(StringIds.ga_category_product_page), this.getContext().getString(StringIds.ga_action_product_page_applicable_activity), activity.title);
	}

	@Override
	public ActionBarElevation getActionBarElevation() {
		return ActionBarElevation.DontChange;
	}

	// Progress of the scroll over two thirds of the header pager height, clamped to [0, 1].
	public float getScrollProgress() {
		float ratio = 0;
		int collapsePoint = 0;
		if (null != adapter && null != recyclerView) {
			// The header's position is looked up by item class, not assumed, and then the view at
			// that position is asked from the layout manager.
			int position = adapter.indexOfItemClass(ProductHeaderItemModel.class);
			View v = recyclerView.getLayoutManager().findViewByPosition(position);
			// While the header row is laid out, its pager height is measured and cached on the
			// recycler view; once the row is gone, the cached value lets progress still be
			// computed.
			if (v != null) {
				View viewpager = v.findViewById(ViewIds.viewholder_product_pager_pager);
				if (null != viewpager) {
					recyclerView.viewPagerCacheHeight = viewpager.getMeasuredHeight();
					// Example: a 900 px pager gives collapsePoint 600, so a scrollY of 300 yields
					// 0.5 and any scrollY of 600 or more yields 1.
					collapsePoint = Math.max((viewpager.getMeasuredHeight() * 2) / 3, 0);
				}
			} else {
				int cachedVpHeight = recyclerView.getViewPagerCacheHeight();
				if (cachedVpHeight > 0) {
					collapsePoint = Math.max((cachedVpHeight * 2) / 3, 0);
				}
			}
		}
		// With no measured or cached height, collapsePoint stays 0 and the ratio stays 0, so there
		// is no division by zero.
		if (0 < collapsePoint) {
			int scrollY = recyclerView != null ? recyclerView.getComputedScrollY() : 0;
			ratio = (float) scrollY / (float) collapsePoint;
		}
		if (ratio < 0) {
			return 0;
		} else if (ratio >= 1) {
			return 1;
		} else {
			return ratio;
		}
	}

	/**
	 * True for null or zero length, which lets optional argument arrays be tested in one call.
	 */
	public final boolean isEmptyArray(@Nullable String[] items) {
		return (null == items) || (0 == items.length);
	}

	/**
	 * getActivity() is cast to ProductPageActivity without a check; if its salePageWrapper is
	 * still null, nothing is built. The adapter must already exist, so this runs after it is
	 * created in onCreateView. Items are appended in this order: header, SKU title, activities
	 * with an optional filter marker, delivery, brand tags, ads and features framed by spacers,
	 * the tag module, related works, and the pull-up footer.
	 */
	public void loadContent() {
		boolean hasData = null != ((ProductPageActivity) this.getActivity()).salePageWrapper;
		if (hasData) {
			ProductPageActivity activity = ((ProductPageActivity) this.getActivity());
			this.salePageWrapper = activity.salePageWrapper;
			this.ixroRixItems = activity.ixroRixItems;
			this.nununiData = activity.nununiData;

			// The old list is cleared before being replaced by the activity's list, unless it
			// already is that list. Clearing mutates the previous list object, which may be shared.
			if (this.applicableActivities != activity.applicableActivityList) {
				this.applicableActivities.clear();
			}
			this.applicableActivities = activity.applicableActivityList;

			this.statusDef = SaleStatus.valueOf(this.salePageWrapper.getStatusDef());
			this.isShareToBuy = this.salePageWrapper.isShareToBuy();

			// Each item class added below is registered with the view holder class, layout and
			// optional handler the data holder uses to build its row.
			this.adapter.dataHolder.registerType(ProductHeaderItemModel.class, WelreRiaViewHolder.class, LayoutRes2.viewholder_product_pager, null);
			this.adapter.dataHolder.registerType(SkuTitleItemModel.class, SkuTitleViewHolder.class, LayoutRes2.viewholder_product_sku, new ProductTrackingAction(this));
			this.adapter.dataHolder.registerType(PlaceholderItemModel.class, PlaceholderViewHolder.class, LayoutRes2.viewholder_product_applicable_activity_header, null);
			this.adapter.dataHolder.registerType(ApplicableActivityItem.class, ApplicableActivityViewHolder.class, LayoutRes2.viewholder_product_applicable_activity_detail, new ProductDataHandler(this));
			this.adapter.dataHolder.registerType(ProductFilterMarker.class, DividerViewHolder.class, LayoutRes2.viewholder_product_applicable_activity_footer, new ProductActivityDialogHandler(this));
			this.adapter.dataHolder.registerType(DeliveryItemModel.class, DeliveryViewHolder.class, LayoutRes2.viewholder_product_delivery, new ProductDeliveryDialogHandler(this));
			this.adapter.dataHolder.registerType(TextItemModel.class, TextViewHolder.class, LayoutRes2.viewholder_product_ad, null);
			this.adapter.dataHolder.registerType(BrandTagsItem.class, BrandTagViewHolder.class, LayoutRes2.viewholder_product_brand_tag, null);
			this.adapter.dataHolder.registerType(PlainTextData.class, PlainTextViewHolder.class, LayoutRes2.viewholder_product_simple_header, null);
			this.adapter.dataHolder.registerType(ProductDottedData.class, ProductDottedViewHolder.class, LayoutRes2.viewholder_product_dotted_textview, null);
			this.adapter.dataHolder.registerType(RelatedWorksItem.class, IxroRixViewHolder.class, LayoutRes2.viewholder_product_board_module, null);
			this.adapter.dataHolder.registerType(TagListItem.class, AwooTagViewHolder.class, LayoutRes2.viewholder_product_awoo_tag_module, null);
			this.adapter.dataHolder.registerType(PullUpItemModel.class, PullUpViewHolder.class, LayoutRes2.viewholder_product_please_pull_up, new ProductPageChangeHandler(this));
			this.adapter.dataHolder.registerType(HeightItemModel.class, HeightViewHolder.class, LayoutRes2.viewholder_product_empty, null);

			int spacing = DensityUtils.dpToPx(8f);
			int sLarge = DisplayUtils.getDimensionPixelSize(DimenIds.slarge_space);

			// The list URL is built only when the page asks for it, from https, the dynamic
			// domain, the page's list path and a shopId query taken from AppConfig.getMaxCount();
			// otherwise the header gets null.
			String radioBarHtml = null;
			if (this.salePageWrapper.isShowTelriNexList()) {
				radioBarHtml = StringBuilderFactory.create("https://").append(AppEnvironment.domainProvider.getDynamicDomainName()).toString() + this.salePageWrapper.getTelriNexListUri() + "?shopId=" + AppConfig.INSTANCE.getMaxCount();
			}

			ProductHeaderItemModel headerItemModel = new ProductHeaderItemModel(
					this.salePageId,
					radioBarHtml,
					this.salePageWrapper.getImageList(),
					this.salePageWrapper.getTitle(),
					this.salePageWrapper.getPrice(),
					this.salePageWrapper.getMinPrice(),
					this.salePageWrapper.getMaxPrice(),
					this.salePageWrapper.getSuggestPrice(),
					this.salePageWrapper.getMinSuggestPrice(),
					this.salePageWrapper.getMaxSuggestPrice(),
					this.salePageWrapper.getStatusDef(),
					this.salePageWrapper.isDisplayExcludeCyteRoDiscount(),
					this.salePageWrapper.isShowSoldQty(),
					this.salePageWrapper.getSoldQty(),
					this.salePageWrapper.getMajorList(),
					this.salePageWrapper.getPayProfileTypeDefList(),
					this.salePageWrapper.getSellingStartDateTime(),
					this.tags,
					this.salePageWrapper.getFirstScreenLeadingYoutubeURL(),
					this.salePageWrapper.getFirstScreenTailingYoutubeURL(),
					this.salePageWrapper.getIsPurchaseExtra(),
					this.salePageWrapper.getPurchaseExtraAmountThreshold(),
					this.salePageWrapper.isHiddenSalePage(),
					this.salePageWrapper.hasSKU(),
					this.salePageWrapper.isShowStockQty(),
					this.stockQty,
					this.salePageWrapper.isPointsPayProduct(),
					this.salePageWrapper.getPointsPayPairs(),
					this.salePageWrapper.isEnableBookingPickupDate(),
					this.salePageWrapper.getPrepareDays(),
					this.salePageWrapper.getAvailablePickupStartDateTime(),
					this.salePageWrapper.getAvailablePickupEndDateTime(),
					this.salePageWrapper.getLocationId(),
					this.salePageWrapper.getSKUPropertySetList(),
					this.reviewPreview,
					this.regularOrderProvider
			);
			// The three trailing numbers become the row's ItemSpacing; section starts below pass
			// the 8 dp spacing as the second value.
			this.adapter.addItem(headerItemModel, 0, 0, 0);
			if (this.salePageWrapper.hasSKU()) {
				// The SKU title's flag is true only for normal sales, or sold-out pages whose
				// sold-out action is the back-in-stock alert, and never for share-to-buy pages.
				boolean specialCondition =
						(this.statusDef == SaleStatus.Normal) || ((this.statusDef == SaleStatus.SoldOut) && (this.salePageWrapper.getSoldOutActionType().equalsIgnoreCase(StockStatus.BACK_IN_STOCK_ALERT.getValue())));
				this.stockAlertItem = new SkuTitleItemModel(specialCondition && !this.isShareToBuy);
				this.adapter.addItem(this.stockAlertItem, 0, spacing, 0);
			}

			boolean isActivityAvailable = (this.applicableActivities != null) && (this.applicableActivities.size() > 0);
			if (isActivityAvailable) {
				PlaceholderItemModel placeholderItem = new PlaceholderItemModel(this.applicableActivities.size());
				this.adapter.addItem(placeholderItem, 0, spacing, 0);
				List<ApplicableActivityItem> activityItems = new ArrayList<>();
				// At most five activities become rows; for example, 7 activities give 5 rows plus
				// a filter marker, and 3 give 3 rows and no marker.
				int recyclerViewVisibleMinCount = Math.min(5, applicableActivities.size());
				if (recyclerViewVisibleMinCount > 0) {
					for (int i = 0; i < recyclerViewVisibleMinCount; i++) {
						ProductApplicableActivityDetailModel d = applicableActivities.get(i);
						activityItems.add(new ApplicableActivityItem(d));
					}
					// The last row shown is marked expanded.
					ApplicableActivityItem finalItem = activityItems.get(recyclerViewVisibleMinCount - 1);
					finalItem.expanded = true;
				}
				// These rows go straight into the data holder rather than through addItem, so one
				// zero ItemSpacing per row is appended to keep spacings aligned with items.
				this.adapter.dataHolder.items.addAll(activityItems);
				int itemCount = activityItems.size();
				for (int i = 0; i < itemCount; i++) {
					this.adapter.spacings.add(new MixedItemAdapter.ItemSpacing(0, 0, 0));
				}
				// The placeholder count is the full activity count, so the marker appears only
				// when more than five exist and some are left out.
				boolean isActivityFilterMarkerNeeded = placeholderItem.count > 5;
				if (isActivityFilterMarkerNeeded) {
					ProductFilterMarker filterMarker = new ProductFilterMarker();
					this.adapter.addItem(filterMarker, 0, 0, 0);
				}
			}

			DeliveryItemModel deliveryItem = new DeliveryItemModel(this.salePageWrapper.getPayProfileTypeDefList(), this.salePageWrapper.getFreeShippingTag());
			this.adapter.addItem(deliveryItem, 0, spacing, 0);

			// relatedBrandList is read from the activity without a null check, so it must be
			// non-null.
			boolean hasTags = !activity.relatedBrandList.isEmpty();
			if (hasTags) {
				BrandTagsItem item = new BrandTagsItem(String.valueOf(this.salePageId), activity.relatedBrandList);
				this.adapter.addItem(item, 0, spacing, 0);
			}

			boolean isAdvertisementsAvailable = !this.isEmptyArray(this.ads);
			boolean isDescriptionsAvailable = !this.isEmptyArray(this.descriptions);
			// Ads and descriptions share one block framed by a middle_margin_top spacer and a
			// middle_margin_bottom spacer, built only if either array has entries.
			if (isAdvertisementsAvailable || isDescriptionsAvailable) {
				int smallPadding = DisplayUtils.getDimensionPixelSize(DimenIds.middle_margin_top);
				HeightItemModel head = new HeightItemModel(smallPadding);
				this.adapter.addItem(head, 0, spacing, 0);

				boolean hasAdsContent = !this.isEmptyArray(this.ads);
				if (hasAdsContent) {
					StringBuilder tempStringBuilder = new StringBuilder();
					// Ads are joined one per line. The array is non-empty here, so there is always
					// a trailing newline to delete; ads A and B become A, a newline, then B.
					for (String leader : this.ads) {
						tempStringBuilder.append(leader);
						tempStringBuilder.append("\n");
					}
					tempStringBuilder.deleteCharAt(tempStringBuilder.length() - 1);
					TextItemModel ad = new TextItemModel(tempStringBuilder.toString());
					this.adapter.addItem(ad, 0, 0, 0);

					// An sLarge spacer separates the ad text from any features that follow.
					HeightItemModel mid = new HeightItemModel(sLarge);
					this.adapter.addItem(mid, 0, 0, 0);
				}

				boolean hasDescriptionsContent = !this.isEmptyArray(descriptions);
				if (hasDescriptionsContent) {
					// A features heading is followed by one dotted row per description, in array
					// order.
					PlainTextData featuresTitle = new PlainTextData(this.getString(StringIds.product_features));
					this.adapter.addItem(featuresTitle, 0, 0, 0);

					for (String description : descriptions) {
						ProductDottedData descriptionItem = new ProductDottedData(description);
						this.adapter.addItem(descriptionItem, 0, 0, 0);
					}
				}

				int largePadding = DisplayUtils.getDimensionPixelSize(DimenIds.middle_margin_bottom);
				HeightItemModel tail = new HeightItemModel(largePadding);
				this.adapter.addItem(tail, 0, 0, 0);
			}

			// The tag module appears only when nununi data exists and its tag list is non-empty.
			if ((this.nununiData != null) && !this.nununiData.getTags().isEmpty()) {
				TagListItem nnItem = new TagListItem(this.nununiData.getTags(), this.salePageId);
				this.adapter.addItem(nnItem, 0, spacing, 0);
			}

			if ((this.ixroRixItems != null) && !this.ixroRixItems.isEmpty()) {
				RelatedWorksItem staffItem = new RelatedWorksItem(this.ixroRixItems, new ProductIxroRixClickHandler(this));
				this.adapter.addItem(staffItem, 0, spacing, 0);
				// Related works are followed by a spacer of the same 8 dp.
				HeightItemModel head = new HeightItemModel(spacing);
				this.adapter.addItem(head, 0, 0, 0);
			}

			// The pull-up footer is always the last row.
			PullUpItemModel pullUpItemModel = new PullUpItemModel(true);
			this.adapter.addItem(pullUpItemModel, 0, 0, 0);

			// Header callbacks are set before setAdapter because ProductSectionAdapter copies them
			// into the header view holder only when that holder is created.
			this.adapter.viewPagerListener = new FirstScreenGalleryHost(this);
			this.adapter.viewPagerCallback = new ProductFragmentHolder(this);
			this.adapter.scrollCallback = new ProductImagePageListener(this);
			this.recyclerView.setAdapter(this.adapter);
			this.recyclerView.setBackgroundColor(ColorUtils.bodyBackgroundColor());

			// Both listeners are appended to the recycler view's own list, the pager listener
			// first.
			ProductPagerScrollListener pagerScrollListener = new ProductPagerScrollListener(this);
			this.recyclerView.scrollListeners.add(pagerScrollListener);

			FirstScreenScrollListener firstScreenScrollListener = new FirstScreenScrollListener(this);
			this.recyclerView.scrollListeners.add(firstScreenScrollListener);

			this.recyclerView.addItemDecoration(new MixedItemDecoration());
			// Makes the adapter bind the full list just built.
			this.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 with RESULT_OK carries a page index under resultExtraPageIndex (default
		// 0), which is sent to position 0 as an Integer payload that ProductSectionAdapter applies
		// to the header pager.
		if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
			this.selectedPageIndex = data.getIntExtra("resultExtraPageIndex", 0);
			this.adapter.notifyItemChanged(0, this.selectedPageIndex);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof ProductPageCallback) {
			parentListener = (ProductPageCallback) context;
		}
		if (context instanceof ProductPageLoader) {
			productPageListener = (ProductPageLoader) context;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Bundle args = this.getArguments();
		// Without arguments, the fields keep their defaults: zero id and stock, null tags,
		// descriptions, ads and order provider, and the empty review preview.
		final boolean hasData = (args != null);
		if (hasData) {
			this.isShoppingCart = args.getBoolean(ProductFirstScreenFragment.IS_SHOPPING_CART_KEY);
			this.salePageId = args.getInt(ProductFirstScreenFragment.SALE_PAGE_ID_KEY);
			this.tags = args.getStringArrayList(ProductFirstScreenFragment.TAGS_KEY);
			this.descriptions = args.getStringArray(ProductFirstScreenFragment.DESCRIPTIONS_KEY);
			this.ads = args.getStringArray(ProductFirstScreenFragment.ADS_KEY);
			SalePageReviewPreview preview = args.getParcelable(REVIEW_PREVIEW_KEY);
			if (preview != null) {
				this.reviewPreview = preview;
			}
			this.stockQty = args.getInt(ProductFirstScreenFragment.STOCK_QTY_KEY, 0);
			this.regularOrderProvider = (RegularOrderProvider) args.getSerializable(ProductFirstScreenFragment.REGULAR_ORDER_PROVIDER_KEY);
		}

		View v = inflater.inflate(LayoutRes2.fragment_product_first_screen, container, false);

		this.recyclerView = v.findViewById(ViewIds.fragment_product_first_screen_recyclerview);

		LinearLayoutManager lm = new LinearLayoutManager(this.getContext());
		this.recyclerView.setLayoutManager(lm);

		// The adapter must exist before loadContent, which registers types and adds items to it.
		this.adapter = new ProductSectionAdapter();

		this.loadContent();

		return v;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.parentListener = null;
		this.productPageListener = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-sends the selected page on every resume so the header pager shows it again; adapter
		// is created in onCreateView, which runs before this.
		this.adapter.notifyItemChanged(0, this.selectedPageIndex);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The scroll offset and cached pager height are saved together so getScrollProgress can
		// work right after a restore, before the header is measured again.
		outState.putInt(ProductFirstScreenFragment.SCROLL_Y_KEY, recyclerView.getComputedScrollY());
		outState.putInt(ProductFirstScreenFragment.VIEWPAGER_HEIGHT_KEY, recyclerView.getViewPagerCacheHeight());
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		if (null != savedInstanceState) {
			this.recyclerView.setComputedScrollY(savedInstanceState.getInt(ProductFirstScreenFragment.SCROLL_Y_KEY));
			this.recyclerView.viewPagerCacheHeight = savedInstanceState.getInt(ProductFirstScreenFragment.VIEWPAGER_HEIGHT_KEY);
		}
	}
}
