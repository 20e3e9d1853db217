/*
 * Event carrying a clicked item's data and its list position; defaultViewId is a shared static
 * that starts as the share view id.
 */
package com.torlanix.fanpage.event;

import com.torlanix.base.facebook.model.FBData;

import app.resources.ViewIds;

public class FanpageViewClickEvent {

	public FBData fbData;
	public int position;
	public static int defaultViewId = ViewIds.FBShare;

	public FanpageViewClickEvent(FBData fbData, int position) {
		this.fbData = fbData;
		this.position = position;
	}
}
