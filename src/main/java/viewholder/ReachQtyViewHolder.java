package viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

/**
 * A sale page of a reach-quantity cart: its picture and the quantity in the cart.
 */
public class ReachQtyViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView qtyText;

    public ReachQtyViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.item_image);
        qtyText = itemView.findViewById(R.id.shoppingcart_reachqty_head_item_qty);
    }
}
