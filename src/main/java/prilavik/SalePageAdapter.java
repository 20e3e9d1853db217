/*
 * Binds a list of SalePage items to PrilaVikSalePageView rows for both buy-extra layouts. The
 * owning layout sets salePages and component directly. Each new row gets the component. Each bind
 * fills the row's image, title and prices, points the row's presenter at the item's id, code and
 * kind, and sends clicks on the image, title, price and suggested price to the row's click
 * tracking.
 */
package prilavik;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.download.ImageLoader;
import app.helpers.PriceTextBinder;
import app.res2.ColorRes;
import app.theme.ThemeManager;

import com.torlanix.data.model.shoppingcart.prilavik.SalePage;

import java.util.List;

public class SalePageAdapter extends RecyclerView.Adapter {
    public List<SalePage> salePages;
    public PrilaVikComponent component;

    @Override
    public int getItemCount() {
        return salePages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each holder's view is a PrilaVikSalePageView created in onCreateViewHolder.
        PrilaVikSalePageView view = ((SalePageViewHolder) holder).itemView;
        SalePage salePage = salePages.get(position);
        // Uses the component the row got when it was created: the basic presenter always answers
        // true, and the threshold presenter answers true only when its threshold is zero.
        if (view.prilaVikComponent.isThresholdReached()) {
            view.addCartButton.setVisibility(View.VISIBLE);
        } else {
            view.addCartButton.setVisibility(View.GONE);
        }
        // These fields are read back by the click listeners below, so they must be set on every
        // bind, including for recycled rows.
        view.salePage = salePage;
        view.position = position;
        view.presenter.setSkuId(salePage.getId());
        view.presenter.setFallbackSkuId(salePage.getCode());
        view.presenter.setSalePageKind(salePage.getSalePageKindDef());

        // Only "https:" is prepended, so the stored picture URL must begin right where a scheme
        // would end.
        ImageLoader.getInstance(view.getContext()).loadImage("https:" + salePage.getPicUrl(), view.imageView);
        // Each listener keeps the row view, whose salePage and position were set above, so a click
        // reports whichever item was bound last.
        view.imageView.setOnClickListener(new SalePageImageClickListener(view));
        view.nameText.setText(salePage.getTitle());
        view.nameText.setOnClickListener(new SalePageTitleClickListener(view));
        view.suggestPriceText.setOnClickListener(new SalePageDetailClickListener(view));
        view.priceText.setOnClickListener(new SalePagePriceClickListener(view));
        // The theme may remap the red resource color before it is applied to the price.
        view.priceText.setTextColor(ThemeManager.getInstance().resolveColor(view.getResources().getColor(ColorRes.cms_color_regularRed)));
        PriceTextBinder priceTextBinder = new PriceTextBinder(view.priceText, view.suggestPriceText);
        priceTextBinder.bind(salePage.getPrice(), salePage.getSuggestPrice(), null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code, not inflated, and each takes the component that is set at the
        // moment it is created.
        PrilaVikSalePageView itemView = new PrilaVikSalePageView(parent.getContext());
        itemView.setPrilaVikComponent(component);
        return new SalePageViewHolder(itemView);
    }
}
