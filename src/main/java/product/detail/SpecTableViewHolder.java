/*
 * Renders a product's specification list as rows of a table. The row's root view is itself the
 * LinearLayout table. Each bind2 clears the table and inflates one title and content row for each
 * NotKeyProperty in the model.
 */
package product.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.data.bffmodel.salepage.NotKeyProperty;

import productmodel.ProductSpecModel;
import app.res2.LayoutRes2;
import app.resources.ViewIds;
import ui.adapter.ViewHolderBase;

public class SpecTableViewHolder extends ViewHolderBase<ProductSpecModel> {
    public LinearLayout specTable;

    public SpecTableViewHolder(View itemView) {
        super(itemView);

        ViewCompat.setElevation(this.itemView, 1);
        this.specTable = (LinearLayout) itemView;
    }

    @Override
    public void bind2(ProductSpecModel model, int position) {
        ProductSpecModel item = (ProductSpecModel) model;
        // Holders are reused, so without this clear the rows of the previously bound product would
        // stay above the new ones.
        this.specTable.removeAllViews();

        // One builder is shared by all rows and emptied after each one. A property's content
        // values are therefore joined with no separator: ["A", "B"] shows "AB".
        StringBuilder content = new StringBuilder();
        for (NotKeyProperty property : item.specs ) {
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            // attachToRoot is false, so inflate returns the row itself. The row is added to the
            // table only after it is filled.
            View view = inflater.inflate(LayoutRes2.product_salepage_product_spec_tablerow, specTable, false);
            TextView title = view.findViewById(ViewIds.product_salepage_product_spec_title);
            title.setText(property.getTitle());
            for (String contentValue : property.getContentList() ) {
                content.append(contentValue);
            }
            TextView contentTextView = view.findViewById(ViewIds.product_salepage_product_spec_content);
            contentTextView.setText(content.toString());
            content.delete(0, content.length());
            specTable.addView(view);
        }
    }
}
