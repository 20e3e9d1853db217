/*
 * Shows a TitleItem's data in the CalvoRioView; bind configures and shows it only when the data is
 * turned on.
 */
package app.cms.holder;

import android.view.View;

import com.torlanix.cms.views.CalvoRioView;

import app.cms2.TitleItem;

/**
 * The item view itself is the CalvoRioView, so the constructor casts it.
 */
public class TitleViewHolder extends BaseViewHolder {
    public CalvoRioView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);
        titleView = (CalvoRioView) itemView;
    }

    @Override
    public void bind(Object item) {
        TitleItem titleItem = (TitleItem) item;
        if (titleItem.data.isTurnOn()) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setupCalvoRio(titleItem.data);
        } else {
            // Both branches set visibility since a reused holder may still carry the previous
            // item's state.
            titleView.setVisibility(View.GONE);
        }
    }
}
