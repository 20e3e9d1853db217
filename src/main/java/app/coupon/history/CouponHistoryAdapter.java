/*
 * Binds a RecyclerView of coupon-use history. Each entry in items reports its own view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. Data rows show a
 * date, a time, the coupon name and a source label chosen from expiry, use channel, location note
 * and platform. Divider rows need no binding, and the footer shows the last update time. Callers
 * replace items directly and must notify the adapter themselves, because no method here does so.
 */
package app.coupon.history;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseStrings;
import app.coupon.exchange.EventInfo;
import app.coupon.history.model.CouponHistoryDataItem;
import app.coupon.history.model.CouponHistoryFooterItem;
import app.coupon.history.model.CouponHistoryItem;
import app.coupon2.BaseViewHolder;
import app.coupon2.CouponHistoryFooterViewHolder;
import app.coupon2.CouponHistoryItemViewHolder;
import app.coupon2.EmptyViewHolder;
import app.datetime.DateUtils;
import app.drawable.DrawableUtil;
import app.resources3.ColorIds;
import app.resources3.CouponLayouts;
import app.resources3.DrawableIds;
import app.resources.ViewIds;
import app.resources.StringIds;

import coupon.history.CouponHistoryItemView;

import app.cytero.mapping.CyteRoUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * View types: 0 is a history item, 1 a divider line, 2 the footer.
 */
public class CouponHistoryAdapter extends RecyclerView.Adapter {

  /**
   * Public and mutable. getItemCount and getItemViewType read it live, so any change needs a
   * notify call before the next layout pass.
   */
  public List<CouponHistoryItem> items = new ArrayList<>();

  /**
   * Used only for the footer's tint colour; item views take their context from the parent
   * ViewGroup.
   */
  public Context context;

  public CouponHistoryAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Each item reports its own type, which must be 0, 1 or 2 for onCreateViewHolder to build a
    // holder.
    return items.get(position).getViewType();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
    // The holder keeps the type it was created with, so the casts below rely on the item at this
    // position still having that type.
    switch (baseViewHolder.getItemViewType()) {
      case 0: {
        EventInfo eventInfo = ((CouponHistoryDataItem) items.get(position)).eventInfo;
        CouponHistoryItemViewHolder itemViewHolder = (CouponHistoryItemViewHolder) baseViewHolder;
        CouponHistoryItemView historyItemView = itemViewHolder.data;
        historyItemView.couponData = eventInfo;
        long timeLong;
        String useSource;
        // A used coupon takes its use time and a source label; an expired one takes its end time
        // and the fixed expired label.
        if (!eventInfo.isExpired) {
          timeLong = eventInfo.usedDateTime.getTimeLong();
          boolean isOffline = CouponHistoryItemView.UseType.from(eventInfo.usedChannel)
              == CouponHistoryItemView.UseType.Offline;
          String locationName = eventInfo.note;
          // A non-empty note, which LocationNameJoiner fills with the location name, wins over
          // channel and platform. It always gives the plain location label, even for gift coupons.
          if (locationName != null && !locationName.isEmpty()) {
            useSource = historyItemView.getResources().getString(StringIds.coupon_history_use_source_location);
          } else if (isOffline) {
            // An offline use without a note still gets a location label, with the gift wording
            // when the discount type is a gift.
            useSource = CyteRoUtil.isGift(eventInfo.discountTypeDef)
                ? historyItemView.getResources().getString(StringIds.coupon_history_use_source_location_for_gift_coupon)
                : historyItemView.getResources().getString(StringIds.coupon_history_use_source_location);
          } else {
            // Online uses are labelled by platform, and both app platforms share one label.
            CouponHistoryItemView.PlatformType platform = CouponHistoryItemView.PlatformType.from(eventInfo.usedPlatform);
            switch (platform) {
              case Web:
                useSource = historyItemView.getResources().getString(StringIds.coupon_history_use_source_web);
                break;
              case iOSApp:
              case AndroidApp:
                useSource = historyItemView.getResources().getString(StringIds.coupon_history_use_source_app);
                break;
              // Location wizard is labelled like an offline use, with the same gift check.
              case LocationWizard:
                useSource = CyteRoUtil.isGift(eventInfo.discountTypeDef)
                    ? historyItemView.getResources()
                        .getString(StringIds.coupon_history_use_source_location_for_gift_coupon)
                    : historyItemView.getResources().getString(StringIds.coupon_history_use_source_location);
                break;
              // Any other platform gets the generic used label.
              default:
                useSource = historyItemView.getResources().getString(StringIds.coupon_history_used);
                break;
            }
          }
        } else {
          timeLong = eventInfo.endDateTime.getTimeLong();
          useSource = historyItemView.getResources().getString(StringIds.coupon_history_expired);
        }
        // The year and the month-day are built separately and joined by a newline, so the date
        // shows on two lines: the year above the month-day text formatted with the mm_dd pattern.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeLong);
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String monthDay = DateUtils.formatDate(timeLong,
            historyItemView.getResources().getString(BaseStrings.date_format_mm_dd));
        StringBuilder dateBuilder = new StringBuilder(year).append("\n").append(monthDay);
        historyItemView.dateView.setText(dateBuilder);
        String time = DateUtils.formatDate(timeLong,
            historyItemView.getResources().getString(BaseStrings.date_format_hh_mm_ss));
        historyItemView.timeView.setText(time);
        historyItemView.couponNameView.setText(eventInfo.couponName);
        historyItemView.stateView.setText(useSource);
        // Both branches set clickability and barcode visibility, because a recycled view would
        // otherwise keep the previous row's state.
        boolean isOfflineUse = CouponHistoryItemView.UseType.from(eventInfo.usedChannel)
            == CouponHistoryItemView.UseType.Offline;
        // Only offline uses with details can be opened
        if (eventInfo.hasDetail && isOfflineUse && !eventInfo.isExpired) {
          historyItemView.setClickable(true);
          historyItemView.barcodeView.setVisibility(View.VISIBLE);
        } else {
          historyItemView.setClickable(false);
          historyItemView.barcodeView.setVisibility(View.GONE);
        }
        break;
      }
      // Divider rows are a static layout and need no data.
      case 1:
        break;
      case 2: {
        // The footer places the item's update time, formatted with the full date-time pattern,
        // into the footer sentence.
        CouponHistoryFooterItem couponFooterItem = (CouponHistoryFooterItem) (items.get(position));
        CouponHistoryFooterViewHolder footerViewHolder = (CouponHistoryFooterViewHolder) baseViewHolder;
        long updateTime = couponFooterItem.updateTime;
        Resources resources = footerViewHolder.footer.getResources();
        String updateTimeString = DateUtils.formatDate(updateTime,
            resources.getString(BaseStrings.date_format_yyyy_mm_dd_hh_mm_ss_1));
        footerViewHolder.footer.setText(
            resources.getString(StringIds.coupon_history_footer_updatetime, updateTimeString));
        break;
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
    // Stays null for any type other than 0, 1 or 2.
    BaseViewHolder baseViewHolder = null;
    View view;
    switch (type) {
      case 0:
        CouponHistoryItemView couponHistoryItemView = new CouponHistoryItemView(viewGroup.getContext());
        // Each item view gets a listener that holds this adapter.
        couponHistoryItemView.setOnCouponHistoryItemClickListener(new CouponHistoryItemClickListener(this));
        baseViewHolder = new CouponHistoryItemViewHolder(couponHistoryItemView);
        break;
      case 1:
        view = LayoutInflater.from(viewGroup.getContext())
            .inflate(app.resources3.CouponLayouts.coupon_history_item_line_view, viewGroup, false);
        baseViewHolder = new EmptyViewHolder(view);
        break;
      case 2:
        view = LayoutInflater.from(viewGroup.getContext())
            .inflate(CouponLayouts.coupon_history_item_footer_view, viewGroup, false);

        // The footer's dot drawable is tinted with the black-40 colour, which is passed twice to
        // getTintedDrawable.
        int drawableId = app.resources3.DrawableIds.coupon_history_timepoint_gray;
        int color = context.getResources().getColor(ColorIds.cms_color_black_40);
        Drawable draw = DrawableUtil.getTintedDrawable(drawableId, color,
            context.getResources().getColor(ColorIds.cms_color_black_40));

        ((ImageView) view.findViewById(ViewIds.iv_coupon_history_item_footer_circle))
            .setImageDrawable(draw);
        baseViewHolder = new CouponHistoryFooterViewHolder(view);
    }

    return baseViewHolder;
  }
}
