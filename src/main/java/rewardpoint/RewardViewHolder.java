/*
 * Holders for the reward point list. They share a Context taken from the item view and a helper
 * that sets a GradientDrawable's fill and 3dp stroke. PointViewHolder shows a numbered cell styled
 * by whether its gift item is clickable and finished, and runs the item's clickAction on tap.
 * TimeViewHolder shows the activity and exchange times of a date header item. BottomTextViewHolder
 * shows a note with the highlighted point total only when there are more than 50 points. Each bind
 * casts the generic item to the model type its holder expects.
 */
package rewardpoint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ColorResources;
import app.resource2.AppContext;
import app.res2.ColorRes;
import app.resources.StringIds;
import app.resources.ViewIds;
import rewardmodel.RewardDateHeaderItem;
import rewardmodel.RewardGiftItem;
import rewardmodel.RewardListItem;
import rewardmodel.RewardPointItem;
import app.theme.DisplayUtils;

public abstract class RewardViewHolder<T extends RewardListItem> extends RecyclerView.ViewHolder {

    public Context context;

    /**
     * Each subclass casts item to its own model type, so binding a mismatched item throws
     * ClassCastException. The adapter's view type must match the item.
     */
    public abstract void bind(T item, int position);

    public RewardViewHolder(View itemView) {
        super(itemView);
        this.context = this.itemView.getContext();
    }

    // 統一設定drawable的 stroke及背景顏色.
    public void applyColors(GradientDrawable drawable, int strokeColor, int bgColor) {
        drawable.setColor(bgColor);

        // The stroke width is converted from 3dp to pixels for this screen on every call, so the
        // border width is the same in every state.
        int size = DisplayUtils.dpToPx(3.0f, context.getResources().getDisplayMetrics());
        drawable.setStroke(size, strokeColor);
    }

    public static class PointViewHolder extends RewardViewHolder implements View.OnClickListener {
        public TextView pointView;
        public GradientDrawable background;

        public PointViewHolder(View itemView) {
            super(itemView);
            pointView = itemView.findViewById(ViewIds.rewardpoint_number);
            // getCurrent gives the drawable currently shown by the background, and the cast
            // requires it to be a GradientDrawable.
            background = (GradientDrawable) pointView.getBackground().getCurrent();
            DisplayMetrics dm = itemView.getContext().getResources().getDisplayMetrics();
            // The cell background is sized to 44dp square once per holder. Binds later change only
            // its colours and stroke.
            background.setSize(
                    DisplayUtils.dpToPx(44.0f, dm),
                    DisplayUtils.dpToPx(44.0f, dm)
            );
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(RewardListItem item, int position) {
            this.item = (RewardGiftItem) item;

            // The four states are: clickable and finished is 0, clickable and not finished is 1,
            // not clickable and finished is 2, and not clickable and not finished is 3. Only
            // states 0 and 1 set this holder as the click listener.
            int pointState = 0;
            if (this.item.isClickable()) {
                if (this.item.isFinished()) {
                    pointState = 0;
                } else {
                    pointState = 1;
                }
            } else {
                if (this.item.isFinished()) {
                    pointState = 2;
                } else {
                    pointState = 3;
                }
            }

            switch (pointState) {
                case 0 :
                    pointView.setTextColor(context.getColor(ColorRes.white));
                    applyColors(background, AppContext.getInstance().getContext().getColor(ColorResources.outline_point_finished), context.getColor(ColorRes.bg_point_finished));
                    pointView.setOnClickListener(this);
                    break;
                case 1 :
                    pointView.setTextColor(context.getColor(ColorRes.reward_point_number));
                    applyColors(background, context.getColor(ColorRes.line_gray), context.getColor(ColorRes.cart_bg));
                    pointView.setOnClickListener(this);
                    break;
                case 2 :
                    pointView.setTextColor(context.getColor(ColorRes.white));
                    applyColors(background, context.getColor(ColorRes.torlanix_bg), context.getColor(ColorRes.bg_point_finished));
                    break;
                case 3 :
                    pointView.setTextColor(context.getColor(ColorRes.white));
                    applyColors(background, context.getColor(ColorRes.torlanix_bg), context.getColor(ColorRes.cart_bg));
                    break;
            }

            // The number is set after the colours, so every state shows it, as a plain integer: 12
            // shows "12".
            pointView.setText(Integer.toString(this.item.number));
        }


        // onclick point function
        public void onClick(View v) {
            getPosition();
            // item is null until the first bind, so a click before that does nothing.
            if (this.item == null) {
                return;
            }

            RewardGiftItem item = this.item;
            Runnable action = item.clickAction;

            // A gift item without a clickAction makes the tap do nothing.
            if (action != null) {
                action.run();
            }
        }

        /**
         * Set on every bind and read in onClick, so a click acts on the entry bound most recently.
         */
        public RewardGiftItem item;
    }

    public static class TimeViewHolder extends RewardViewHolder {

        public TextView activityTimeView;
        public TextView exchangeTimeView;

        public TimeViewHolder(View itemView) {
            super(itemView);
            activityTimeView = itemView.findViewById(ViewIds.activity_time);
            exchangeTimeView = itemView.findViewById(ViewIds.exchange_time);
        }

        @Override
        public void bind(RewardListItem item, int position) {
            // The two time strings are shown exactly as the header item holds them.
            RewardDateHeaderItem headItem = (RewardDateHeaderItem) item;
            this.activityTimeView.setText(headItem.activityTime);
            this.exchangeTimeView.setText(headItem.exchangeTime);
        }
    }

    public static class BottomTextViewHolder extends RewardViewHolder {

        public TextView bottomText;

        public BottomTextViewHolder(View itemView) {
            super(itemView);

            // textLayout is the container that bind shows or hides.
            textLayout = (RelativeLayout) itemView.findViewById(ViewIds.bottom_text_layout);
            bottomText = (TextView) itemView.findViewById(ViewIds.activity_time_name);
        }

        @Override
        public void bind(RewardListItem item, int position) {
            RewardPointItem pointItem = (RewardPointItem) item;
            //判斷是否點數大於50
            if (pointItem.points > 50) {
                textLayout.setVisibility(View.VISIBLE);
                // The text is the plain rewardpoint_bottom_text, then the styled point count, then
                // rewardpoint_bottom_pointtext. For 60 points this gives bottom text, then "60" in
                // red, bold and large, then the point text.
                bottomText.setText(TextUtils.concat(getSpanBoldText(
                        TextUtils.concat(getSpanText(String.valueOf(pointItem.points))),
                        context.getString(StringIds.rewardpoint_bottom_text)), context.getString(StringIds.rewardpoint_bottom_pointtext)));
            } else {
                // Exactly 50 points, or fewer, collapses the whole container.
                textLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Wraps the text and applies colour, size and bold over its full length.
         */
        private Spannable getSpanText(String text) {
            Spannable span = new SpannableString(text);

            loadTextSpan(span);

            return span;
        }

        // Plain text followed by the already styled span
        private CharSequence getSpanBoldText(CharSequence textSpan, String string) {
            SpannableString data = new SpannableString(string);
            return TextUtils.concat(data, textSpan);
        }

        private void loadTextSpan(Spannable span) {
            // Each span covers the whole string. With SPAN_EXCLUSIVE_EXCLUSIVE, text added at
            // either end would not take on the style.
            span.setSpan(new ForegroundColorSpan(context.getColor(ColorRes.product_red)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The 20sp size is converted to pixels and rounded, then passed through pxToDp. The
            // true flag on AbsoluteSizeSpan makes it read the result as dip.
            int size = DisplayUtils.pxToDp(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0f,
                    context.getResources().getDisplayMetrics())), context.getResources().getDisplayMetrics());
            span.setSpan(new AbsoluteSizeSpan(size, true), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Found in the constructor and toggled by bind depending on the point total.
         */
        public RelativeLayout textLayout;
    }
}
