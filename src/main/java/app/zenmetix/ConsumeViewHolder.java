/*
 * Defines the row holders for the consume list, each binding one MemberConsumeInfo through the
 * shared abstract bindData. TitleValueViewHolder and DateViewHolder copy text fields into text
 * views. CustomConsumeViewHolder builds a two-colour spannable from title and value and picks an
 * icon and subtitle by type. For store rows it may also show an arrow whose click opens the full
 * list. The context and list that this holder saves at bind time are what
 * OtherConsumeClickListener reads on a click.
 */
package app.zenmetix;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.MemberConsumeType;
import com.torlanix.brivanor.models.MemberConsumeInfo;
import com.torlanix.brivanor.ui.BrivanorConsumeView;

import java.util.ArrayList;

import app.res2.ColorRes;
import app.res2.DrawableIds;
import app.resources.ViewIds;
import app.theme.ThemeManager;

/**
 * 消費明細 ViewHolder.
 *
 */
public abstract class ConsumeViewHolder extends RecyclerView.ViewHolder {

    public ConsumeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * consumeList is the adapter's allItems list; only the custom consume holder keeps it.
     */
    public abstract void bindData(MemberConsumeInfo info, Context context,
            ArrayList<MemberConsumeInfo> consumeList);

    /**
     * Title 和 Value 的 ViewHolder.
     */
    public static class TitleValueViewHolder extends ConsumeViewHolder {

        public TitleValueViewHolder(View view) {
            super(view);
            // Both text views are looked up once at creation and reused on every bind.
            this.titleText = (TextView) view.findViewById(ViewIds.member_custom_list_item_title);
            this.valueText = (TextView) view.findViewById(ViewIds.member_custom_list_item_value);
        }

        public TextView titleText;

        public TextView valueText;

        @Override
        public void bindData(MemberConsumeInfo info, Context context,
                ArrayList<MemberConsumeInfo> consumeList) {
            // Each bind replaces both texts, so a recycled holder shows only the current entry.
            this.titleText.setText(info.title);
            this.valueText.setText(info.value);
        }
    }

    /**
     * 客製化消費明細的 ViewHolder.
     */
    public static class CustomConsumeViewHolder extends ConsumeViewHolder {

        public BrivanorConsumeView consumeView;
        /**
         * context and consumeList are overwritten on each bind and read later by
         * OtherConsumeClickListener, so a click uses the values from the last bind.
         */
        public Context context;
        public ArrayList<MemberConsumeInfo> consumeList;
        public RelativeLayout layout;

        public CustomConsumeViewHolder(View view) {
            super(view);
            this.consumeView = (BrivanorConsumeView) view
                    .findViewById(ViewIds.brivanor_custom_consume);
            this.layout = (RelativeLayout) view.findViewById(ViewIds.custom_concume_relativelayout);
        }

        @Override
        public void bindData(MemberConsumeInfo info, Context context,
                ArrayList<MemberConsumeInfo> consumeList) {
            this.context = context;
            this.consumeList = consumeList;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            // info.title and info.value must be non-null because their lengths set the span
            // ranges. Each span covers its whole piece: with title "Total " (6) and value "120"
            // (3), the spans are [0,6) and [0,3), and after appending, the value occupies 6 to 9
            // in the builder.
            SpannableString blackConsumeString = new SpannableString(info.title);
            blackConsumeString.setSpan(
                    new ForegroundColorSpan(
                            this.itemView.getContext().
                                    getResources().
                                    getColor(ColorRes.cms_color_black_20)),
                    0, info.title.length(), 0);
            spannableStringBuilder.append(blackConsumeString);

            SpannableString shopConsumeString = new SpannableString(info.value);
            // The value is coloured by the current theme's getThemeColor applied to the same
            // black-20 colour that the title uses directly.
            shopConsumeString.setSpan(
                    new ForegroundColorSpan(ThemeManager.getTheme().getThemeColor(
                            this.itemView.getContext().getResources()
                                    .getColor(ColorRes.cms_color_black_20))),
                    0, info.value.length(), 0);
            spannableStringBuilder.append(shopConsumeString);

            this.consumeView.setSpannableShopConsume(spannableStringBuilder);
            this.consumeView.setArrowShow(false);
            this.layout.setOnClickListener(null);

            // Types other than the four listed leave the icon and subtitle as the view last had
            // them.
            if (MemberConsumeType.TOTAL.getName().equals(info.type)) {
                this.consumeView.setIcon(DrawableIds.icon_buydetail_other);
                this.consumeView.setSubTitle(null);
            } else if (MemberConsumeType.ONLINE.getName().equals(info.type)) {
                this.consumeView.setIcon(DrawableIds.icon_buydetail_online);
                // Only online rows show a subtitle; every other listed branch clears it with null.
                this.consumeView.setSubTitle(info.subTitle);
            } else if (MemberConsumeType.STORE.getName().equals(info.type)) {
                this.consumeView.setIcon(DrawableIds.icon_buydetail_shop);
                this.consumeView.setSubTitle(null);
                // The arrow and click are set only when requested and the list is non-empty; they
                // are reset on every bind, so a recycled holder does not keep an old arrow or listener.
                if (info.arrowShow) {
                    if (this.consumeList.size() > 0) {
                        this.consumeView.setArrowShow(true);
                        // The listener holds this holder rather than the data, so it reads the
                        // context and list at click time.
                        this.layout.setOnClickListener(new OtherConsumeClickListener(this));
                    }
                }
            } else if (MemberConsumeType.CUSTOM.getName().equals(info.type)) {
                this.consumeView.setIcon(DrawableIds.icon_buydetail_other);
                this.consumeView.setSubTitle(null);
            }
        }
    }


    /**
     * 選單更新日期資訊的 ViewHolder.
     */
    public static class DateViewHolder extends ConsumeViewHolder {

        public DateViewHolder(View view) {
            super(view);
            this.dateText = (TextView) view.findViewById(ViewIds.update_date);
        }

        public TextView dateText;

        @Override
        public void bindData(MemberConsumeInfo info, Context context,
                ArrayList<MemberConsumeInfo> consumeList) {
            // The footer row shows the entry's title as its date text.
            this.dateText.setText(info.title);
        }
    }
}
