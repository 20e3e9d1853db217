/*
 * RecyclerView holder base whose subclasses fill their found views from one item in bind.
 */
package app.cms.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
