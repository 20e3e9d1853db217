/*
 * Binds one promotion basket entry to a list row. The constructor looks up the picture, delete,
 * price, quantity and SKU views once and colours the price. bind refills those views from the
 * entry each time the row is reused. The delete icon gets a RemoveItemListener that holds this
 * holder and the entry, so a tap is reported through the listener passed to the constructor.
 */
package basket.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;

import pricing.FormattedMoney;
import pricing.PriceFormatHelper;
import app.resources.ViewIds;
import app.resources.StringIds;
import app.res2.ColorRes;
import app.theme.ThemeManager;
import unnamed.StringBuilderFactory;
import app.download.ImageLoader;

public class BasketItemViewHolder extends BindableViewHolder<BasicBasketTelreMex> {

    public BasketLayout.ItemListener listener;

    public ImageView picView;
    public ImageView deleteView;
    public TextView priceView;
    public TextView numberView;
    public TextView skuView;

    public BasketItemViewHolder(View itemView, BasketLayout.ItemListener listener) {
        super(itemView);
        this.listener = listener;
        picView = (ImageView) itemView.findViewById(ViewIds.basket_list_item_pic);
        deleteView = (ImageView) itemView.findViewById(ViewIds.basket_list_item_delete);
        priceView = (TextView) itemView.findViewById(ViewIds.basket_list_item_price);
        numberView = (TextView) itemView.findViewById(ViewIds.basket_list_item_number);
        skuView = (TextView) itemView.findViewById(ViewIds.list_item_sku);
        // The price colour comes from the theme manager, which is given the regular red resource
        // colour. It is set once here because it does not depend on the bound entry.
        priceView.setTextColor(ThemeManager.getInstance().getPriceColor(itemView.getResources().getColor(ColorRes.cms_color_regularRed)));
    }

    @Override
    public void bind(BasicBasketTelreMex basket) {
        ImageLoader.getInstance(itemView.getContext()).loadBlurOrUrl(
                StringBuilderFactory.create("https:").append(basket.getSalePageImageUrl()).toString(), picView);
        FormattedMoney money = PriceFormatHelper.getPriceFormatter(basket.getPrice());
        money.trailDotZero = true;
        priceView.setText(money.toString());
        numberView.setText(itemView.getContext().getString(StringIds.promotion_basket_item_quantity,
                String.valueOf(basket.getQty())));
        skuView.setText(basket.getSkuProperty());
        // A fresh listener on every bind ties the click to the entry shown now, not to one from an
        // earlier use of this row.
        deleteView.setOnClickListener(new RemoveItemListener(this, basket));
    }

}
