/*
 * Hosts the delivery "other option" fragment. It forwards the position passed in the intent to the
 * fragment, and on creation sets back navigation and shows the bottom navigation bar.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torlanix.activity.NyBaseContentFragmentActivity;

import app.res2.BottomNavigationHelper;

import app.click.BackClickListener;

public class ShoppingCartDeliveryOtherOptionActivity extends NyBaseContentFragmentActivity {

	@Override
	public Fragment createFragment() {
		// Null extras fall back to an empty bundle, so a missing position reads as 0 from getInt.
		Bundle extras = this.getIntent().getExtras();
		if (extras == null) {
			extras = new Bundle();
		}
		int extraPosition = extras.getInt("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartDeliveryOtherOptionArgumentProvider.position");
		ShoppingCartDeliveryOtherOptionFragment deliveryOtherOptionFragment = new ShoppingCartDeliveryOtherOptionFragment();
		Bundle bundleDeliveryOtherOptionFragment = new Bundle();
		// The position travels under the navigator's long key but reaches the fragment as
		// "selected_position", so the two keys must stay in step.
		bundleDeliveryOtherOptionFragment.putInt("selected_position", extraPosition);
		deliveryOtherOptionFragment.setArguments(bundleDeliveryOtherOptionFragment);
		return deliveryOtherOptionFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBackNavigation(new BackClickListener(this));

		BottomNavigationHelper.INSTANCE.updateVisibility(this, true);
	}
}
