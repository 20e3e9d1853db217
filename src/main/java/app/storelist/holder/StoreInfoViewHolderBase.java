package app.storelist.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import result.ResultHolder;

/**
 * A row of the cart's pickup store list, filled from the result it shows.
 */
public abstract class StoreInfoViewHolderBase extends RecyclerView.ViewHolder {

    public StoreInfoViewHolderBase(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(ResultHolder result);
}
