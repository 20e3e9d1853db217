/*
 * Hosts one promotion: it reads the promotion id and cart flag from the intent, fetches the
 * promotion detail, and picks the content fragment from the type pair. Amount, quantity, bundle,
 * purchase-gift and member promotions get PromoteDetailFragment. Spend-and-get, buy-more-gift,
 * price-bundle, member-gift, shipping-discount and free-shipping promotions get
 * PromoteActivityDetailFragmentV2. Any other type gets an update dialog. As PromoteToolbarHost, it
 * lets its fragments set the toolbar's elevation and color.
 */
package com.torlanix.module.promotion.ui.v2;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.helpers.PromotionConditionMatcher;
import common.CommonStrings;
import app.res2.BottomNavigationHelper;
import app.resources.ViewIds;
import app.resource.LayoutRes2;
import app.theme.ActionBarElevation;

import analytics.AnalyticsTracker;

import app.download.Selectable;

import com.torlanix.activity.NyBaseDrawerActivity;
import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.module.promotion.ui.v1.PromoteActivityDetailFragmentV2;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.ui.NYAppBarLayout;

import coupon.ticket.store.DisposableHolder;
import coupon.ticket.store.SafeSubscriber;

import navigation.FragmentLauncher;

import app.rx.FlowableWrapper;

import promoteui.PromoteToolbarHost;
import app.ui.click.ClickDispatcher;

import api.ApiReturnCode;

/**
 * 單一促銷活動頁
 */
public class PromoteActivity extends NyBaseDrawerActivity implements PromoteToolbarHost {
	/**
	 * These default to false and 0 when the intent lacks the extras, and both are forwarded to
	 * whichever fragment is created.
	 */
	public boolean isShoppingCart;
	public int promotionId;
	public DisposableHolder disposables = new DisposableHolder();
	public Toolbar toolbar;
	public NYAppBarLayout appBarLayout;

	@Override
	public void onBackPressed() {
		// Back is swallowed while the content fragment is Selectable and reports isChecked, so
		// that fragment keeps the screen; otherwise normal back handling runs.
		Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
		if (fragment instanceof Selectable && ((Selectable) fragment).isChecked()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes2.promote_activity);

		// Missing extras fall back to an empty Bundle, so the reads below return their defaults
		// instead of failing.
		Bundle arguments = getIntent().getExtras();
		if (arguments == null) {
			arguments = new Bundle();
		}

		isShoppingCart = arguments.getBoolean("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.isShoppingCart", false);
		promotionId = arguments.getInt("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId", 0);

		toolbar = findViewById(ViewIds.toolbar);
		appBarLayout = findViewById(ViewIds.promote_toolbar_root);

		setSupportActionBar(toolbar);

		// The back-navigation handler is installed only when the page was opened from the shopping
		// cart.
		if (isShoppingCart){
			setBackNavigation(new ClickDispatcher(this));
		}

		disposables.disposables.add(
				FlowableWrapper.wrap(
						TorlaNixApiClient
								.INSTANCE
								.cdnService
								.getPromotionDetailV2(promotionId)
				).subscribeWith(new SafeSubscriber<PromotionV2Detail>() {
					@Override
					public void onNext(PromotionV2Detail promotionV2Detail) {

						// Only an API0001 return code is acted on; any other code leaves the
						// content frame empty and logs nothing.
						if (ApiReturnCode.API0001.toString().equals(promotionV2Detail.getReturnCode())) {
							String typeDef = promotionV2Detail.getData().getTypeDef();
							String discountTypeDef = promotionV2Detail.getData().getDiscountTypeDef();

							boolean isSupportType = PromotionConditionMatcher.isAmountDiscount(typeDef, discountTypeDef) ||
									PromotionConditionMatcher.isQuantityDiscount(typeDef, discountTypeDef) ||
									PromotionConditionMatcher.isBundleDiscount(typeDef, discountTypeDef) ||
									PromotionConditionMatcher.isPurchaseGift(typeDef, discountTypeDef) ||
									PromotionConditionMatcher.isMemberPromotion(typeDef, discountTypeDef);

							if (isSupportType){
								// This is skipped when the frame already holds a fragment, such as
								// one the fragment manager restored after recreation, so a second
								// copy is not stacked on top.
								if (getSupportFragmentManager().findFragmentById(ViewIds.content_frame) == null) {
									Bundle bundle = new Bundle();
									// PromoteDetailFragment reads these two keys in onCreateView;
									// the V2 branch below passes the same values under different
									// key names.
									bundle.putBoolean("com.torlanix.promotedetail.isshoppingcart", isShoppingCart);
									bundle.putInt("com.torlanix.promotedetail.promotionid", promotionId);
									Fragment fragment = Fragment.instantiate(PromoteActivity.this, PromoteDetailFragment.class.getName(), bundle);
									FragmentLauncher launcher = new FragmentLauncher();
									launcher.setFragment(fragment);
									launcher.setContainerId(ViewIds.content_frame);
									launcher.launch(PromoteActivity.this);
								}
							}else {
								boolean isPromoteActivityV2Type = PromotionConditionMatcher.isSpendAndGet(typeDef, discountTypeDef) ||
										PromotionConditionMatcher.isBuyMoreGift(typeDef, discountTypeDef) ||
										PromotionConditionMatcher.isPriceBundle(typeDef, discountTypeDef) ||
										PromotionConditionMatcher.isMemberGift(typeDef, discountTypeDef) ||
										PromotionConditionMatcher.isShippingDiscount(typeDef, discountTypeDef)||
										PromotionConditionMatcher.isFreeShipping(typeDef, discountTypeDef);

								if (isPromoteActivityV2Type){
									if (getSupportFragmentManager().findFragmentById(ViewIds.content_frame) == null) {
										Bundle bundle = new Bundle();
										bundle.putInt("promotionId", promotionId);
										bundle.putBoolean("fromshoppingcart", isShoppingCart);
										Fragment promoteActivityDetailFragmentV2 = Fragment.instantiate(PromoteActivity.this, PromoteActivityDetailFragmentV2.class.getName(), bundle);
										FragmentLauncher launcher = new FragmentLauncher();
										launcher.setFragment(promoteActivityDetailFragmentV2);
										launcher.setContainerId(ViewIds.content_frame);
										launcher.launch(PromoteActivity.this);
									}

								}else {
									showSuggestUpdateDialog(PromoteActivity.this);
								}
							}

							// Logged for every API0001 result, including types that end in the
							// update dialog.
							AnalyticsTracker.getInstance().logPromotion(promotionId);
						}
					}
				})
		);
		// Runs right away, before the fetch has returned.
		BottomNavigationHelper.INSTANCE.updateVisibility(this, isShoppingCart);

	}

	@Override
	public void onDestroy() {
		// Clearing on destroy lets a fetch still in flight while stopped finish and fill the frame.
		disposables.disposables.clear();
		super.onDestroy();
	}

	/**
	 * The dialog cannot be dismissed by tapping outside or by back, so the user must pick OK,
	 * which goes home, or update, which opens the store listing.
	 */
	private static void showSuggestUpdateDialog(PromoteActivity activity){
		DialogInterface.OnClickListener exitDialogClickListener = new ExitDialogClickListener(activity);
		DialogInterface.OnClickListener openMarketClickListener = new OpenMarketClickListener(activity);
		AlertDialog.Builder dlg = new AlertDialog.Builder(activity);
		dlg.setTitle(activity.getString(CommonStrings.suggest_update_dialog_title))
				.setMessage(activity.getString(CommonStrings.suggest_update_dialog_message))
				.setPositiveButton(activity.getString(CommonStrings.ok), exitDialogClickListener)
				.setNeutralButton(activity.getString(CommonStrings.suggest_update_dialog_update_button), openMarketClickListener)
				.setCancelable(false)
				.show();
	}

	@Override
	public ActionBarElevation getThemeLevel() {
		return ActionBarElevation.DontChange;
	}

	/**
	 * Called by fragments such as PromoteDetailFragment on resume to change the app bar's
	 * elevation.
	 */
	@Override
	public void applyToolbarLevel(ActionBarElevation themeLevel) {
		ActionBarElevation.elevate(appBarLayout, themeLevel);
	}

	@Override
	public void setToolbarBackgroundColor(@ColorInt int color) {
		toolbar.setBackgroundColor(color);
	}
}
