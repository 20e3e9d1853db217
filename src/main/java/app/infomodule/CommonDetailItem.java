/*
 * Adapts one common detail data item to two interfaces: InfoModuleItem, with view type 5, and
 * LineItem, where each LineItem getter reads one field of the wrapped data.
 */
package app.infomodule;

import androidx.annotation.Nullable;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import java.math.BigDecimal;

import customui.setting.LineItem;

public class CommonDetailItem implements InfoModuleItem, LineItem {

    public InfoModuleCommonDetailDataItemList data;

    public CommonDetailItem(InfoModuleCommonDetailDataItemList data, int position) {
        this.data = data;
    }

    @Override
    public String getDescription() {
        return "https:" + data.getPicUrl();
    }

    @Override
    public BigDecimal getPrice() {
        return data.getPrice();
    }

    @Override
    public BigDecimal getAmount() {
        // The amount carries the suggested price.
        return data.getSuggestPrice();
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    @Nullable
    public String getSubtitle() {
        return null;
    }

    @Override
    public int getQuantity() {
        // The quantity comes from the sale page id, not from a count of units.
        return data.getSalePageId();
    }

    @Override
    public int getViewType() {
        return 5;
    }


}
