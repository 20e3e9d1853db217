/*
 * RecyclerView view holder that only passes its item view to the superclass constructor.
 */
package app.coupon2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
