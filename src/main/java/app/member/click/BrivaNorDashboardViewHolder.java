/*
 * Binds one member dashboard row. The constructor sets the fixed labels, theming and menu click
 * handlers once per view. bind2 fills the view from a BrivaNorInfo each time the row is bound: it
 * first decides whether the trades-sum footer shows and builds the MemberConsumeInfo rows that the
 * footer's click hands to the consume-record screen, then sets the shipping counts, the
 * new-message badge and the full-cost gift summary. bindTradesSumSection draws the footer and
 * buildConsumeInfoList turns channel data into rows. The context field is shared by every string
 * lookup, color lookup and navigation call.
 */
package app.member.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import app.config.AppConfig;
import app.databinding.OrderDashboardBinding;
import app.datetime.DateRange;
import app.datetime.DateUtils;
import app.download.ClickDebounce;
import app.brivanor.data.BrivaNorInfo;
import app.res2.AppContextHolder;
import app.res2.ColorRes;
import app.resources.StringIds;
import app.route.RouteBuilderKt;
import app.theme.ThemeManager;
import app.util2.Navigator;
import analytics.AnalyticsTracker;
import pricing.FormattedMoney;
import pricing.PriceFormatHelper;
import callero.Router;
import ui.adapter.ViewHolderBase;

import com.torlanix.base.router.args.MyTelriNexArgs;
import com.torlanix.base.router.args.WebActivityArgs;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.FullCostGiftData;
import com.torlanix.data.model.brivanor.ShippingStatusData;
import com.torlanix.data.model.brivanor.TradesInfo;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData;
import com.torlanix.data.model.brivanor.VipMemberChannelList;
import com.torlanix.data.model.brivanor.VipMemberData;
import com.torlanix.brivanor.MemberConsumeType;
import com.torlanix.brivanor.MemberStatusLevel;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.TimeZone;

public class BrivaNorDashboardViewHolder extends ViewHolderBase {

    /**
     * Created from the row view in the constructor; every view read or write in this holder goes
     * through it, and tests can reach it directly.
     */
    @VisibleForTesting
    public OrderDashboardBinding binding;
    /**
     * Taken from the row view once, and used later by click handlers, resource lookups,
     * SharedPreferences and navigation.
     */
    public Context context;

    /**
     * Only item-independent setup happens here, so it runs once per view; everything that depends
     * on the bound data is set in bind2.
     */
    public BrivaNorDashboardViewHolder(View convertView) {
        super(convertView);
        binding = OrderDashboardBinding.bind(convertView);
        context = convertView.getContext();

        // The label mapping is third item = waiting for shipping, second = shipping, first =
        // delivered, and bind2 fills the counts with the same mapping.
        binding.thirdStatusItem.itemTextView.setText(StringIds.brivanor_dashboard_order_wait_for_shipping);
        binding.secondStatusItem.itemTextView.setText(StringIds.brivanor_dashboard_order_shipping);
        binding.firstStatusItem.itemTextView.setText(StringIds.brivanor_dashboard_order_delivery);

        // The black resource color is passed to ThemeManager.getTextColor, and its result colors
        // the headline sum that bindTradesSumSection writes into footerView.
        binding.footerView.setTextColor(ThemeManager.getInstance().getTextColor(convertView.getResources().getColor(ColorRes.cms_color_black)));
        ThemeManager.getInstance().applyButtonStyle(binding.actionButton);

        // The action button opens the web content route, carrying a MyTelriNexArgs bundle wrapped
        // in WebActivityArgs.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilderKt.toWebViewContentRoute(Router.INSTANCE,
                        new WebActivityArgs("com.torlanix.base.router.args.MyTelriNex", new MyTelriNexArgs().toBundle())).navigate(context, null);
            }
        });
        // The menu groups are distinguished only by the index given to MemberMenuClickListener:
        // fourth gets 1 and third gets 2, while index 0 goes to the second group in bind2 when
        // e-vouchers are enabled.
        ClickDebounce.setOnClickListener(binding.fourthGroup, new MemberMenuClickListener(this, 1));
        ClickDebounce.setOnClickListener(binding.thirdGroup, new MemberMenuClickListener(this, 2));
        // The first group opens the coupon screen with the "myecoupon" argument and then logs a
        // themed analytics event.
        ClickDebounce.setOnClickListener(binding.firstGroup, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.myCoupon("myecoupon").navigate(context, null);
                AnalyticsTracker.getInstance().logThemedTraceEvent(context.getString(StringIds.ga_ui_action),
                        context.getString(StringIds.ga_member),
                        context.getString(StringIds.ga_member_cytero));
            }
        });
    }

    /**
     * Casts the item to BrivaNorInfo without checking, so any other type throws
     * ClassCastException. brivaNorInfo.tradesInfo is dereferenced at once, so it must not be null.
     * Every section sets its own visibility in both branches, which keeps a reused view from
     * showing state left over from a previous item.
     */
    @Override
    public void bind2(Object item, int position) {
        BrivaNorInfo brivaNorInfo = (BrivaNorInfo) item;
        // Stays empty unless the member has a tier with an end date, and in that case the
        // limit-date text is formatted with an empty value.
        String tradesSumEndText = "";
        BigDecimal tradesSumPrice;
        TradesInfo tradesInfo = brivaNorInfo.tradesInfo;
        // This update time from brivaNorInfo.tradesInfo feeds the headline's update label on both
        // paths, while the list footer rows use the time from vipMemberData's trades info.
        String updateTime = tradesInfo.getLastTradesDataUpdatedDateTime();
        VIPMemberDisplaySettingsData vipMemberDisplaySettingsData = brivaNorInfo.vipMemberDisplaySettings;

        // When there are no display settings the whole footer is hidden and no consume rows are
        // built.
        if (vipMemberDisplaySettingsData == null) {
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            // The second group is shown only when e-vouchers are enabled and hidden otherwise.
            if (vipMemberDisplaySettingsData.IsEnableEVoucher) {
                binding.secondGroup.setVisibility(View.VISIBLE);
                // The listener is installed again on every bind, always with menu index 0.
                ClickDebounce.setOnClickListener(binding.secondGroup, new MemberMenuClickListener(this, 0));
            } else {
                binding.secondGroup.setVisibility(View.GONE);
            }

            if (brivaNorInfo.crmMemberTier != null && brivaNorInfo.crmMemberTier.TradesSumEndDateTime != null) {
                // The tier end date is turned into display text through DateRange.toString.
                DateRange dateRange = new DateRange(brivaNorInfo.crmMemberTier.TradesSumEndDateTime);
                tradesSumEndText = dateRange.toString();

                // A result of exactly "9999/12/31" counts as no expiry and is shown as the
                // "forever" text instead of a date.
                if (tradesSumEndText.equals("9999/12/31")) {
                    tradesSumEndText = AppContextHolder.getResources()
                            .getString(StringIds.brivanor_forever);
                }
            }

            // The enabled path can show the tier sum, the tier row and status-specific rows. The
            // disabled path shows only channel totals, and only when the total sum is enabled.
            if (brivaNorInfo.isEnabled) {
                // Neither the tier sum nor the total sum is shown
                if (!vipMemberDisplaySettingsData.IsShowTierTradesSum && !vipMemberDisplaySettingsData.IsShowTotalTradesSum) {
                    binding.footerLayout.setVisibility(View.GONE);
                } else {
                    // Rows are appended in this order: the optional tier row, the channel total,
                    // online, the optional store or point row, and the update-time footer. The
                    // consume-record screen receives them in this order.
                    ArrayList<MemberConsumeInfo> memberConsumeInfoArrayList = new ArrayList<>();
                    CrmMemberTier crmMemberTier = brivaNorInfo.crmMemberTier;
                    String title;
                    // The headline sum prefers the tier sum when both sums are enabled; the
                    // channel total (location plus mobile) is used when the tier sum is off or the
                    // member has no tier.
                    if (vipMemberDisplaySettingsData.IsShowTierTradesSum && crmMemberTier != null) {
                        // The headline takes the tier's DailySummary.TradesSum, so DailySummary
                        // must not be null whenever a tier is present and the tier sum is enabled.
                        tradesSumPrice = crmMemberTier.DailySummary.TradesSum;
                        title = context.getString(StringIds.brivanor_trades_sum_with_name, crmMemberTier.MemberCardName);
                    } else {
                        TradesInfo memberTradesInfo = brivaNorInfo.vipMemberData.getTradesInfo();
                        // For example, a location sum of 1200 plus a mobile sum of 300 gives a
                        // headline of 1500.
                        tradesSumPrice = memberTradesInfo.getLocationTradesSum().add(memberTradesInfo.getMobileTradesSum());
                        title = context.getString(StringIds.brivanor_consumedetail_title_crm);
                    }
                    VipMemberData vipMemberData = brivaNorInfo.vipMemberData;

                    // 等級消費
                    if (vipMemberDisplaySettingsData.IsShowTierTradesSum && crmMemberTier != null) {
                        // The tier row is typed ONLINE and is the only row in this list that
                        // carries a limitDate.
                        MemberConsumeInfo memberConsumeInfo = new MemberConsumeInfo();
                        memberConsumeInfo.title = context.getString(StringIds.brivanor_trades_sum_with_colon_and_name, crmMemberTier.MemberCardName);

                        FormattedMoney formattedTradesSumPrice = PriceFormatHelper.getPriceFormatter(crmMemberTier.DailySummary.TradesSum);
                        formattedTradesSumPrice.applyFormat = true;
                        memberConsumeInfo.value = formattedTradesSumPrice.toString();

                        memberConsumeInfo.type = MemberConsumeType.ONLINE.getName();
                        memberConsumeInfo.limitDate = context.getString(StringIds.brivanor_limitdate, tradesSumEndText);
                        memberConsumeInfoArrayList.add(memberConsumeInfo);
                    }

                    // 通路消費
                    MemberConsumeInfo memberOnlineConsumeInfo = new MemberConsumeInfo();
                    // The channel total again adds the location and mobile sums from
                    // vipMemberData, so it matches the fallback headline value.
                    memberOnlineConsumeInfo.title = context.getString(StringIds.brivanor_consumedetail_title_crm);
                    FormattedMoney formattedTradesSumPrice = PriceFormatHelper.getPriceFormatter(vipMemberData.getTradesInfo().getLocationTradesSum().add(vipMemberData.getTradesInfo().getMobileTradesSum()));
                    formattedTradesSumPrice.applyFormat = true;
                    memberOnlineConsumeInfo.value = formattedTradesSumPrice.toString();
                    memberOnlineConsumeInfo.type = MemberConsumeType.TOTAL.getName();
                    memberConsumeInfoArrayList.add(memberOnlineConsumeInfo);

                    // The online row shows the mobile sum on its own.
                    MemberConsumeInfo memberTradeSumsConsumeInfo = new MemberConsumeInfo();
                    memberTradeSumsConsumeInfo.title = context.getString(StringIds.brivanor_buydetail_total_consume_online);
                    FormattedMoney formattedMobileTradesSumPrice = PriceFormatHelper.getPriceFormatter(vipMemberData.getTradesInfo().getMobileTradesSum());
                    formattedMobileTradesSumPrice.applyFormat = true;
                    memberTradeSumsConsumeInfo.value = formattedMobileTradesSumPrice.toString();
                    memberTradeSumsConsumeInfo.type = MemberConsumeType.ONLINE.getName();
                    memberConsumeInfoArrayList.add(memberTradeSumsConsumeInfo);
                    // Vip or Normal status, compared case-insensitively, adds a store row only
                    // when login is required. LocationVip adds a point-styled store row whatever
                    // that setting is. Any other status, or Vip or Normal without required login,
                    // adds no store row.
                    if (AppConfig.INSTANCE.isLoginRequired()
                            && (MemberStatusLevel.Vip.getName().equalsIgnoreCase(vipMemberData.getVipMember().getStatusTypeDef())
                            || MemberStatusLevel.Normal.getName().equalsIgnoreCase(vipMemberData.getVipMember().getStatusTypeDef()))) {

                        MemberConsumeInfo memberStatusVipConsumeInfo = new MemberConsumeInfo();
                        memberStatusVipConsumeInfo.title = context.getString(StringIds.brivanor_buydetail_total_consume);
                        FormattedMoney formattedStatusVipTradesSumPrice = PriceFormatHelper.getPriceFormatter(vipMemberData.getTradesInfo().getLocationTradesSum());
                        formattedStatusVipTradesSumPrice.applyFormat = true;
                        memberStatusVipConsumeInfo.value = formattedStatusVipTradesSumPrice.toString();
                        memberStatusVipConsumeInfo.type = MemberConsumeType.STORE.getName();
                        memberStatusVipConsumeInfo.arrowShow = true;
                        memberConsumeInfoArrayList.add(memberStatusVipConsumeInfo);
                    } else if (MemberStatusLevel.LocationVip.getName().equalsIgnoreCase(vipMemberData.getVipMember().getStatusTypeDef())) {
                        // This row shows the same location sum as the Vip row, with isPoint set so
                        // it is displayed as points.
                        MemberConsumeInfo memberStatusLocationVipConsumeInfo = new MemberConsumeInfo();
                        memberStatusLocationVipConsumeInfo.title = context.getString(StringIds.brivanor_consume_point_title);
                        FormattedMoney formattedStatusLocationVipTradesSumPrice = PriceFormatHelper.getPriceFormatter(vipMemberData.getTradesInfo().getLocationTradesSum());
                        formattedStatusLocationVipTradesSumPrice.applyFormat = true;
                        memberStatusLocationVipConsumeInfo.value = formattedStatusLocationVipTradesSumPrice.toString();
                        memberStatusLocationVipConsumeInfo.type = MemberConsumeType.STORE.getName();
                        memberStatusLocationVipConsumeInfo.isPoint = true;
                        memberStatusLocationVipConsumeInfo.arrowShow = true;
                        memberConsumeInfoArrayList.add(memberStatusLocationVipConsumeInfo);
                    }

                    // The label and the raw update-time string are joined with no separator. The
                    // resulting FOOTER row has only a title and no value.
                    String vipMemberConsumeUpdateTimeDataText = this.context.getString(StringIds.brivanor_buydetail_lastupdate)
                            + vipMemberData.getTradesInfo().getLastTradesDataUpdatedDateTime();
                    MemberConsumeInfo vipMemberConsumeTimeInfo = new MemberConsumeInfo();
                    vipMemberConsumeTimeInfo.title = vipMemberConsumeUpdateTimeDataText;
                    vipMemberConsumeTimeInfo.type = MemberConsumeType.FOOTER.getName();
                    memberConsumeInfoArrayList.add(vipMemberConsumeTimeInfo);
                    // Channel rows are built only for LocationVip members; every other status
                    // passes an empty list.
                    String status = brivaNorInfo.vipMemberData.getVipMember().getStatusTypeDef();
                    ArrayList<MemberConsumeInfo> memberChannelConsumeInfoArrayList = new ArrayList<>();
                    if (MemberStatusLevel.LocationVip.getName().equalsIgnoreCase(status)) {
                        memberChannelConsumeInfoArrayList = buildConsumeInfoList(brivaNorInfo.vipMemberData);
                    }

                    // brivaNorInfo.isEnabled is always true in this branch, so the limit-date
                    // line is shown.
                    bindTradesSumSection(tradesSumPrice, title, updateTime, tradesSumEndText, memberConsumeInfoArrayList,
                            memberChannelConsumeInfoArrayList,
                            vipMemberDisplaySettingsData.IsShowTotalTradesSum, brivaNorInfo.isEnabled);
                }
            } else if (!vipMemberDisplaySettingsData.IsShowTotalTradesSum) {
                // A disabled member whose total sum is switched off gets no footer at all.
                binding.footerLayout.setVisibility(View.GONE);
            } else {
                // The disabled path reads the sums from brivaNorInfo.tradesInfo for the
                // headline, but from vipMemberData's trades info for the list rows.
                tradesSumPrice = tradesInfo.getLocationTradesSum().add(tradesInfo.getMobileTradesSum());

                // The headline title is the plain trades-sum text, with no tier name.
                String title = context.getString(StringIds.brivanor_trades_sum);
                VipMemberData vipMemberData = brivaNorInfo.vipMemberData;
                // Lowercasing needs a non-null status. isShowPointUI is true only when the
                // lowercased status equals the resource string exactly, so that string must itself
                // be lowercase to match.
                String status = vipMemberData.getVipMember().getStatusTypeDef().toLowerCase();
                boolean isShowPointUI = context.getString(StringIds.member_zone_location_vip).equals(status.toLowerCase());
                ArrayList<MemberConsumeInfo> memberConsumeInfoArrayList = new ArrayList<>();
                MemberConsumeInfo memberConsumeInfo = new MemberConsumeInfo();
                memberConsumeInfo.title = context.getString(StringIds.brivanor_consumedetail_title);
                // This path formats the rows with getBasePriceFormatter, while the enabled path
                // uses getPriceFormatter.
                FormattedMoney formattedTradesSumPrice = PriceFormatHelper.getBasePriceFormatter(vipMemberData.getTradesInfo().getLocationTradesSum().add(vipMemberData.getTradesInfo().getMobileTradesSum()));
                formattedTradesSumPrice.applyFormat = true;
                memberConsumeInfo.value = formattedTradesSumPrice.toString();
                memberConsumeInfo.type = MemberConsumeType.TOTAL.getName();
                // The list starts empty, so inserting at indices 0, 1 and 2 yields total, online
                // and then store. For example, without the store row the list is [TOTAL, ONLINE,
                // FOOTER].
                memberConsumeInfoArrayList.add(0, memberConsumeInfo);

                MemberConsumeInfo memberTradeSumsConsumeInfo = new MemberConsumeInfo();
                memberTradeSumsConsumeInfo.title = context.getString(StringIds.brivanor_buydetail_total_consume_online);
                FormattedMoney formattedMobileTradesSumPrice = PriceFormatHelper.getBasePriceFormatter(vipMemberData.getTradesInfo().getMobileTradesSum());
                formattedMobileTradesSumPrice.applyFormat = true;
                memberTradeSumsConsumeInfo.value = formattedMobileTradesSumPrice.toString();
                memberTradeSumsConsumeInfo.type = MemberConsumeType.ONLINE.getName();
                memberConsumeInfoArrayList.add(1, memberTradeSumsConsumeInfo);

                MemberConsumeInfo memberConsumeTitleInfo = new MemberConsumeInfo();
                // The store row needs either the point UI or required login. Its title prefers the
                // point title, so a LocationVip member sees points even when login is required.
                if (isShowPointUI || AppConfig.INSTANCE.isLoginRequired()) {
                    memberConsumeTitleInfo.title = isShowPointUI ? context.getString(StringIds.brivanor_consume_point_title) : AppConfig.INSTANCE.isLoginRequired() ? context.getString(StringIds.brivanor_buydetail_total_consume) : "";
                    memberConsumeTitleInfo.isPoint = isShowPointUI;
                    FormattedMoney formattedLocationTradesSum = PriceFormatHelper.getBasePriceFormatter(vipMemberData.getTradesInfo().getLocationTradesSum());
                    formattedLocationTradesSum.applyFormat = true;
                    memberConsumeTitleInfo.value = formattedLocationTradesSum.toString();
                    memberConsumeTitleInfo.type = MemberConsumeType.STORE.getName();
                    memberConsumeTitleInfo.arrowShow = true;
                    memberConsumeInfoArrayList.add(2, memberConsumeTitleInfo);
                }

                // The update-time footer row is appended last, after whichever rows the index
                // inserts placed.
                String vipMemberConsumeUpdateTimeDataText = this.context.getString(StringIds.brivanor_buydetail_lastupdate)
                        + vipMemberData.getTradesInfo().getLastTradesDataUpdatedDateTime();
                MemberConsumeInfo vipMemberConsumeTimeInfo = new MemberConsumeInfo();
                vipMemberConsumeTimeInfo.title = vipMemberConsumeUpdateTimeDataText;
                vipMemberConsumeTimeInfo.type = MemberConsumeType.FOOTER.getName();
                memberConsumeInfoArrayList.add(vipMemberConsumeTimeInfo);

                // This path always builds channel rows whatever the status, and it passes true for
                // the total sum. isEnabled is false here, so the limit-date line is hidden.
                bindTradesSumSection(tradesSumPrice, title, updateTime, tradesSumEndText, memberConsumeInfoArrayList,
                        buildConsumeInfoList(brivaNorInfo.vipMemberData), true, brivaNorInfo.isEnabled);
            }
        }

        // Shipping counts and the partial-shipping title are set whether or not the footer was
        // shown.
        ShippingStatusData shippingStatusData = brivaNorInfo.shippingStatusData;

        // With no shipping data, counts are reset to zero and the partial-shipping title is hidden.
        if (shippingStatusData != null) {
            // Counts go to the same items whose labels the constructor set, and setCountText
            // colors each one by its value.
            setCountText(binding.thirdStatusItem.itemCountView, shippingStatusData.WaitingToShippingCount);
            setCountText(binding.secondStatusItem.itemCountView, shippingStatusData.ShippingFinishCount);
            setCountText(binding.firstStatusItem.itemCountView, shippingStatusData.ShippingArrivedCount);

            // titleView appears only when the data reports a partially finished shipment.
            if (shippingStatusData.HasPartialShippingFinish) {
                binding.titleView.setVisibility(View.VISIBLE);
            } else {
                binding.titleView.setVisibility(View.GONE);
            }
        } else {
            setCountText(binding.thirdStatusItem.itemCountView, 0);
            setCountText(binding.secondStatusItem.itemCountView, 0);
            setCountText(binding.firstStatusItem.itemCountView, 0);
            binding.titleView.setVisibility(View.GONE);
        }

        // The flag is read from private preferences on every bind, so the badge follows the latest
        // stored value; a missing key counts as no new message.
        SharedPreferences pref = context.getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE);
        Boolean hasNewMessage = pref.getBoolean("com.torlanix.notifymessage.has.new.notify.message", false);

        if (hasNewMessage) {
            binding.fifthLabelView.setVisibility(View.VISIBLE);
        } else {
            binding.fifthLabelView.setVisibility(View.GONE);
        }

        // Without gift data the summary block is hidden; otherwise both of its labels are
        // rewritten.
        FullCostGiftData fullCostGiftData = brivaNorInfo.fullCostGiftData;

        if (fullCostGiftData == null) {
            binding.summaryLayout.setVisibility(View.GONE);
        } else {
            // The zone id is built as "GMT" followed by the date's timezone value, for example
            // "GMT+8". Java's TimeZone.getTimeZone falls back to GMT for an id it cannot parse.
            TorlanixDate torlanixDate = fullCostGiftData.getEndDateTime();
            long dataLongTime = torlanixDate.getTimeLong();
            String giftText = DateUtils.formatDateInZone(dataLongTime,
                    DateUtils.getDefaultDateText(), TimeZone.getTimeZone("GMT" + torlanixDate.getTimezone()));

            binding.summaryLayout.setVisibility(View.VISIBLE);
            binding.secondLabelView.setText(context.getString(StringIds.brivanor_dashboard_gift_date, giftText));
            // The remaining cost and the gift count both go through the price formatter before
            // being inserted into an HTML resource string, which Html.fromHtml then parses into
            // styled text.
            FormattedMoney formattedTradesSumPrice = PriceFormatHelper.getPriceFormatter(fullCostGiftData.getStillNeedCost());
            formattedTradesSumPrice.applyFormat = true;
            FormattedMoney formattedGiftCount = PriceFormatHelper.getPriceFormatter(fullCostGiftData.getGiftCount(fullCostGiftData.getWillGetPresents()));
            formattedGiftCount.applyFormat = true;
            binding.firstLabelView.setText(Html.fromHtml(context.getString(StringIds.brivanor_dashboard_gift_cost,
                    formattedTradesSumPrice.toString(), formattedGiftCount.toString())));
        }
    }

    /**
     * Returns a new list, never null; a null or empty channel list gives an empty result. Channel
     * values are copied as they are, without formatting. getChannelType must not be null, because
     * it is lowercased and compared with the LOCATION name; any other type becomes OTHER.
     */
    public final ArrayList<MemberConsumeInfo> buildConsumeInfoList(VipMemberData vipMemberData) {
        ArrayList<MemberConsumeInfo> memberChannelConsumeInfoArrayList = new ArrayList<>();
        if (vipMemberData.getVipMemberChannelList() != null && vipMemberData.getVipMemberChannelList().size() > 0) {
            for (VipMemberChannelList vipMemberChannelList : vipMemberData.getVipMemberChannelList()) {
                MemberConsumeInfo memberChannelConsumeInfo = new MemberConsumeInfo();
                memberChannelConsumeInfo.title = vipMemberChannelList.getChannelName();
                memberChannelConsumeInfo.value = vipMemberChannelList.getChannelValue();

                if (MemberConsumeType.LOCATION.getName().equals(vipMemberChannelList.getChannelType().toLowerCase())) {
                    memberChannelConsumeInfo.type = MemberConsumeType.LOCATION.getName();
                } else {
                    memberChannelConsumeInfo.type = MemberConsumeType.OTHER.getName();
                }

                memberChannelConsumeInfoArrayList.add(memberChannelConsumeInfo);
            }
        }
        return memberChannelConsumeInfoArrayList;
    }

    /**
     * Writes the count as text, for example 3 becomes "3" in the red color. Zero, and any negative
     * value, is shown in black, so a reused view loses an earlier red color.
     */
    public final void setCountText(TextView textView, int count) {
        textView.setText(String.valueOf(count));
        if (count > 0) {
            textView.setTextColor(context.getResources().getColor(ColorRes.cms_color_regularRed));
        } else {
            textView.setTextColor(context.getResources().getColor(ColorRes.cms_color_black));
        }
    }

    /**
     * Always makes the footer visible, so callers pick this method only when something should
     * show. Draws the headline sum, title, update label and optional limit date, then installs or
     * clears the footer click.
     */
    @VisibleForTesting
    public void bindTradesSumSection(BigDecimal tradesSumPrice, String title, String update, String tradesSumEndText,
                                     ArrayList<MemberConsumeInfo> memberConsumeInfoArrayList,
                                     ArrayList<MemberConsumeInfo> memberChannelConsumeInfoArrayList,
                                     boolean isShowTotalTradesSum, boolean isShowCrmTierTradesSum) {
        binding.footerLayout.setVisibility(View.VISIBLE);
        // The headline uses getBasePriceFormatter whatever path called this method.
        FormattedMoney formattedTradesSumPrice = PriceFormatHelper.getBasePriceFormatter(tradesSumPrice);
        formattedTradesSumPrice.applyFormat = true;
        String formatTradesSumPrice = formattedTradesSumPrice.toString();
        binding.seventhLabelView.setText(title);

        SpannableString reviewText = new SpannableString(formatTradesSumPrice);
        // With the dip flag set, the span sizes the whole sum at 20dp.
        reviewText.setSpan(new AbsoluteSizeSpan(20, true), 0, reviewText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.footerView.setText(TextUtils.concat(reviewText));

        // The update argument is the brivaNorInfo.tradesInfo time, not the one shown in the list
        // footer rows.
        binding.eighthLabelView.setText(AppContextHolder.getResources().getString(StringIds.memberzon_update, update));

        // The enabled path passes true here and the disabled path passes false, so only enabled
        // members see the limit date.
        if (isShowCrmTierTradesSum) {
            binding.sixthLabelView.setText(AppContextHolder.getResources().getString(StringIds.brivanor_limitdate, tradesSumEndText));
            binding.sixthLabelView.setVisibility(View.VISIBLE);

        } else {
            // The text is cleared as well as hidden, so no stale date stays in a reused view.
            binding.sixthLabelView.setText("");
            binding.sixthLabelView.setVisibility(View.GONE);
        }

        // When the total sum is not shown, the icon is hidden and the click listener removed.
        if (isShowTotalTradesSum) {
            binding.iconView.setVisibility(View.VISIBLE);
            // The listener captures the two lists from this bind call. Rebinding replaces it, so
            // the consume-record screen always receives the rows from the latest bind.
            binding.footerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsTracker.getInstance().logThemedTraceEvent(context.getString(StringIds.ga_category_ui_action),
                            context.getString(StringIds.ga_action_location_member),
                            context.getString(StringIds.ga_label_consume_record));
                    Navigator.openBrivanorConsumeRecord(context, memberConsumeInfoArrayList,
                            memberChannelConsumeInfoArrayList,
                            context.getString(StringIds.brivanor_buydetail_actionbartitle));
                }
            });
        } else {
            binding.iconView.setVisibility(View.GONE);
            binding.footerLayout.setOnClickListener(null);
        }
    }
}
