/*
 * Shows the member's current card level and, in swipeable tabs, what each higher level requires.
 * onCreate reads the member tier, the shop's card list and an explanatory text from the arguments.
 * onCreateView caches views and installs an empty TierPagerAdapter. onResume fills the screen by
 * finding the card whose Level matches the tier, then handing the higher levels to the adapter,
 * whose pages are LevelUpgradeView instances. The card image loads into cardImageTarget over a
 * rounded default picture, and the menu item and detail link open description screens.
 */
package com.torlanix.brivanor.v2.level;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.base.views.toolbartab.SlidingTabLayout;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.CrmShopMemberCardData;
import com.torlanix.data.model.brivanor.MemberCardInfo;
import com.torlanix.views.TorlanixEmptyView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import analytics.AnalyticsTracker;
import app.resource2.AppContext;
import core.R;
import app.datetime.DateUtils;
import datetime.FormattedDate;
import environment.AppEnvironment;
import app.lanbetro.MemberRegistrationChecks;
import actions.ActivityNavigator;
import pricing.FormattedMoney;
import pricing.PriceFormatHelper;
import app.theme.ActionBarElevation;
import app.theme.DisplayUtils;
import app.theme.ThemeManager;
import app.theme.ViewUtils;
import app.download.ImageLoader;
import app.download.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.TimeZone;

public class MemberLevelFragment extends ActionBarFragment {

    /**
     * Kept in a field, so the same target stays reachable for as long as the fragment does. A
     * loaded bitmap replaces the image with a rounded copy. The empty failure and prepare
     * callbacks leave the default picture from onCreateView in place.
     */
    public Target cardImageTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            cardImage.setImageDrawable(createRoundedBitmap(bitmap));
        }

        @Override
        public void onBitmapFailed(Exception exception, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeholderDrawable) {

        }
    };

    public TextView updateTimeText;
    public TextView cardNameText;
    public TextView expirationText;
    public TextView renewRuleText;
    public TextView tradesTitleText;
    public TextView tradesText;
    public TextView tradesLimitText;
    public TextView detailText;
    public ImageView cardImage;

    public TextView upgradeTitleText;
    public SlidingTabLayout tabLayout;
    public MemberLevelViewPager viewPager;
    public TierPagerAdapter pagerAdapter;
    public ScrollView scrollView;
    public Group ruleGroup;
    public Group highestLevelGroup;
    public CrmMemberTier memberTier;
    public CrmShopMemberCardData cardData;
    public String calculateDescription;
    public TorlanixEmptyView upgradeEmptyView;
    public MemberCardInfo currentCardInfo;

    @Override
    public ActionBarElevation getActionBarElevation() {
        return ActionBarElevation.LevelZero;
    }

    /**
     * Wraps the bitmap in a drawable with 10dp corners, converted to pixels for the display
     * density. It is used for both the default and the downloaded card image.
     */
    public final RoundedBitmapDrawable createRoundedBitmap(Bitmap bitmap) {
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        roundedBitmapDrawable.setCornerRadius(DisplayUtils.dpToPx(10F, getResources().getDisplayMetrics()));
        return roundedBitmapDrawable;
    }

    /**
     * Shows the highest-level group and hides the upgrade title, tabs and pager. It is called when
     * the member is at the top level, or when no higher level produced a page.
     */
    public final void hideLevelViews() {
        highestLevelGroup.setVisibility(View.VISIBLE);
        upgradeTitleText.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(R.string.brivanor_member_level_description);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Both parcelables are dereferenced in onResume without null checks, so the arguments must
        // supply them. The description defaults to empty, which LevelUpgradeView treats as nothing
        // to show.
        memberTier = getArguments().getParcelable("CrmMemberTier");
        cardData = getArguments().getParcelable("CrmShopMemberCardData");
        calculateDescription = getArguments().getString("MemberTierCalculateDescription", "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.member_level_menu, menu);
        // The help icon is drawn from a question glyph. Its tint is resolved by the theme manager
        // from the navigation button colour and the default sub-theme colour.
        menu.findItem(R.id.action_member_level_desc)
                .setIcon(ViewUtils.INSTANCE.createDefaultIconDrawable(getContext(), R.string.icon_question, ThemeManager.getInstance().resolveColor(AppContext.getInstance().getContext().getColor(resources.R.color.btn_navi_cardqa), R.color.default_sub_theme_color)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.member_level_desc_layout, container,
                false);

        tabLayout = view.findViewById(R.id.member_level_desc_tab);
        int horizontalMargin = DisplayUtils.dpToPx(16F, getResources().getDisplayMetrics());
        tabLayout.tabWidthMode = SlidingTabLayout.TabWidthMode.WrapWithMargin;
        tabLayout.tabMargin = new SlidingTabLayout.TabMargin(0, horizontalMargin);

        viewPager = view.findViewById(R.id.member_level_desc_pager);
        scrollView = view.findViewById(R.id.member_level_desc_scrollview);
        upgradeEmptyView = view.findViewById(R.id.member_level_upgrade_view);
        highestLevelGroup = view.findViewById(R.id.member_level_highest_layout);
        cardImage = view.findViewById(R.id.member_level_desc_card_card_img);
        upgradeTitleText = view.findViewById(R.id.member_level_desc_upgrade_title);
        updateTimeText = view.findViewById(R.id.member_level_desc_card_updatetime);
        cardNameText = view.findViewById(R.id.member_level_desc_card_cardname);
        expirationText = view.findViewById(R.id.member_level_desc_card_expiration);
        tradesTitleText = view.findViewById(R.id.member_level_desc_card_trades_title);
        tradesText = view.findViewById(R.id.member_level_desc_card_trades);
        tradesLimitText = view.findViewById(R.id.member_level_desc_card_trades_limit);
        renewRuleText = view.findViewById(R.id.member_level_desc_card_renew_rule);
        detailText = view.findViewById(R.id.member_level_desc_card_detail);
        ruleGroup = view.findViewById(R.id.member_level_rule_group);

        // The adapter starts empty. onResume relies on its count being zero to know the screen has
        // not been filled yet.
        pagerAdapter = new TierPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        Bitmap defaultCardImage =
                BitmapFactory.decodeResource(getResources(), R.drawable.bg_member_defaultcard);
        cardImage.setImageDrawable(createRoundedBitmap(defaultCardImage));

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the general level description page with an empty card name and a web address built
        // from the current environment's title. True is returned for every item, handled or not.
        if (item.getItemId() == R.id.action_member_level_desc) {
            FragmentActivity activity = getActivity();
            Bundle bundle = BundleKt.bundleOf(new Pair<>("DescType",
                    MemberLevelDescriptionFragment.DescriptionType.MemberLevelDesc.toString()), new Pair<>("MemberCardName", ""));
            bundle.putString("com.torlanix.extra.url", "https://" + AppEnvironment.current.getTitle() + "/V2/CRMShopMemberCard/Description");
            ActivityNavigator navigator = ActivityNavigator.create(MemberLevelDescriptionFragment.class);
            navigator.setBundle(bundle);
            navigator.start(activity);
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fill-in runs only while the pager has no pages. In three cases the pager stays empty
        // and this work repeats on every resume: no matching card, the highest level, or every
        // higher level hidden.
        if (pagerAdapter.getCount() == 0) {

            CrmShopMemberCardData cardData = this.cardData;

            CrmMemberTier memberTier = this.memberTier;

            boolean emptyCard = true;
            MemberCardInfo currentCardInfo;
            // The current card is the first entry whose Level equals the tier's MemberCardLevel.
            // It is also stored in the field so TierDescClickListener can read its description
            // later.
            for (MemberCardInfo info : cardData.MemberCardList) {
                if (info.Level == memberTier.MemberCardLevel) {
                    currentCardInfo = info;
                    this.currentCardInfo = currentCardInfo;
                    emptyCard = false;
                    break;
                }
            }

            // With no matching card, the empty view replaces the whole detail area and nothing
            // else is filled.
            if (emptyCard) {
                scrollView.setVisibility(View.GONE);
                upgradeEmptyView.setVisibility(View.VISIBLE);
                return;
            }

            String imageUrl = "https:" + memberTier.MemberCardImagePath;
            ImageLoader.getInstance(getContext()).loadIntoTargetInternal(imageUrl, cardImageTarget);

            updateTimeText.setText(getString(R.string.member_level_updatetime, memberTier.DailySummary.UpdatedDate));
            cardNameText.setText(memberTier.MemberCardName);

            tradesTitleText.setText(getContext().getString(R.string.member_level_trades_sum_title_v1));
            FormattedMoney tradesSum = PriceFormatHelper.getPriceFormatter(memberTier.DailySummary.TradesSum);
            tradesSum.ignoreZeroDecimal = true;
            tradesText.setText(tradesSum.toString());
            tradesText.setTextColor(ThemeManager.getInstance().getTextColor(ContextCompat.getColor(getContext(), R.color.cms_color_black_40)));

            TorlanixDate tradesSumEndDate = memberTier.TradesSumEndDateTime;
            String tradesLimitDate;
            // A missing end date leaves the limit-date placeholder empty.
            if (tradesSumEndDate != null) {
                tradesLimitDate = new FormattedDate(tradesSumEndDate).toString();
                // The far-future date stands for a limit that never ends
                if (tradesLimitDate.equals("9999/12/31")) {
                    tradesLimitDate = AppContext.get().getString(R.string.brivanor_forever);
                }
            } else {
                tradesLimitDate = "";
            }
            tradesLimitText.setText(getString(R.string.member_level_limitdate, tradesLimitDate));

            // For the lowest tier, both lines show the permanent-level text. Any other tier shows
            // its end date and renewal amount.
            if (!MemberRegistrationChecks.isLowestTierLevel(memberTier, cardData)) {
                TorlanixDate expiryDate = memberTier.EndDateTime;
                // The end date is formatted in a zone built by appending the date's own timezone
                // value to GMT, so the shown day follows that zone rather than the device's.
                String upgradeTime = DateUtils.formatDateInZone(expiryDate.getTimeLong(), DateUtils.getDefaultDateText(),
                        TimeZone.getTimeZone("GMT" + expiryDate.getTimezone()));
                expirationText.setText(getString(R.string.member_level_expirydate, upgradeTime));

                BigDecimal renewPrice = BigDecimal.ZERO;
                // The renewal amount is the Value of the first renew condition of the first card
                // at the current level that has any, whatever the condition's type. Otherwise it
                // stays zero.
                for (MemberCardInfo info : cardData.MemberCardList) {
                    if (info.Level == memberTier.MemberCardLevel && info.RenewConditionList != null && info.RenewConditionList.size() > 0) {
                        renewPrice = info.RenewConditionList.get(0).Value;
                        break;
                    }
                }

                FormattedMoney renewPriceText = PriceFormatHelper.getPriceFormatter(renewPrice);
                renewPriceText.ignoreZeroDecimal = true;
                renewRuleText.setText(getString(R.string.member_level_renew_rule, upgradeTime,
                        renewPriceText.toString()));
            } else {
                expirationText.setText(getString(R.string.member_level_expirydate,
                         getString(R.string.member_level_permanent)));
                renewRuleText.setText(R.string.member_level_permanent);
            }

            // The link depends on the shop-wide card setting's description, while the listener it
            // gets opens the current card's own Description.
            if (!StringUtils.isNullOrBlankText(cardData.MemberCardSetting.Description)) {
                detailText.setVisibility(View.VISIBLE);
                detailText.setOnClickListener(new TierDescClickListener(this, memberTier));
            } else {
                detailText.setVisibility(View.GONE);
            }

            // Cards at the current level are checked in order, and the first with a non-null
            // isSpecificItemLevel decides. The rule group is hidden only when that flag is true,
            // and shown when it is false or when all such flags are null.
            Boolean isSpecificItemLevel = true;
            for (MemberCardInfo info : cardData.MemberCardList) {
                if (info.Level == memberTier.MemberCardLevel) {
                    Boolean level = info.isSpecificItemLevel;
                    if (level != null) {
                        isSpecificItemLevel = !level;
                        break;
                    }
                }
            }
            if (isSpecificItemLevel) {
                ruleGroup.setVisibility(View.VISIBLE);
            } else {
                ruleGroup.setVisibility(View.GONE);
            }

            scrollView.setVisibility(View.VISIBLE);

            // maxLevel starts at 0, so it becomes the largest positive Level. For example, levels
            // 1, 2 and 3 give 3, and a member at level 3 sees the highest-level group instead of
            // tabs.
            int maxLevel = 0;
            for (MemberCardInfo info : cardData.MemberCardList) {
                if (info.Level > maxLevel) {
                    maxLevel = info.Level;
                }
            }

            boolean isHighestLevel = memberTier.MemberCardLevel == maxLevel;
            if (isHighestLevel) {
                hideLevelViews();
                return;
            }

            viewPager.setVisibility(View.VISIBLE);

            // Data is set and announced before the tabs are bound, so setViewPager builds one tab
            // per page from titles already present.
            pagerAdapter.setData(cardData.MemberCardList, memberTier);

            pagerAdapter.notifyDataSetChanged();
            tabLayout.setViewPager(viewPager);

            // Every higher level may be hidden, which leaves the adapter empty and shows the
            // highest-level layout instead.
            if (pagerAdapter.getCount() == 0) {
                hideLevelViews();
            }
        }
    }

    /**
     * Pairs a card with whether it is the level directly above the member's. LevelUpgradeView uses
     * this to decide whether tier-by-tier conditions are drawn.
     */
    public static class LevelItem {
        public MemberCardInfo cardInfo;
        public boolean isNextLevel;

        public LevelItem(MemberCardInfo cardInfo, boolean isNextLevel) {
            this.cardInfo = cardInfo;
            this.isNextLevel = isNextLevel;
        }
    }

    /**
     * An inner class, so each page can read the fragment's calculateDescription and context.
     */
    public class TierPagerAdapter extends PagerAdapter {

        public CrmMemberTier memberTier;
        public ArrayList<LevelItem> items;

        public TierPagerAdapter() {
            items = new ArrayList<LevelItem>();
        }

        /**
         * nextLevel is the Level of the first card, in list order, above the member's level. Each
         * card at or above it becomes a page, flagged when its level equals nextLevel. With levels
         * 1, 2, 3, 4 and the member at 2, nextLevel is 3, and pages are built for 3 (flagged) and
         * 4. If no card is higher, nextLevel stays Integer.MAX_VALUE and nothing is added. Items
         * are appended, never cleared.
         */
        public void setData(ArrayList<MemberCardInfo> cardInfos, CrmMemberTier memberTier) {
            this.memberTier = memberTier;

            int currentLevel = memberTier.MemberCardLevel;
            int nextLevel = Integer.MAX_VALUE;

            for (MemberCardInfo info : cardInfos) {
                if (info.Level > currentLevel) {
                    nextLevel = info.Level;
                    break;
                }
            }

            for (MemberCardInfo info : cardInfos) {
                //Add cards larger than the current level
                int currentInfoLevel = info.Level;
                if (currentInfoLevel >= nextLevel) {

                    // The inner loop always reaches this card and reads this card's own flag. So
                    // the page is added exactly when its isHiddenLevel is null or false.
                    Boolean isHiddenLevel = true;
                    for (MemberCardInfo cardInfo : cardInfos) {
                        if (cardInfo.Level == currentInfoLevel) {
                            Boolean value = info.isHiddenLevel;
                            if (value != null) {
                                isHiddenLevel = !value;
                                break;
                            }
                        }
                    }

                    if (isHiddenLevel) {
                        LevelItem item = new LevelItem(info, currentInfoLevel == nextLevel);
                        items.add(item);
                    }
                }
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).cardInfo.Name;
        }

        /**
         * A new LevelUpgradeView is built for each requested page. It doubles as the page key,
         * which isViewFromObject compares by identity and destroyItem removes.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LevelUpgradeView upgradeView = new LevelUpgradeView(getContext());
            LevelItem item = items.get(position);

            upgradeView.setData(memberTier, calculateDescription, item.cardInfo, item.isNextLevel);

            container.addView(upgradeView);
            return upgradeView;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs a screen view on every start, so returning to the screen counts again.
        AnalyticsTracker.getInstance().logScreenView(getString(R.string.ga_member_level_page));
    }
}
