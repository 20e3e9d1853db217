/*
 * Binds LocationListDataList entries to RecyclerView rows. Each entry's getType picks the row
 * layout, and every row is bound through LocationItemHolder with the shared click listener,
 * GeoLocation and selectable flag.
 */
package app.shop.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.newo2o.LocationListDataList;

import java.util.ArrayList;

import app.helpers.GeoLocation;
import app.res2.LayoutRes2;

public class LocationListAdapter extends RecyclerView.Adapter {

	public interface OnLocationClickListener {
		void onLocationClick(LocationListDataList location);
	}

	/**
	 * These values are read on each bind, so a change shows only in rows bound after it, for
	 * example after notifyDataSetChanged.
	 */
	public GeoLocation             location;
	public boolean isSelectable;
	public Context					context;
	/**
	 * Starts empty; callers fill or replace this list directly and must notify the adapter
	 * afterwards.
	 */
	public ArrayList<LocationListDataList> items;
	public OnLocationClickListener listener;
	

	public LocationListAdapter(Context context, OnLocationClickListener listener) {
		this.context = context;
		this.items = new ArrayList<>();
		this.listener = listener;
	}
	
	@Override
	public int getItemCount() {
		return items.size();
	}

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		LocationItemHolder itemHolder = (LocationItemHolder) viewHolder;
		itemHolder.bind(context, items.get(position), listener, location, isSelectable);
		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView;
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Type 0 builds a store row and type 1 a bottom text row; any other type falls back to the
		// store layout.
		switch (viewType) {
		case 0:
			itemView = inflater.inflate(LayoutRes2.o2o_newstore_list_item, parent, false);
			return new LocationItemHolder.StoreItemHolder(itemView);

		case 1:
			itemView = inflater
					.inflate(LayoutRes2.o2o_newlocation_bottom_text, parent, false);
			return new LocationItemHolder.EmptyItemHolder(itemView);
			
		default:
			itemView = inflater.inflate(LayoutRes2.o2o_newstore_list_item, parent, false);
			return new LocationItemHolder.StoreItemHolder(itemView);
		}
	}

}
