/*
 * Base RecyclerView holder whose subclasses fill their views from a single item of type T through
 * bind.
 */
package basket.promotion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<T> extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T t);

}
