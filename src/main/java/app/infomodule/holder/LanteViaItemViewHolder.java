/*
 * Binds a basket-style product row from a CommonDetailItem: picture, title and a price pair. The
 * constructor colours the price through ThemeManager, starting from the regular red resource, and
 * strikes through the suggested price. bind2 loads the picture and hands both price views to
 * PriceTextBinder.
 */
package app.infomodule.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import app.helpers.PriceTextBinder;

import app.download.ImageLoader;

import unnamed.StringBuilderFactory;

import app.theme.ThemeManager;

import app.resources.ViewIds;

import app.resource3.ColorIds;

import ui.adapter.ViewHolderBase;

import app.infomodule.CommonDetailItem;

public class LanteViaItemViewHolder extends ViewHolderBase {
    public ImageView picImage;
    public TextView titleText;
    public TextView priceText;
    public TextView suggestPriceText;

    public LanteViaItemViewHolder(final View itemView) {
        super(itemView);
        picImage = (ImageView) itemView
                .findViewById(ViewIds.info_basket_list_item_pic);
        titleText = (TextView) itemView
                .findViewById(ViewIds.info_basket_list_item_text);
        suggestPriceText = (TextView) itemView
                .findViewById(ViewIds.info_basket_list_item_suggest_price);
        priceText = (TextView) itemView
                .findViewById(ViewIds.info_basket_list_item_price);
        priceText.setTextColor(ThemeManager.getInstance().getThemeColor(
                itemView.getResources().getColor(ColorIds.cms_color_regularRed)));

        // setFlags replaces every paint flag with strike-through alone, which is why anti-aliasing
        // is switched back on in the next line.
        suggestPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        suggestPriceText.getPaint().setAntiAlias(true);
    }

    @Override
    public void bind2(Object item, int position) {
        InfoModuleCommonDetailDataItemList commonData = ((CommonDetailItem) item).data;
        ImageLoader.getInstance(itemView.getContext()).loadBlurOrUrl(
                StringBuilderFactory.create("https:").append(commonData.getPicUrl()).toString(),
                picImage);
        // This local binder shadows the priceText field; it wraps the field's view together with
        // the struck-through suggested-price view.
        final PriceTextBinder priceText = new PriceTextBinder(this.priceText, suggestPriceText);
        priceText.bind(commonData.getPrice(), commonData.getSuggestPrice(),null);
        titleText.setText(commonData.getTitle());
    }
}
