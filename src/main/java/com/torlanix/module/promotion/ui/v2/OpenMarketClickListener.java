/*
 * Dialog button handler that opens the app-store details page for this build. A max count of 0
 * targets the main-app package, and any other value targets a shop package whose suffix is the
 * number zero-padded to six digits, so 42 gives s000042. The intent starts in a new task because
 * it is launched with NEW_TASK and CLEAR_TASK.
 */
package com.torlanix.module.promotion.ui.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.config.AppConfig;

import java.util.Locale;

public class OpenMarketClickListener implements DialogInterface.OnClickListener {

	private final PromoteActivity activity;

	public OpenMarketClickListener(PromoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Context mContext = activity;
		int maxShopId = AppConfig.INSTANCE.getMaxCount();
		Intent intent = new Intent("android.intent.action.VIEW");
		Uri uri = Uri.parse("market://details?id=" + ((maxShopId == 0 /*IS_MAIN_APP*/) ? "com.torlanix.mall" : "com.torlanix.shop.s" + String.format(Locale.ROOT, "%06d", maxShopId)));
		intent.setData(uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		mContext.startActivity(intent);
	}
}
