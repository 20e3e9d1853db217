/*
 * Each search sort order pairs a code string, returned by getOrderType, with a label string
 * resource. getByOrderType finds the order that matches a given code.
 */
package com.torlanix.category;

import app.order.OrderTypeHolder;

import app.res2.AppContextHolder;
import app.resources.StringIds;

/**
 * 搜尋商品排序方式的類別
 */
public enum SearchOrderType implements OrderTypeHolder {

	c("Correlation", StringIds.search_order_c),
	n("Newest", StringIds.search_order_n),
	h("PriceHighToLow", StringIds.search_order_h),
	l("PriceLowToHigh", StringIds.search_order_l);

	private String mOrderType;
	
	private int mResourceId;
	
	SearchOrderType(String orderType, int resourceId) {
		mOrderType = orderType;
		mResourceId = resourceId;
	}
	
	@Override
	public String getOrderType() {
		return mOrderType;
	}
	
	@Override
	public String getOrderTypeString() {
		// The label is looked up on each call through AppContextHolder.context, which must already
		// be set.
		return AppContextHolder.context.getString(mResourceId);
	}
	
	/**
	 * 透過參數 orderType 的比對來命中對應實體。
	 */
	public static OrderTypeHolder getByOrderType(String orderType) {

		SearchOrderType[] values = SearchOrderType.values();
		for (SearchOrderType value : values) {
			// Matching ignores case, so "newest" finds n. A null or unknown code returns null.
			if (value.getOrderType()
					 .equalsIgnoreCase(orderType)) {

				return value;
			}
		}

		return null;
	}
}
