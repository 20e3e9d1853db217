package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class MarketIntentFactory {

	public static Intent createMarketIntent(Activity activity) {
		StringBuilder builder = new StringBuilder();
		builder.append("market://details?id=");
		builder.append(activity.getPackageName());
		String url = builder.toString();
		Uri uri = Uri.parse(url);
		return new Intent(Intent.ACTION_VIEW, uri);
	}
}
