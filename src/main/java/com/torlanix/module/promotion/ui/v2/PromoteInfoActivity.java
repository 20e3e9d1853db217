/*
 * Shows a promotion's terms on one screen: name, date range, rules text, description, member tier
 * and an excluded-items notice. Every value comes from a PromotionV2Data parcelable that the
 * caller puts in a Bundle nested inside the intent extras. Each view is filled once in onCreate
 * and never updated afterwards.
 */
package com.torlanix.module.promotion.ui.v2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.datetime.DateRange;
import app.helpers.PromotionConditionMatcher;
import app.res2.BottomNavigationHelper;
import app.resources.ViewIds;
import app.resource.LayoutRes2;
import promo.StringResources;
import rules.RulesTextBuilder;

import com.torlanix.activity.NyBaseDrawerActivity;
import com.torlanix.data.model.promotion.v2.PromotionV2Data;

import app.ui.click.ClickDispatcher;

public class PromoteInfoActivity extends NyBaseDrawerActivity {

    public TextView titleView;
    public TextView excludeView;
    public TextView timeBetweenView;
    public TextView rulesView;
    public TextView memberLevelView;
    public TextView descriptionView;

    public PromotionV2Data promotionData;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.promoteinfo_activity_layout);

        Bundle arguments = getIntent().getExtras();
        if (arguments == null) {
            arguments = new Bundle();
        }

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        showTitleRes(StringResources.strings_promote_promote_activity_infp);
        // Back navigation is always installed here, whereas PromoteActivity installs it only when
        // opened from the cart.
        setBackNavigation(new ClickDispatcher(this));

        // The caller must supply a Bundle under this key holding the parcelable under
        // PROMOTE_INFO_ACTIVITY_DATA, because every view below reads from promotionData.
        Bundle bundle = arguments.getBundle("com.torlanix.base.utils.navigator.argument.provider.PromotionInfoArgumentProvider.RealArgument");
        promotionData = bundle.getParcelable(PROMOTE_INFO_ACTIVITY_DATA);

        titleView = (TextView) findViewById(ViewIds.promote_info_title);
        excludeView = (TextView) findViewById(ViewIds.promote_info_exclude);
        timeBetweenView = (TextView) findViewById(ViewIds.promote_info_time_between);
        rulesView = (TextView) findViewById(ViewIds.promote_info_rules);
        memberLevelView = (TextView) findViewById(ViewIds.promote_crm_member_level);
        descriptionView = (TextView) findViewById(ViewIds.promote_info_description);
        
        titleView.setText(promotionData.getName());

        // Start and end are read even for regular promotions, so both date objects must be
        // present.
        long startTime = promotionData.getStartDateTime().getTimeLong();
        long endTime = promotionData.getEndDateTime().getTimeLong();

        // Regular promotions hide the date range.
        if (promotionData.isRegular()) {
            timeBetweenView.setVisibility(View.GONE);
        } else {
            timeBetweenView.setVisibility(View.VISIBLE);
            DateRange dateRange = new DateRange(startTime, endTime);
            dateRange.withDateTime();
            timeBetweenView.setText(dateRange.toString());
        }

        // The rules text is built by RulesTextBuilder from the whole promotion.
        rulesView.setText(RulesTextBuilder.buildRulesText(this, promotionData));
        descriptionView.setText(promotionData.getDescription());

        // Member promotions show the card name of the first target tier, so their tier list must
        // not be empty.
        if (PromotionConditionMatcher.isMemberPromotion(promotionData.getTypeDef(), promotionData.getDiscountTypeDef())) {
            memberLevelView.setVisibility(View.VISIBLE);
            memberLevelView.setText(getString(StringResources.strings_promote_crm_member, promotionData.getPromotionTargetMemberTierList().get(0).getCrmShopMemberCardName()));
        } else {
            memberLevelView.setVisibility(View.GONE);
        }

        // The notice is shown only when the promotion reports excluded sale pages.
        excludeView.setVisibility(promotionData.isHasExcludedSalePage() ? View.VISIBLE : View.GONE);

        // This always passes false, whereas PromoteActivity passes its cart flag.
        BottomNavigationHelper.INSTANCE.updateVisibility(this, false);

    }


	/**
	 * Key of the PromotionV2Data inside the nested argument bundle.
	 */
	private static final String PROMOTE_INFO_ACTIVITY_DATA = "com.torlanix.promoteinfo.activity.data";

}
