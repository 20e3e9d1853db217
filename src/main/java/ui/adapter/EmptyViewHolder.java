/*
 * Placeholder holder whose bind2 does nothing, used when no real holder can be built.
 */
package ui.adapter;

import android.view.View;

public class EmptyViewHolder extends ViewHolderBase<Object> {
    public EmptyViewHolder(BaseRecyclerAdapter adapter, View view) {
        super(view);
    }

    @Override
    public void bind2(Object o, int position) {

    }
}
