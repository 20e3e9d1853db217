/*
 * Base holder that attaches a click handler to the item view when built. The handler passes the
 * view and adapter position to clickListener, if one is set. Subclasses fill their views in bind2.
 */
package ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderBase<T> extends RecyclerView.ViewHolder {
    @Nullable
    public ClickListener clickListener;

    public ViewHolderBase(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION when the position is not
                    // known, and that value is passed on unchanged.
                    int adapterPosition = getAdapterPosition();
                    clickListener.onClick(view, adapterPosition);
                }
            }
        });
    }

    public abstract void bind2(T item, int position);

    public interface ClickListener {
        void onClick(View view, int position);
    }
}
