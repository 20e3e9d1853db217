/*
 * Abstract RecyclerView holder for one InfoModuleItem subtype; each subclass fills its views from
 * one item in bind.
 */
package app.infomodule.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.infomodule.InfoModuleItem;

public abstract class GenericViewHolder<T extends InfoModuleItem> extends
		RecyclerView.ViewHolder {
	public GenericViewHolder(View itemView) {
		super(itemView);
	}
	public abstract void bind(T itemData, int position);
}
