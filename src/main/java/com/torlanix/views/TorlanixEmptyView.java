/*
 * Empty-state view that keeps BaseEmptyView's behavior and supplies its style color from
 * ColorUtils.borderStyleColor().
 */
package com.torlanix.views;

import android.content.Context;
import android.util.AttributeSet;

import app.text.spans.BaseEmptyView;
import app.theme.ColorUtils;

public class TorlanixEmptyView extends BaseEmptyView {

	public TorlanixEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getGlobalStyleColor() {
		return ColorUtils.borderStyleColor();
	}

}
