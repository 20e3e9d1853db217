/*
 * Fills a pickup-store row from a LocationList result, using the two text views looked up once in
 * the constructor.
 */
package app.storelist.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlanix.R;
import com.torlanix.data.model.shoppingcart.v4.LocationList;

import result.ResultHolder;

/**
 * Shows a pickup store's name and address.
 */
public class StoreInfoViewHolder extends StoreInfoViewHolderBase {

    private final TextView nameView;
    private final TextView addressView;

    public StoreInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.store_info_name);
        addressView = itemView.findViewById(R.id.store_info_address);
    }

    @Override
    public void bind(ResultHolder result) {
        // The result must hold a LocationList; any other type makes this cast throw
        // ClassCastException.
        LocationList location = (LocationList) result.getResult();
        nameView.setText(location.getName());
        addressView.setText(location.getAddress());
    }
}
