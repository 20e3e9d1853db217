/*
 * Shows a section heading in the product detail list. The constructor finds the title text view
 * once, and bind2 copies the model's title into it on every bind.
 */
package product.detail;

import android.view.View;
import android.widget.TextView;

import productmodel.ProductSectionTitleModel;
import app.resources.ViewIds;
import ui.adapter.ViewHolderBase;

public class SectionTitleViewHolder extends ViewHolderBase<ProductSectionTitleModel> {
    public TextView titleView;

    public SectionTitleViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(ViewIds.viewholder_product_hotsale_section_title_textview);
    }

    @Override
    public void bind2(ProductSectionTitleModel model, int position) {
        ProductSectionTitleModel item = (ProductSectionTitleModel) model;
        titleView.setText(item.title);
    }
}
