/*
 * Turns a list of promotion items into rows, choosing each row's view type from the item's own
 * getItemType. setup hands over the fragment and the items and redraws everything; binding then
 * casts each item to the class its holder expects. Sale page rows write the tapped item and its
 * position into the fragment before their action runs, and the countdown row reads the clock on
 * each refresh, so the fragment's per-second task can redraw it without rebinding.
 */
package promoteui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.promotion.v2.PromotionV2Data;
import com.torlanix.module.promotion.R;
import com.torlanix.module.promotion.ui.v2.CountDownViewHolder;
import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;
import com.torlanix.module.promotion.ui.v2.PromoteInfoActivity;
import com.torlanix.ui.AddShoppingCartButton;

import java.util.ArrayList;
import java.util.List;

import app.common2.PromotionCodeItem;
import app.common2.PromotionFooterItem;
import app.common2.PromotionHeaderItem;
import app.common2.PromotionItemType;
import app.common2.PromotionProductItem;
import app.common2.PromotionTextItem;
import app.datetime.DateRange;
import app.download.ImageLoader;
import app.promotion.ui2.PromoteSalePageView;
import countdown.CountDownCalculator;
import countdown.CountDownRefreshHolder;
import navigation.BlogNavigator;
import promo.StringResources;
import promoteitem.SalePageItem;
import rules.RulesTextBuilder;
import tracking.ClickDebouncer;
import tracking.PromotionDetailTracking;

/**
 * The rows of a v2 promotion page by their item type: the promotion picture (3), the member tier
 * it is for (8), its name, period and rules (5), the countdown to its end (4), the link to its
 * full info (1), the note for a whole-shop promotion (7) and its sale pages in two columns (2).
 */
public class PromoteDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the list shows no rows until setup runs.
     */
    public List<PromotionItemType> items = new ArrayList<>();
    /**
     * Null until setup; sale page taps write into it, so setup must run before any sale page row
     * can be tapped.
     */
    public PromoteDetailFragment fragment;

    /**
     * The list reference is kept, not copied, and notifyDataSetChanged redraws every row because
     * no diff is computed.
     */
    public void setup(PromoteDetailFragment fragment, List<PromotionItemType> items) {
        this.fragment = fragment;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A SalePageItem, for example, returns 2 here and so gets a SalePageHolder.
        return items.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only types 2, 3 and 4 get their own holders; every other type, such as 1, 5, 7 and 8,
        // shares TextHolder, which picks what to show from the item's class.
        switch (viewType) {
            case 2:
                // Built in code rather than inflated, so it needs RecyclerView.LayoutParams set by
                // hand to fill the row's width.
                PromoteSalePageView salePageView = new PromoteSalePageView(parent.getContext());
                salePageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new SalePageHolder(salePageView);
            case 3:
                ImageView imageView = new ImageView(parent.getContext());
                // With WRAP_CONTENT height, adjustViewBounds lets the row's height follow the
                // loaded picture's aspect ratio.
                imageView.setAdjustViewBounds(true);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ImageHolder(imageView);
            case 4:
                return new CountDownHolder(inflater.inflate(R.layout.promote_count_down_layout, parent, false));
            default:
                return new TextHolder(inflater.inflate(R.layout.promote_detail_text_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the item to the class its view type implies; an item whose getItemType
        // does not match its class throws ClassCastException here.
        PromotionItemType item = items.get(position);
        if (holder instanceof SalePageHolder) {
            ((SalePageHolder) holder).bind((SalePageItem) item, position);
        } else if (holder instanceof ImageHolder) {
            // A type 3 item must be a PromotionTextItem whose text is the picture source handed to
            // ImageLoader.
            ImageLoader.getInstance(holder.itemView.getContext()).loadImage(((PromotionTextItem) item).text, (ImageView) holder.itemView);
        } else if (holder instanceof CountDownHolder) {
            ((CountDownHolder) holder).bind(((PromotionHeaderItem) item).detail.getData());
        } else {
            ((TextHolder) holder).bind(item);
        }
    }

    /**
     * A sale page: a tap opens its product page.
     */
    public class SalePageHolder extends RecyclerView.ViewHolder {
        public SalePageHolder(PromoteSalePageView view) {
            super(view);
        }

        /**
         * position is the one at bind time and is captured by both click handlers, so the fragment
         * learns which row was last acted on.
         */
        public void bind(final SalePageItem item, final int position) {
            ((PromoteSalePageView) itemView).setData(item);
            // The add label opens the SKU sheet for the promotion's basket; the basket event it
            // posts goes to this sale page.
            final AddShoppingCartButton addButton = (AddShoppingCartButton) ((PromoteSalePageView) itemView).addWordingView;
            addButton.setMode(new PromotionDetailTracking());
            addButton.setSalePageId((int) item.salePage.getSalePageId());
            // The item and position are stored before super.onSafeClick, so the debouncer's own
            // click handling runs with the fragment already pointing at this sale page.
            addButton.setOnClickListener(new ClickDebouncer(addButton, 1000L) {
                @Override
                public void onSafeClick(View v) {
                    fragment.basketState = item;
                    fragment.lastChangedPosition = position;
                    super.onSafeClick(v);
                }
            });
            // A tap anywhere else on the row records the same state, then opens the product page
            // by the sale page id, cast from long to int.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.basketState = item;
                    fragment.lastChangedPosition = position;
                    BlogNavigator.navigateToSalePage(v.getContext(), (int) item.salePage.getSalePageId());
                }
            });
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(View view) {
            super(view);
        }
    }

    /**
     * The time left until the promotion ends, redrawn each second by the fragment's refresh task.
     */
    public static class CountDownHolder extends RecyclerView.ViewHolder implements CountDownRefreshHolder {
        public final CountDownViewHolder countDown;
        public long endMillis;

        public CountDownHolder(View view) {
            super(view);
            countDown = new CountDownViewHolder(view);
        }

        public void bind(PromotionV2Data data) {
            // A missing end date gives 0, an end time far in the past.
            endMillis = data.getEndDateTime() == null ? 0 : data.getEndDateTime().getTimeLong();
            refreshCountDown();
        }

        @Override
        public void refreshCountDown() {
            // Reads the current time on every call, so each refresh shows a fresh remaining time.
            CountDownCalculator.Remaining remaining = CountDownCalculator.remaining(System.currentTimeMillis(), endMillis);
            CountDownViewHolder.CountDownState state = countDown.getCountDownState(remaining);
            // Days are folded into hours: 2 days and 3 hours give 51.
            long hours = remaining.days * 24 + remaining.hours;
            // Hours are hidden from the last hour on, minutes from the last minute on, and both
            // once the countdown has finished.
            countDown.setHourVisibility(state == CountDownViewHolder.CountDownState.FROM_60_MIN_TO_60_SEC
                    || state == CountDownViewHolder.CountDownState.FROM_60_SEC_TO_FINISH
                    || state == CountDownViewHolder.CountDownState.FINISH ? View.GONE : View.VISIBLE);
            countDown.setMinuteVisibility(state == CountDownViewHolder.CountDownState.FROM_60_SEC_TO_FINISH
                    || state == CountDownViewHolder.CountDownState.FINISH ? View.GONE : View.VISIBLE);
            countDown.setDigit(countDown.hourDigit0, hours);
            // The second digit is the units of the value: 51 hours shows 1 here.
            countDown.hourDigit1.setText(String.valueOf(hours % 10));
            countDown.setDigit(countDown.minDigit0, remaining.minutes);
            countDown.minDigit1.setText(String.valueOf(remaining.minutes % 10));
            countDown.setDigit(countDown.secDigit0, remaining.seconds);
            countDown.secDigit1.setText(String.valueOf(remaining.seconds % 10));
        }
    }

    /**
     * A row of text: the member tier, the name, period and rules, the info link or the
     * whole-shop note.
     */
    public class TextHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView textView;

        public TextHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.promote_detail_item_title);
            textView = view.findViewById(R.id.promote_detail_item_text);
        }

        public void bind(PromotionItemType item) {
            // Holders are reused across text item kinds, so the click and visibilities are reset
            // first; otherwise a recycled row could keep the info link's click or a hidden view.
            itemView.setOnClickListener(null);
            titleView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            if (item instanceof PromotionCodeItem) {
                titleView.setText(itemView.getContext().getString(StringResources.strings_promote_crm_member, ((PromotionCodeItem) item).code));
                textView.setVisibility(View.GONE);
            } else if (item instanceof PromotionFooterItem) {
                PromotionV2Data data = ((PromotionFooterItem) item).detail.getData();
                titleView.setText(data.getName());
                StringBuilder text = new StringBuilder();
                // The period line is added only for non-regular promotions with both dates;
                // otherwise the text begins with the rules.
                if (!data.isRegular() && data.getStartDateTime() != null && data.getEndDateTime() != null) {
                    DateRange dateRange = new DateRange(data.getStartDateTime().getTimeLong(), data.getEndDateTime().getTimeLong());
                    dateRange.withDateTime();
                    text.append(dateRange.toString()).append("\n");
                }
                text.append(RulesTextBuilder.buildRulesText(itemView.getContext(), data));
                textView.setText(text);
            } else if (item instanceof PromotionProductItem) {
                final PromotionV2Data data = ((PromotionProductItem) item).detail.getData();
                // Uses the setText overload that takes a resource id.
                titleView.setText(StringResources.strings_promote_promote_activity_infp);
                textView.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The data travels as a Parcelable in a bundle nested in the intent
                        // extras; both key strings must match what the receiving side reads.
                        Bundle realArgument = new Bundle();
                        realArgument.putParcelable("com.torlanix.promoteinfo.activity.data", data);
                        Intent intent = new Intent(v.getContext(), PromoteInfoActivity.class);
                        intent.putExtra("com.torlanix.base.utils.navigator.argument.provider.PromotionInfoArgumentProvider.RealArgument", realArgument);
                        v.getContext().startActivity(intent);
                    }
                });
            } else {
                // Any other item kind shows only the whole-shop note, with the title hidden.
                titleView.setVisibility(View.GONE);
                textView.setText(R.string.promote_detail_whole_shop);
            }
        }
    }
}
