/*
 * Turns a promotion detail response into the list items and header state of a promotion detail
 * fragment, then hands the stream on to a follow-up request. On the success code it resets the
 * fragment's item lists and adapter, rebuilds the items from the response data, sets up the
 * toolbar color and the basket layout, and records the screen and a product trace. It returns a
 * wrapped Flowable of the next service call. On any other code it shows a dialog that leads back
 * to the previous screen and returns an empty Flowable, so nothing more flows downstream. Its only
 * state is the fragment, whose public fields it writes directly.
 */
package com.torlanix.module.promotion.ui.v2;

import analytics.AnalyticsTracker;

import api.ApiReturnCode;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.config.AppConfig;

import promoteui.PromoteDetailAdapter;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import app.common2.PromotionCodeItem;
import app.common2.PromotionEmptyItem;
import app.common2.PromotionFooterItem;
import app.common2.PromotionHeaderItem;
import app.common2.PromotionProductItem;
import app.common2.PromotionTextItem;

import promotionres.ColorRes2;

import promotion.model.PromotionConditionType;

import app.resources.StringIds;

import app.rx.FlowableWrapper;

import app.theme.ColorUtils;
import app.theme.ThemeManager;

public class PromoteDetailResultMapper implements Function<PromotionV2Detail, Flowable<?>> {

    /**
     * The fragment whose item lists, adapter, basket layout, title and flags this mapper
     * overwrites each time apply runs.
     */
    public final PromoteDetailFragment promoteDetailFragment;

    public PromoteDetailResultMapper(PromoteDetailFragment promoteDetailFragment) {
        this.promoteDetailFragment = promoteDetailFragment;
    }

    @Override
    public Flowable<?> apply(@NonNull PromotionV2Detail promotionV2Detail) throws Exception {
        Flowable response;
        // Only the API0001 code counts as success. Any other return code, null included, takes the
        // dialog branch because equals(null) is false.
        if (ApiReturnCode.API0001.toString().equals(promotionV2Detail.getReturnCode())) {

            // Both lists are cleared and a fresh adapter is made before anything is added, so a
            // second response replaces the items instead of appending duplicates.
            promoteDetailFragment.items.clear();
            promoteDetailFragment.filteredItems.clear();
            promoteDetailFragment.adapter = new PromoteDetailAdapter();

            // The image URL is wrapped in a text item, and isHostNotified is set only in this
            // case.
            if (promotionV2Detail.getData().isHasPromotionImage()) {
                promoteDetailFragment.items.add(new PromotionTextItem(promotionV2Detail.getData().getPromotionImageUrl()));
                promoteDetailFragment.isHostNotified = true;
            }

            promoteDetailFragment.host.setToolbarBackgroundColor(ThemeManager.getInstance().getMainThemeColor(ColorUtils.naviBackgroundColor(), ColorRes2.default_main_theme_color));

            // For CrmMemberTierTotalPrice promotions, the card name comes from the first entry of
            // the target tier list, so that list needs at least one entry. The member flags are
            // set on the basket layout before setup is called.
            if (PromotionConditionType.CrmMemberTierTotalPrice.name().equals(promotionV2Detail.getData().getTypeDef())) {
                String crmShopMemberCardName = promotionV2Detail.getData().getPromotionTargetMemberTierList().get(0).getCrmShopMemberCardName();
                promoteDetailFragment.basketLayout.setIsCrmMemberPromotion(true);
                promoteDetailFragment.basketLayout.setCrmMemberLevel(crmShopMemberCardName);
                promoteDetailFragment.basketLayout.setup(promoteDetailFragment.getActivity(), promoteDetailFragment.promotionId, AppConfig.INSTANCE.getMaxCount(),
                        promoteDetailFragment.isShoppingCart);
                promoteDetailFragment.items.add(new PromotionCodeItem(crmShopMemberCardName));
            } else {
                promoteDetailFragment.basketLayout.setup(promoteDetailFragment.getActivity(), promoteDetailFragment.promotionId, AppConfig.INSTANCE.getMaxCount(),
                        promoteDetailFragment.isShoppingCart);
            }

            // Items are appended in this order: optional image, optional member code, footer,
            // optional header, product, optional empty item.
            promoteDetailFragment.items.add(new PromotionFooterItem(promotionV2Detail));
            promoteDetailFragment.title = promotionV2Detail.getData().getName();
            String pageType = PromoteDetailResultMapper.this.promoteDetailFragment.getString(
                    StringIds.ga_promote_detail_page);
            promoteDetailFragment.trackScreen(pageType);
            AnalyticsTracker.getInstance2()
                    .logProductTrace(PromoteDetailResultMapper.this.promoteDetailFragment.getString(StringIds.ga_promote_enter_detail_page),
                            PromoteDetailResultMapper.this.promoteDetailFragment.getString(StringIds.ga_promote_enter_detail_label));

            // A header item is added only when the promotion is not regular.
            if (!promotionV2Detail.getData().isRegular()) {
                promoteDetailFragment.items.add(new PromotionHeaderItem(promotionV2Detail));
            }

            promoteDetailFragment.items.add(new PromotionProductItem(promotionV2Detail));
            // The first test can only pass when the second does, so in effect only a Shop target
            // type, compared ignoring case, records Shop on the fragment and appends an empty
            // item.
            if (!PromotionTargetType.PromotionSalePage.toString().equalsIgnoreCase(promotionV2Detail.getData().getTargetTypeDef()) &&
                    PromotionTargetType.Shop.toString().equalsIgnoreCase(promotionV2Detail.getData().getTargetTypeDef())) {
                promoteDetailFragment.sessionAdapter = PromotionTargetType.Shop;
                promoteDetailFragment.items.add(new PromotionEmptyItem());
            }

            // The follow-up request is sent with the config max count, the fragment's promotion
            // id, two zeros and 100. Its wrapped Flowable becomes the result of this mapping.
            response = FlowableWrapper.wrap(TorlaNixApiClient
                    .instance.cdnService.getPromoteTelreMex(AppConfig.INSTANCE.getMaxCount(),
                            PromoteDetailResultMapper.this.promoteDetailFragment.promotionId, 0, 0, 100));
        } else {
            // The response message is shown in a dialog. Returning Flowable.empty() ends this
            // branch without emitting anything.
            PromoteDetailFragment.showBackToPreviousDialog(PromoteDetailResultMapper.this.promoteDetailFragment, promotionV2Detail.getMessage());
            response = Flowable.empty();
        }
        return response;
    }
}
