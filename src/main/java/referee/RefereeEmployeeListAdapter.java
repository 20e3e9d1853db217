/*
 * Backs a list view of referee employees, showing each employee's FullName in a single text row.
 * It reuses row views through a ViewHolder kept in each view's tag. The list given to the
 * constructor is kept as it is, so later changes to it show after notifyDataSetChanged.
 */
package referee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlanix.data.model.referee.RefereeEmployeeListInfo;

import java.util.ArrayList;

import app.res2.LayoutRes2;
import app.resources.ViewIds;

public class RefereeEmployeeListAdapter extends BaseAdapter {

	public LayoutInflater inflater;
	/**
	 * The constructor argument replaces this empty list; a null argument makes getCount throw.
	 */
	public ArrayList<RefereeEmployeeListInfo> employees = new ArrayList<RefereeEmployeeListInfo>();
	public static class ViewHolder {
		public TextView label;
	}

	public RefereeEmployeeListAdapter(Context context, ArrayList<RefereeEmployeeListInfo> employees) {
		this.inflater = LayoutInflater.from(context);
		this.employees = employees;
	}

	@Override
	public int getCount() {
		return employees.size();
	}

	@Override
	public Object getItem(int position) {
		return employees.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id comes from the employee's Id field, not from the position.
		return employees.get(position).Id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder viewHolder;
		// Only a fresh row is inflated and looked up. A recycled row gets its holder back from the
		// tag, which avoids a findViewById on every bind.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			view = inflater.inflate(LayoutRes2.referee_location_list_item, parent, false);
			viewHolder.label = (TextView) view.findViewById(ViewIds.referee_location_list_item_text);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.label.setText(this.employees.get(position).FullName);
		return view;
	}

	@Override
	public int getItemViewType(int position) {
		return 1;
	}

	@Override
	public int getViewTypeCount() {
		// Every row uses the same layout, so any recycled view fits any position.
		return 1;
	}
}
