/*
 * Dialog click listener that starts the market details intent for the app and then, with a
 * non-null editor, commits dontShowAgain as true. startActivity runs first, so an exception there
 * skips the write.
 */
package app.util2;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

public class RateAppClickListener implements DialogInterface.OnClickListener {
	
	public final FragmentActivity activity;
	public final SharedPreferences.Editor editor;
	
	public RateAppClickListener(FragmentActivity activity, SharedPreferences.Editor editor) {
		this.activity = activity;
		this.editor = editor;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(MarketIntentFactory.createMarketIntent(activity));
		if (editor != null) {
			editor.putBoolean("dontShowAgain", true);
			editor.commit();
		}
	}
}
