/*
 * Holds the consume view of one shop row, looked up once when the holder is created so every bind
 * reuses it.
 */
package app.zenmetix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.ui.BrivanorConsumeView;

import app.resources.ViewIds;

public class ShopConsumeViewHolder extends RecyclerView.ViewHolder {

    public BrivanorConsumeView consumeView;

    public ShopConsumeViewHolder(View view) {
        super(view);
        this.consumeView = (BrivanorConsumeView) view.findViewById(ViewIds.brivanor_custom_consume);
    }
}
