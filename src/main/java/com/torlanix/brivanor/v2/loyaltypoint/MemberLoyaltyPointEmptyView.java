/*
 * Centred placeholder for when there are no loyalty points to list; it inflates its own layout as
 * its one child and lets callers change the message text.
 */
package com.torlanix.brivanor.v2.loyaltypoint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res2.LayoutRes2;
import app.resources.ViewIds;

public class MemberLoyaltyPointEmptyView extends RelativeLayout {
	public TextView emptyText;

	public MemberLoyaltyPointEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inflated with no parent, so the layout root's own layout attributes are ignored; addView
		// below attaches it with default params.
		View view = RelativeLayout.inflate(getContext(), LayoutRes2.member_loyalty_point_empty_view, null);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		setLayoutParams(params);

		emptyText = (TextView) view.findViewById(ViewIds.member_loyalty_point_empty_text);


		setGravity(Gravity.CENTER);

		addView(view);
	}

	public void setEmptyWording(String wording) {
		emptyText.setText(wording);
	}
}
