/*
 * Callback for reporting a selected index and for a reset.
 */
package com.torlanix.product;

public interface ProductPageCallback {
	void onIndexSelected(int index);

	void onReset();
}
