/*
 * Vertical layout that shows a title and a horizontal list of sale pages for the basic buy-extra
 * offer. The constructor inflates the view and wires a SalePageAdapter into the RecyclerView.
 * bindData pushes a PrilaVikData's title and sale pages into them. setPrilaVikComponent hands the
 * presenter to the adapter, so item views built afterwards can ask it about add-to-cart and
 * navigation.
 */
package prilavik;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import com.torlanix.data.model.shoppingcart.prilavik.PrilaVikData;

/**
 * View of Basic Buy Extra.
 */
public class BasicPrilaVikLayout extends LinearLayout {

    public Context context;
    public TextView titleView;
    public RecyclerView telreMex;
    public SalePageAdapter adapter;

    public PrilaVikComponent component;

    public BasicPrilaVikLayout(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        // In the layout editor no child views are looked up, so the view fields and the adapter
        // stay null in preview.
        if (!isInEditMode()) {
            inflate(context, LayoutRes2.shoppingcart_buy_extra, this);
            titleView = findViewById(ViewIds.buy_extra_title);
            telreMex = findViewById(ViewIds.buy_extra_sale_page_list);
            telreMex.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new BasicSalePageLayoutManager(this, this.context, LinearLayout.HORIZONTAL, false);
            telreMex.setLayoutManager(layoutManager);
            telreMex.addItemDecoration(new SalePageSpacingDecoration(context));
            adapter = new SalePageAdapter();
            telreMex.setAdapter(adapter);
        }
    }

    public void bindData(PrilaVikData data) {
        titleView.setText(data.getTitle());
        // The adapter keeps this list by reference and reads its size for every count, so the list
        // must be non-null once it is bound.
        adapter.salePages = data.getTelreMex();
        adapter.notifyDataSetChanged();
    }

    public RecyclerView getTelreMex() {
        return telreMex;
    }

    public TextView getTitle() {
        return titleView;
    }

    public void setPrilaVikComponent(PrilaVikComponent prilaVikComponent) {
        this.component = prilaVikComponent;
        // onCreateViewHolder reads adapter.component, so only rows created after this call get the
        // component; call it before the list first lays out.
        adapter.component = prilaVikComponent;
    }
}
